/*
 * Sets up five qp fields in the constructor, each with b(128, 128) to match l and m. The
 * seven-argument a routes through render, which calls the six-argument a and then a(scale) on each
 * field in declaration order.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.kw;
import unnamed.nn;
import unnamed.qp;

public class ModelCannon extends ho
{
  //fields
    qp chamber;
    qp tube1;
    qp tube2;
    qp back;
    qp tip;
  
  public ModelCannon()
  {
    l = 128;
    m = 128;
    
      // Three-argument offsets are half the difference from chamber's 16: (16 − 14) / 2 = 1 for
      // tube1, (16 − 12) / 2 = 2 for tube2 and back, and (16 − 2) / 2 = 7 for tip.
      chamber = new qp(this, 0, 0);
      chamber.a(0F, 0F, 0F, 16, 16, 14);
      chamber.a(0F, 0F, 0F);
      chamber.b(128, 128);
      chamber.i = true;
      setRotation(chamber, 0F, 0F, 0F);
      // tube1 starts at z -8 and tube2 at -16, each 8 back from the one before, which equals their
      // last six-argument value of 8; back starts at 14, chamber's last value, and tip at 14 + 2 =
      // 16.
      tube1 = new qp(this, 0, 30);
      tube1.a(0F, 0F, 0F, 14, 14, 8);
      tube1.a(1F, 1F, -8F);
      tube1.b(128, 128);
      tube1.i = true;
      setRotation(tube1, 0F, 0F, 0F);
      tube2 = new qp(this, 0, 54);
      tube2.a(0F, 0F, 0F, 12, 12, 8);
      tube2.a(2F, 2F, -16F);
      tube2.b(128, 128);
      tube2.i = true;
      setRotation(tube2, 0F, 0F, 0F);
      back = new qp(this, 0, 80);
      back.a(0F, 0F, 0F, 12, 12, 2);
      back.a(2F, 2F, 14F);
      back.b(128, 128);
      back.i = true;
      setRotation(back, 0F, 0F, 0F);
      tip = new qp(this, 60, 0);
      tip.a(0F, 0F, 0F, 2, 2, 1);
      tip.a(7F, 7F, 16F);
      tip.b(128, 128);
      tip.i = true;
      setRotation(tip, 0F, 0F, 0F);
  }
  
  /**
   * entity is never read here, so the null passed in from a has no effect on this path.
   */
  public void render(kw entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      chamber.a(scale);
      tube1.a(scale);
      tube2.a(scale);
      back.a(scale);
      tip.a(scale);
  }
  
  /**
   * Passes null for entity and never calls the superclass seven-argument a, unlike the anchor,
   * chain and dinghy models.
   */
  @Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    render(null, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
  }
  
  private void setRotation(qp model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }
  
  /**
   * Left empty, so the call at the top of render never reaches the superclass six-argument a.
   */
  @Override
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
  }

}
