/*
 * Sets up ten qp fields, Shape1 to Shape10, each with b(64, 32) to match l and m; every
 * setRotation call passes zeros, so f, g and h stay 0 on all ten. The seven-argument a calls the
 * superclass, then the six-argument a, which only forwards to the superclass, then a(scale) on
 * each Shape in numeric order. Unlike the anchor, it makes no OpenGL matrix changes of its own.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelChain extends ho {
  qp Shape1;
  qp Shape2;
  qp Shape3;
  qp Shape4;
  qp Shape5;
  qp Shape6;
  qp Shape7;
  qp Shape8;
  qp Shape9;
  qp Shape10;
  
  public ModelChain() {
    l = 64;
    m = 32;
    // Shapes form matching sets by six-argument values: Shape1 and Shape6 take (1, 8, 2), Shape3
    // and Shape8 take (7, 2, 1), Shape4 and Shape7 take (1, 2, 7), and Shape2, Shape5, Shape9 and
    // Shape10 take (2, 4, 1).
    Shape1 = new qp(this, 0, 0);
    Shape1.a(0F, 0F, 0F, 1, 8, 2);
    // Every x offset is a whole step from -0.5333334: minus 3 gives -3.533333, minus 4 gives
    // -4.533333 and plus 3 gives 2.466667, so shifting the group means adding the same amount to
    // each x.
    Shape1.a(-0.5333334F, 12F, 2.5F);
    Shape1.b(64, 32);
    Shape1.i = true;
    setRotation(Shape1, 0F, 0F, 0F);
    Shape2 = new qp(this, 0, 0);
    Shape2.a(0F, 0F, 0F, 2, 4, 1);
    Shape2.a(-4.533333F, 8F, -0.5F);
    Shape2.b(64, 32);
    Shape2.i = true;
    setRotation(Shape2, 0F, 0F, 0F);
    Shape3 = new qp(this, 0, 0);
    Shape3.a(0F, 0F, 0F, 7, 2, 1);
    Shape3.a(-3.533333F, 12F, -0.5F);
    Shape3.b(64, 32);
    Shape3.i = true;
    setRotation(Shape3, 0F, 0F, 0F);
    // z -3.5 with a last value of 7 gives -3.5 + 7 = 3.5, even about 0; Shape1's 2.5 + 2 = 4.5 and
    // Shape6's -4.5 are even about 0 in the same way.
    Shape4 = new qp(this, 0, 0);
    Shape4.a(0F, 0F, 0F, 1, 2, 7);
    Shape4.a(-0.5333334F, 10F, -3.5F);
    Shape4.b(64, 32);
    Shape4.i = true;
    setRotation(Shape4, 0F, 0F, 0F);
    Shape5 = new qp(this, 0, 0);
    Shape5.a(0F, 0F, 0F, 2, 4, 1);
    Shape5.a(2.466667F, 8F, -0.5F);
    Shape5.b(64, 32);
    Shape5.i = true;
    setRotation(Shape5, 0F, 0F, 0F);
    Shape6 = new qp(this, 0, 0);
    Shape6.a(0F, 0F, 0F, 1, 8, 2);
    Shape6.a(-0.5333334F, 12F, -4.5F);
    Shape6.b(64, 32);
    Shape6.i = true;
    setRotation(Shape6, 0F, 0F, 0F);
    Shape7 = new qp(this, 0, 0);
    Shape7.a(0F, 0F, 0F, 1, 2, 7);
    Shape7.a(-0.5333334F, 20F, -3.5F);
    Shape7.b(64, 32);
    Shape7.i = true;
    setRotation(Shape7, 0F, 0F, 0F);
    Shape8 = new qp(this, 0, 0);
    Shape8.a(0F, 0F, 0F, 7, 2, 1);
    Shape8.a(-3.533333F, 18F, -0.5F);
    Shape8.b(64, 32);
    Shape8.i = true;
    setRotation(Shape8, 0F, 0F, 0F);
    Shape9 = new qp(this, 0, 0);
    Shape9.a(0F, 0F, 0F, 2, 4, 1);
    Shape9.a(-4.533333F, 20F, -0.5F);
    Shape9.b(64, 32);
    Shape9.i = true;
    setRotation(Shape9, 0F, 0F, 0F);
    Shape10 = new qp(this, 0, 0);
    Shape10.a(0F, 0F, 0F, 2, 4, 1);
    Shape10.a(2.466667F, 20F, -0.5F);
    Shape10.b(64, 32);
    Shape10.i = true;
    setRotation(Shape10, 0F, 0F, 0F);
  }
  
  @Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    Shape1.a(scale);
    Shape2.a(scale);
    Shape3.a(scale);
    Shape4.a(scale);
    Shape5.a(scale);
    Shape6.a(scale);
    Shape7.a(scale);
    Shape8.a(scale);
    Shape9.a(scale);
    Shape10.a(scale);
  }
  
  private void setRotation(qp model, float x, float y, float z) {
    model.f = x;
    model.g = y;
    model.h = z;
  }
  
  @Override
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
  }
}
