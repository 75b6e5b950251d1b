/*
 * Builds four qp parts in the constructor, a Stick_ and three wings, from fixed numbers, then
 * passes scale to each of them from the seven-arg a. Each part gets a qp made from this and two
 * ints, a six-value a, a three-float a, b(32, 32), i set to true, and f, g, h through setRotation.
 * The wings use 0, 1 in the qp constructor, where Stick_ uses 0, 0.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelPropeller extends ho {
    qp Stick_;
    qp bottom_wing;
    qp second_wing;
    qp third_wing;

    public ModelPropeller() {
        l = 32;
        m = 32;

        Stick_ = new qp(this, 0, 0);
        // Stick_ has 9 as the last of its three ints, while the three wings all end in 3, 8, 0.
        // All four parts use -1F as their third position value.
        Stick_.a(0F, 0F, 0F, 1, 1, 9);
        Stick_.a(0F, 15F, -1F);
        Stick_.b(32, 32);
        Stick_.i = true;
        setRotation(Stick_, 0F, 0F, 0F);

        bottom_wing = new qp(this, 0, 1);
        bottom_wing.a(0F, 0F, 0F, 3, 8, 0);
        bottom_wing.a(-1F, 16F, -1F);
        bottom_wing.b(32, 32);
        bottom_wing.i = true;
        setRotation(bottom_wing, 0F, 0F, 0F);

        second_wing = new qp(this, 0, 1);
        second_wing.a(0F, 0F, 0F, 3, 8, 0);
        second_wing.a(1F, 14F, -1F);
        second_wing.b(32, 32);
        second_wing.i = true;
        // second_wing and third_wing get opposite h values, 2.216568F and -2.216568F, with f and g
        // at 0F; bottom_wing keeps all three at 0F.
        setRotation(second_wing, 0F, 0F, 2.216568F);

        third_wing = new qp(this, 0, 1);
        third_wing.a(0F, 0F, 0F, 3, 8, 0);
        third_wing.a(2F, 16.5F, -1F);
        third_wing.b(32, 32);
        third_wing.i = true;
        setRotation(third_wing, 0F, 0F, -2.216568F);
    }

    /**
     * The stick and the three blades are each given the scale after the super call.
     */
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.a(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        Stick_.a(scale);
        bottom_wing.a(scale);
        second_wing.a(scale);
        third_wing.a(scale);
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
