/*
 * Builds a fixed shape from five qp parts and passes the scale argument to each part's a(scale),
 * in field order, whenever the seven-argument a runs. The six-float a has an empty body here, so
 * nothing happens on that path between the inherited call and the part calls. Every part gets
 * b(64, 32), matching l and m.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelSeat extends ho
{
    qp seat;
    qp the_stuff_you_place_backs_on;
    qp understick;
    qp Right_underhand_stuff;
    qp Left_underhand_stuff;

    public ModelSeat()
    {
      // m is 32 here rather than 64, matching the b(64, 32) given to every part below.
      l = 64;
      m = 32;
        seat = new qp(this, 0, 17);
        seat.a(0F, 0F, 0F, 14, 1, 14);
        seat.a(-7F, 22F, -8F);
      seat.b(64, 32);
      seat.i = true;
        setRotation(seat, 0F, 0F, 0F);
        the_stuff_you_place_backs_on = new qp(this, 6, 23);
        the_stuff_you_place_backs_on.a(0F, 0F, 0F, 14, 1, 8);
        the_stuff_you_place_backs_on.a(-7F, 22F, 5F);
      the_stuff_you_place_backs_on.b(64, 32);
      the_stuff_you_place_backs_on.i = true;
        // 1.279908 is the only nonzero rotation in this shape and is stored in f. Every other part
        // gets zeros.
        setRotation(the_stuff_you_place_backs_on, 1.279908F, 0F, 0F);
        understick = new qp(this, 0, 0);
        understick.a(0F, 0F, 0F, 5, 1, 5);
        understick.a(-2F, 23F, -2F);
      understick.b(64, 32);
      understick.i = true;
        setRotation(understick, 0F, 0F, 0F);
        Right_underhand_stuff = new qp(this, 0, 0);
        Right_underhand_stuff.a(0F, 0F, 0F, 1, 3, 10);
        Right_underhand_stuff.a(-8F, 19F, -5F);
      Right_underhand_stuff.b(64, 32);
      Right_underhand_stuff.i = true;
        setRotation(Right_underhand_stuff, 0F, 0F, 0F);
        // Left_underhand_stuff repeats Right_underhand_stuff except for the first three-float
        // argument: 7 here versus -8.
        Left_underhand_stuff = new qp(this, 0, 0);
        Left_underhand_stuff.a(0F, 0F, 0F, 1, 3, 10);
        Left_underhand_stuff.a(7F, 19F, -5F);
      Left_underhand_stuff.b(64, 32);
      Left_underhand_stuff.i = true;
        setRotation(Left_underhand_stuff, 0F, 0F, 0F);
    }

    @Override
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
      super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        seat.a(scale);
        the_stuff_you_place_backs_on.a(scale);
        understick.a(scale);
        Right_underhand_stuff.a(scale);
        Left_underhand_stuff.a(scale);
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
    }

}
