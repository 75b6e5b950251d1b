/*
 * Builds a fixed shape from six qp parts. The constructor configures each part in the same order:
 * construction with this and two integers, a six-value a, a three-float a, b(64, 64), i = true,
 * then setRotation. The seven-argument a runs the inherited form, then the six-float a, then
 * a(scale) on every part in field order. No shown code changes the parts after construction.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelSailSmall extends ho
{
    qp Main_mast;
    qp Higher_sidepart;
    qp Lower_sidepart;
    qp Higher_part_;
    qp Lower_part;
    qp Middle_main_part;

    public ModelSailSmall()
    {
      // Assigned before any part is built, so l and m already hold 64 when each new qp receives
      // this. The b(64, 64) calls below repeat these numbers as literals and do not follow a
      // change here.
      l = 64;
      m = 64;
        Main_mast = new qp(this, 0, 0);
        Main_mast.a(0F, 0F, 0F, 1, 32, 1);
        Main_mast.a(0F, -8F, 0F);
      Main_mast.b(64, 64);
      Main_mast.i = true;
        setRotation(Main_mast, 0F, 0F, 0F);
        Higher_sidepart = new qp(this, 0, 39);
        Higher_sidepart.a(0F, 0F, 0F, 24, 1, 1);
        Higher_sidepart.a(-11F, -8F, -1F);
      Higher_sidepart.b(64, 64);
      Higher_sidepart.i = true;
        setRotation(Higher_sidepart, 0F, 0F, 0F);
        Lower_sidepart = new qp(this, 0, 39);
        Lower_sidepart.a(0F, 0F, 0F, 24, 1, 1);
        // Lower_sidepart repeats every value of Higher_sidepart except this second float: 12 here
        // versus -8.
        Lower_sidepart.a(-11F, 12F, -1F);
      Lower_sidepart.b(64, 64);
      Lower_sidepart.i = true;
        setRotation(Lower_sidepart, 0F, 0F, 0F);
        Higher_part_ = new qp(this, 0, 58);
        Higher_part_.a(0F, 0F, 0F, 24, 6, 0);
        Higher_part_.a(-11F, -7F, -1F);
      Higher_part_.b(64, 64);
      Higher_part_.i = true;
        // -0.7853982 is -π/4 to float precision and is stored in f. Lower_part below gets +π/4, so
        // the two parts hold opposite f values.
        setRotation(Higher_part_, -0.7853982F, 0F, 0F);
        Lower_part = new qp(this, 0, 41);
        Lower_part.a(0F, 0F, 0F, 24, 6, 0);
        Lower_part.a(-11F, 8F, -5F);
      Lower_part.b(64, 64);
      Lower_part.i = true;
        setRotation(Lower_part, 0.7853982F, 0F, 0F);
        Middle_main_part = new qp(this, 0, 47);
        Middle_main_part.a(0F, 0F, 0F, 24, 11, 0);
        Middle_main_part.a(-11F, -3F, -5F);
      Middle_main_part.b(64, 64);
      Middle_main_part.i = true;
        setRotation(Middle_main_part, 0F, 0F, 0F);
    }

    @Override
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
      super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        Main_mast.a(scale);
        Higher_sidepart.a(scale);
        Lower_sidepart.a(scale);
        Higher_part_.a(scale);
        Lower_part.a(scale);
        Middle_main_part.a(scale);
    }

    private void setRotation(qp model, float x, float y, float z)
    {
      model.f = x;
      model.g = y;
      model.h = z;
    }

    @Override
    public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
      super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

}
