/*
 * Builds three qp parts in the constructor from fixed numbers, then passes scale to each of them
 * from the seven-arg a. Each part goes through the same steps: a qp made from this and two ints, a
 * six-value a, a three-float a, b with the pair also stored in l and m, i set to true, and f, g, h
 * written through setRotation.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelOars extends ho {
    qp Sticky_stick;
    qp Oar_itself;
    qp HandHolder;

    public ModelOars() {
        // l and m get 32, the same pair each part passes to b below.
        l = 32;
        m = 32;

        Sticky_stick = new qp(this, 0, 0);
        Sticky_stick.a(0F, 0F, 0F, 1, 18, 1);
        Sticky_stick.a(0F, 5F, 0F);
        Sticky_stick.b(32, 32);
        Sticky_stick.i = true;
        setRotation(Sticky_stick, 0F, 0F, 0F);

        Oar_itself = new qp(this, 4, 0);
        Oar_itself.a(0F, 0F, 0F, 3, 6, 1);
        Oar_itself.a(-1F, -1F, 0F);
        Oar_itself.b(32, 32);
        Oar_itself.i = true;
        setRotation(Oar_itself, 0F, 0F, 0F);

        HandHolder = new qp(this, 0, 0);
        HandHolder.a(0F, 0F, 0F, 3, 1, 1);
        // HandHolder's y of 23F equals Sticky_stick's 5F plus the 18 in Sticky_stick's six-value
        // a.
        HandHolder.a(-1F, 23F, 0F);
        HandHolder.b(32, 32);
        HandHolder.i = true;
        setRotation(HandHolder, 0F, 0F, 0F);
    }

    /**
     * The super call and the six-float a run first, and only then is each part given the scale, in
     * declaration order.
     */
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.a(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        Sticky_stick.a(scale);
        Oar_itself.a(scale);
        HandHolder.a(scale);
    }

    /**
     * Copies x, y and z into the part's f, g and h; every call in this constructor passes 0F for
     * all three.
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
