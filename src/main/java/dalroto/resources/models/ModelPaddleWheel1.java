/*
 * Builds thirteen qp parts in the constructor (one Stick, four Wing and eight Shovel fields) from
 * fixed numbers, then passes scale to each of them from the seven-arg a. Every part takes the same
 * steps: a qp made from this and 0, 0, a six-value a, a three-float a, b(32, 32), i set to true,
 * and f, g, h through setRotation. The seven-arg a calls super's seven-arg a first, then the
 * six-float a, and only then the parts. The fields are not null-checked there, so each one must be
 * assigned in the constructor before that call.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelPaddleWheel1 extends ho {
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

    public ModelPaddleWheel1() {
        // l and m get 32, the same pair that every part passes to b below.
        l = 32;
        m = 32;

        Stick = new qp(this, 0, 0);
        Stick.a(0F, 0F, 0F, 8, 1, 1);
        Stick.a(0F, 16F, 0F);
        Stick.b(32, 32);
        Stick.i = true;
        setRotation(Stick, 0F, 0F, 0F);

        // The four wings share one six-value a, ending in 0, 13, 1, and differ only in their
        // three-float a and in the f value they get from setRotation. Wing_1 gets 0F, Wing_2 gets
        // 1.570796F, which is twice the 0.7853982F of Wing_3, and Wing_4 gets -0.7853982F.
        Wing_1 = new qp(this, 0, 0);
        Wing_1.a(0F, 0F, 0F, 0, 13, 1);
        Wing_1.a(0F, 10F, 0F);
        Wing_1.b(32, 32);
        Wing_1.i = true;
        setRotation(Wing_1, 0F, 0F, 0F);

        Wing_2 = new qp(this, 0, 0);
        Wing_2.a(0F, 0F, 0F, 0, 13, 1);
        Wing_2.a(0F, 17F, -6F);
        Wing_2.b(32, 32);
        Wing_2.i = true;
        setRotation(Wing_2, 1.570796F, 0F, 0F);

        Wing_3 = new qp(this, 0, 0);
        Wing_3.a(0F, 0F, 0F, 0, 13, 1);
        Wing_3.a(0F, 13F, -4.5F);
        Wing_3.b(32, 32);
        Wing_3.i = true;
        setRotation(Wing_3, 0.7853982F, 0F, 0F);

        Wing_4 = new qp(this, 0, 0);
        Wing_4.a(0F, 0F, 0F, 0, 13, 1);
        Wing_4.a(0F, 12F, 5F);
        Wing_4.b(32, 32);
        Wing_4.i = true;
        setRotation(Wing_4, -0.7853982F, 0F, 0F);

        // The eight shovels share one six-value a, ending in 2, 3, 1, and all start at x -1F,
        // minus half of that 2. Their f values pair up: 0F for Shovel_1 and Shovel_4, 1.570796F
        // for Shovel_5 and Shovel_6, 0.7853982F for Shovel_2 and Shovel_7, and -0.7853982F for
        // Shovel_3 and Shovel_8.
        Shovel_1 = new qp(this, 0, 0);
        Shovel_1.a(0F, 0F, 0F, 2, 3, 1);
        Shovel_1.a(-1F, 7F, 0F);
        Shovel_1.b(32, 32);
        Shovel_1.i = true;
        setRotation(Shovel_1, 0F, 0F, 0F);

        Shovel_2 = new qp(this, 0, 0);
        Shovel_2.a(0F, 0F, 0F, 2, 3, 1);
        Shovel_2.a(-1F, 11F, -6.5F);
        Shovel_2.b(32, 32);
        Shovel_2.i = true;
        setRotation(Shovel_2, 0.7853982F, 0F, 0F);

        Shovel_3 = new qp(this, 0, 0);
        Shovel_3.a(0F, 0F, 0F, 2, 3, 1);
        Shovel_3.a(-1F, 10F, 7F);
        Shovel_3.b(32, 32);
        Shovel_3.i = true;
        setRotation(Shovel_3, -0.7853982F, 0F, 0F);

        Shovel_4 = new qp(this, 0, 0);
        Shovel_4.a(0F, 0F, 0F, 2, 3, 1);
        Shovel_4.a(-1F, 23F, 0F);
        Shovel_4.b(32, 32);
        Shovel_4.i = true;
        setRotation(Shovel_4, 0F, 0F, 0F);

        Shovel_5 = new qp(this, 0, 0);
        Shovel_5.a(0F, 0F, 0F, 2, 3, 1);
        Shovel_5.a(-1F, 17F, 7F);
        Shovel_5.b(32, 32);
        Shovel_5.i = true;
        setRotation(Shovel_5, 1.570796F, 0F, 0F);

        Shovel_6 = new qp(this, 0, 0);
        Shovel_6.a(0F, 0F, 0F, 2, 3, 1);
        Shovel_6.a(-1F, 17F, -9F);
        Shovel_6.b(32, 32);
        Shovel_6.i = true;
        setRotation(Shovel_6, 1.570796F, 0F, 0F);

        Shovel_7 = new qp(this, 0, 0);
        Shovel_7.a(0F, 0F, 0F, 2, 3, 1);
        Shovel_7.a(-1F, 22F, 4.5F);
        Shovel_7.b(32, 32);
        Shovel_7.i = true;
        setRotation(Shovel_7, 0.7853982F, 0F, 0F);

        Shovel_8 = new qp(this, 0, 0);
        Shovel_8.a(0F, 0F, 0F, 2, 3, 1);
        Shovel_8.a(-1F, 21F, -4F);
        Shovel_8.b(32, 32);
        Shovel_8.i = true;
        setRotation(Shovel_8, -0.7853982F, 0F, 0F);
    }

    /**
     * Each part is passed scale once. A new field has to be added here too, or it will not get this
     * call.
     */
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.a(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
        // The six-float a only forwards to super, so this line makes one more call to super's
        // six-float a after super's seven-arg a has returned.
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
    }

    /**
     * Writes x, y and z into the part's f, g and h. Only x differs from 0F in the calls above.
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
