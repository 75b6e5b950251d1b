/*
 * Defines a model of three parts whose sizes and positions are fixed in the constructor. Drawing
 * calls super, then the six-float overload, then a(scale) on each part in order.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelWindlass extends ho
{
  //fields
    qp Shape1;
    qp Shape2;
    qp Shape3;
  
  /**
   * Shape1 is the only 14-by-10-by-10 part, while Shape2 and Shape3 share 1, 14, 14 and differ
   * only in the first value of their second a call: -8 versus 7.
   */
  public ModelWindlass()
  {
    // These match the b(64, 32) passed to each part, so the two must change together.
    l = 64;
    m = 32;

      Shape1 = new qp(this, 0, 0);
      Shape1.a(0F, 0F, 0F, 14, 10, 10);
      Shape1.a(-7F, 11F, -5F);
      Shape1.b(64, 32);
      Shape1.i = true;
      setRotation(Shape1, 0F, 0F, 0F);
      Shape2 = new qp(this, 0, 0);
      Shape2.a(0F, 0F, 0F, 1, 14, 14);
      Shape2.a(-8F, 9F, -7F);
      Shape2.b(64, 32);
      Shape2.i = true;
      setRotation(Shape2, 0F, 0F, 0F);
      Shape3 = new qp(this, 0, 0);
      Shape3.a(0F, 0F, 0F, 1, 14, 14);
      Shape3.a(7F, 9F, -7F);
      Shape3.b(64, 32);
      Shape3.i = true;
      setRotation(Shape3, 0F, 0F, 0F);
  }
  
  /**
   * Every part must be rendered here to appear; all share the scale.
   */
  @Override
public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    Shape1.a(scale);
    Shape2.a(scale);
    Shape3.a(scale);
  }
  
  private void setRotation(qp model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

  /**
   * Adds no behaviour beyond calling super.
   */
  @Override
public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale); 
  }

}
