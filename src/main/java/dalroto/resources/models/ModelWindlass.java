package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

/**
 * Windlass model: one 14x10x10 drum between two 1x14x14 end plates on a 64x32 texture.
 */
public class ModelWindlass extends ho
{
  //fields
    qp Shape1;
    qp Shape2;
    qp Shape3;
  
  public ModelWindlass()
  {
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
      // End plates sit at x -8 and 7, just outside the drum's span from -7 to 7.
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
   * Every part must be rendered here to appear; all share scale f5.
   */
  @Override
public void a(nn entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.a(entity, f, f1, f2, f3, f4, f5);
    a(f, f1, f2, f3, f4, f5);
    Shape1.a(f5);
    Shape2.a(f5);
    Shape3.a(f5);
  }
  
  private void setRotation(qp model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

  @Override
public void a(float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.a(f, f1, f2, f3, f4, f5); 
  }

}
