/*
 * Builds six qp parts in the constructor (a Main_part, two planks and three stacked parts) from
 * fixed numbers, then passes scale to each of them from the seven-arg a. Each part gets a qp made
 * from this and two ints, a six-value a, a three-float a, b(128, 128), i set to true, and f, g, h
 * through setRotation.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelSailBigger extends ho {

    qp Main_part;
    qp Higher_plank;
    qp Lower_plank;
    qp Higher_part;
    qp Middle_part;
    qp Lower_part;

    public ModelSailBigger() {
        // l and m are 128 here, the same pair that every part passes to b below.
        l = 128;
        m = 128;

        Main_part = new qp(this, 0, 0);
        Main_part.a(0F, 0F, 0F, 1, 50, 1);
        Main_part.a(0F, -26F, 0F);
        Main_part.b(128, 128);
        Main_part.i = true;
        setRotation(Main_part, 0F, 0F, 0F);

        Higher_plank = new qp(this, 0, 0);
        Higher_plank.a(0F, 0F, 0F, 34, 1, 1);
        Higher_plank.a(-16F, -26F, -1F);
        Higher_plank.b(128, 128);
        Higher_plank.i = true;
        setRotation(Higher_plank, 0F, 0F, 0F);

        Lower_plank = new qp(this, 0, 0);
        Lower_plank.a(0F, 0F, 0F, 34, 1, 1);
        // Lower_plank matches Higher_plank in every value except y: 4F here against -26F, which is
        // 30 apart.
        Lower_plank.a(-16F, 4F, -1F);
        Lower_plank.b(128, 128);
        Lower_plank.i = true;
        setRotation(Lower_plank, 0F, 0F, 0F);

        // The second qp constructor values step from 93 to 103 to 118. Each one equals the
        // previous value plus the fifth value of the previous part's six-value a, so 93 + 10 = 103
        // and 103 + 15 = 118. Changing the 10 or the 15 would break that chain.
        Higher_part = new qp(this, 0, 93);
        Higher_part.a(0F, 0F, 0F, 34, 10, 0);
        Higher_part.a(-16F, -25F, -1F);
        Higher_part.b(128, 128);
        Higher_part.i = true;
        // Higher_part and Lower_part get opposite f values, -0.7853982F and 0.7853982F, on either
        // side of Middle_part's 0F.
        setRotation(Higher_part, -0.7853982F, 0F, 0F);

        Middle_part = new qp(this, 0, 103);
        Middle_part.a(0F, 0F, 0F, 34, 15, 0);
        Middle_part.a(-16F, -18F, -8F);
        Middle_part.b(128, 128);
        Middle_part.i = true;
        setRotation(Middle_part, 0F, 0F, 0F);

        Lower_part = new qp(this, 0, 118);
        Lower_part.a(0F, 0F, 0F, 34, 10, 0);
        Lower_part.a(-16F, -3F, -8F);
        Lower_part.b(128, 128);
        Lower_part.i = true;
        setRotation(Lower_part, 0.7853982F, 0F, 0F);
    }

    /**
     * All six parts are given the scale after the super call and the six-float a.
     */
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.a(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        Main_part.a(scale);
        Higher_plank.a(scale);
        Lower_plank.a(scale);
        Higher_part.a(scale);
        Middle_part.a(scale);
        Lower_part.a(scale);
    }

    private void setRotation(qp model, float x, float y, float z) {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
