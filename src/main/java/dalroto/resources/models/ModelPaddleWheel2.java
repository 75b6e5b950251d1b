/*
 * Builds twenty-two qp parts in the constructor (one Stick, twelve Wing, eight Shovel and one
 * Shield field) from fixed numbers, then passes scale to each of them from the seven-arg a. Every
 * part takes the same steps: a qp made from this and 0, 0, a six-value a, a three-float a, b(32,
 * 32), i set to true, and f, g, h through setRotation. Most of the wings are copies of others that
 * differ only in x.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelPaddleWheel2 extends ho {
    qp Stick;
    qp Wing_1;
    qp Wing_2;
    qp Wing_3;
    qp Wing_4;
    qp Shovel_1;
    qp Shovel_2;
    qp Shovel_3;
    qp Shovel_4;
    qp Shovel_5;
    qp Shovel_6;
    qp Shovel_7;
    qp Shovel_8;
    qp Wing_5;
    qp Wing_6;
    qp Wing_7;
    qp Wing_8;
    qp Wing_9;
    qp Wing_10;
    qp Wing_11;
    qp Wing_12;
    qp Shield_3;

    public ModelPaddleWheel2() {
        // l and m get 32, the same pair that every part passes to b below.
        l = 32;
        m = 32;

        Stick = new qp(this, 0, 0);
        Stick.a(0F, 0F, 0F, 9, 1, 1);
        // Stick starts at x -1F, the lowest x any wing uses; the wings sit at x 1F, -1F and 0F.
        Stick.a(-1F, 16F, 0F);
        Stick.b(32, 32);
        Stick.i = true;
        setRotation(Stick, 0F, 0F, 0F);

        // Wing_1 to Wing_4 sit at x 1F. Wing_5 to Wing_8 repeat their y, z and f values at x -1F,
        // and Wing_9 to Wing_12 repeat them at x 0F, so each of the four y, z, f sets appears
        // three times. For example, Wing_2, Wing_8 and Wing_12 all use y 17F, z -6F and f
        // 1.570796F.
        Wing_1 = new qp(this, 0, 0);
        Wing_1.a(0F, 0F, 0F, 0, 13, 1);
        Wing_1.a(1F, 10F, 0F);
        Wing_1.b(32, 32);
        Wing_1.i = true;
        setRotation(Wing_1, 0F, 0F, 0F);

        Wing_2 = new qp(this, 0, 0);
        Wing_2.a(0F, 0F, 0F, 0, 13, 1);
        Wing_2.a(1F, 17F, -6F);
        Wing_2.b(32, 32);
        Wing_2.i = true;
        setRotation(Wing_2, 1.570796F, 0F, 0F);

        Wing_3 = new qp(this, 0, 0);
        Wing_3.a(0F, 0F, 0F, 0, 13, 1);
        Wing_3.a(1F, 13F, -4.5F);
        Wing_3.b(32, 32);
        Wing_3.i = true;
        setRotation(Wing_3, 0.7853982F, 0F, 0F);

        Wing_4 = new qp(this, 0, 0);
        Wing_4.a(0F, 0F, 0F, 0, 13, 1);
        Wing_4.a(1F, 12F, 5F);
        Wing_4.b(32, 32);
        Wing_4.i = true;
        setRotation(Wing_4, -0.7853982F, 0F, 0F);

        Shovel_1 = new qp(this, 0, 0);
        // Each shovel's six-value a has 4 as its fourth value, and its three-float a starts at x
        // -2F, minus half of that 4. The f values pair up: 0F for Shovel_1 and Shovel_4, 1.570796F
        // for Shovel_5 and Shovel_6, 0.7853982F for Shovel_2 and Shovel_7, and -0.7853982F for
        // Shovel_3 and Shovel_8.
        Shovel_1.a(0F, 0F, 0F, 4, 3, 1);
        Shovel_1.a(-2F, 7F, 0F);
        Shovel_1.b(32, 32);
        Shovel_1.i = true;
        setRotation(Shovel_1, 0F, 0F, 0F);

        Shovel_2 = new qp(this, 0, 0);
        Shovel_2.a(0F, 0F, 0F, 4, 3, 1);
        Shovel_2.a(-2F, 11F, -6.5F);
        Shovel_2.b(32, 32);
        Shovel_2.i = true;
        setRotation(Shovel_2, 0.7853982F, 0F, 0F);

        Shovel_3 = new qp(this, 0, 0);
        Shovel_3.a(0F, 0F, 0F, 4, 3, 1);
        Shovel_3.a(-2F, 10F, 7F);
        Shovel_3.b(32, 32);
        Shovel_3.i = true;
        setRotation(Shovel_3, -0.7853982F, 0F, 0F);

        Shovel_4 = new qp(this, 0, 0);
        Shovel_4.a(0F, 0F, 0F, 4, 3, 1);
        Shovel_4.a(-2F, 23F, 0F);
        Shovel_4.b(32, 32);
        Shovel_4.i = true;
        setRotation(Shovel_4, 0F, 0F, 0F);

        Shovel_5 = new qp(this, 0, 0);
        Shovel_5.a(0F, 0F, 0F, 4, 3, 1);
        Shovel_5.a(-2F, 17F, 7F);
        Shovel_5.b(32, 32);
        Shovel_5.i = true;
        setRotation(Shovel_5, 1.570796F, 0F, 0F);

        Shovel_6 = new qp(this, 0, 0);
        Shovel_6.a(0F, 0F, 0F, 4, 3, 1);
        Shovel_6.a(-2F, 17F, -9F);
        Shovel_6.b(32, 32);
        Shovel_6.i = true;
        setRotation(Shovel_6, 1.570796F, 0F, 0F);

        Shovel_7 = new qp(this, 0, 0);
        Shovel_7.a(0F, 0F, 0F, 4, 3, 1);
        Shovel_7.a(-2F, 22F, 4.5F);
        Shovel_7.b(32, 32);
        Shovel_7.i = true;
        setRotation(Shovel_7, 0.7853982F, 0F, 0F);

        Shovel_8 = new qp(this, 0, 0);
        Shovel_8.a(0F, 0F, 0F, 4, 3, 1);
        Shovel_8.a(-2F, 21F, -4F);
        Shovel_8.b(32, 32);
        Shovel_8.i = true;
        setRotation(Shovel_8, -0.7853982F, 0F, 0F);

        // Wing_5 to Wing_8 copy Wing_1, Wing_3, Wing_4 and Wing_2 in that order, with x set to
        // -1F.
        Wing_5 = new qp(this, 0, 0);
        Wing_5.a(0F, 0F, 0F, 0, 13, 1);
        Wing_5.a(-1F, 10F, 0F);
        Wing_5.b(32, 32);
        Wing_5.i = true;
        setRotation(Wing_5, 0F, 0F, 0F);

        Wing_6 = new qp(this, 0, 0);
        Wing_6.a(0F, 0F, 0F, 0, 13, 1);
        Wing_6.a(-1F, 13F, -4.5F);
        Wing_6.b(32, 32);
        Wing_6.i = true;
        setRotation(Wing_6, 0.7853982F, 0F, 0F);

        Wing_7 = new qp(this, 0, 0);
        Wing_7.a(0F, 0F, 0F, 0, 13, 1);
        Wing_7.a(-1F, 12F, 5F);
        Wing_7.b(32, 32);
        Wing_7.i = true;
        setRotation(Wing_7, -0.7853982F, 0F, 0F);

        Wing_8 = new qp(this, 0, 0);
        Wing_8.a(0F, 0F, 0F, 0, 13, 1);
        Wing_8.a(-1F, 17F, -6F);
        Wing_8.b(32, 32);
        Wing_8.i = true;
        setRotation(Wing_8, 1.570796F, 0F, 0F);

        // Wing_9 to Wing_12 copy Wing_4, Wing_1, Wing_3 and Wing_2 in that order, with x set to
        // 0F.
        Wing_9 = new qp(this, 0, 0);
        Wing_9.a(0F, 0F, 0F, 0, 13, 1);
        Wing_9.a(0F, 12F, 5F);
        Wing_9.b(32, 32);
        Wing_9.i = true;
        setRotation(Wing_9, -0.7853982F, 0F, 0F);

        Wing_10 = new qp(this, 0, 0);
        Wing_10.a(0F, 0F, 0F, 0, 13, 1);
        Wing_10.a(0F, 10F, 0F);
        Wing_10.b(32, 32);
        Wing_10.i = true;
        setRotation(Wing_10, 0F, 0F, 0F);

        Wing_11 = new qp(this, 0, 0);
        Wing_11.a(0F, 0F, 0F, 0, 13, 1);
        Wing_11.a(0F, 13F, -4.5F);
        Wing_11.b(32, 32);
        Wing_11.i = true;
        setRotation(Wing_11, 0.7853982F, 0F, 0F);

        Wing_12 = new qp(this, 0, 0);
        Wing_12.a(0F, 0F, 0F, 0, 13, 1);
        Wing_12.a(0F, 17F, -6F);
        Wing_12.b(32, 32);
        Wing_12.i = true;
        setRotation(Wing_12, 1.570796F, 0F, 0F);

        // Shield_3 is the only part whose six-value a ends in 2, 8, 8; it gets 0F for f, g and h.
        Shield_3 = new qp(this, 0, 0);
        Shield_3.a(0F, 0F, 0F, 2, 8, 8);
        Shield_3.a(-1F, 13F, -3.5F);
        Shield_3.b(32, 32);
        Shield_3.i = true;
        setRotation(Shield_3, 0F, 0F, 0F);
    }

    /**
     * The parts get scale in the order they are declared, with Shield_3 last. Every field declared
     * above must appear here.
     */
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The six-float a only forwards to super, so super's six-float a runs after super's
        // seven-arg a and before any part gets scale.
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        Stick.a(scale);
        Wing_1.a(scale);
        Wing_2.a(scale);
        Wing_3.a(scale);
        Wing_4.a(scale);
        Shovel_1.a(scale);
        Shovel_2.a(scale);
        Shovel_3.a(scale);
        Shovel_4.a(scale);
        Shovel_5.a(scale);
        Shovel_6.a(scale);
        Shovel_7.a(scale);
        Shovel_8.a(scale);
        Wing_5.a(scale);
        Wing_6.a(scale);
        Wing_7.a(scale);
        Wing_8.a(scale);
        Wing_9.a(scale);
        Wing_10.a(scale);
        Wing_11.a(scale);
        Wing_12.a(scale);
        Shield_3.a(scale);
    }

    /**
     * Writes x, y and z into the part's f, g and h. Every call above leaves g and h at 0F.
     */
    private void setRotation(qp model, float x, float y, float z) {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
