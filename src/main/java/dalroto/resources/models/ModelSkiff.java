/*
 * Builds a fixed shape from twenty-three qp parts, each constructed with (this, 0, 0). The
 * seven-argument a runs the inherited form, then the six-float a, which only delegates to super,
 * then a(scale) on each part in field order. Each part follows the same sequence: a six-value a, a
 * three-float a, b(64, 64), i = true, then setRotation. Several parts share all their values but
 * one, so a change to one part often has a partner to check.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelSkiff extends ho
{
    /**
     * The fields are package-private and are assigned only in the constructor. The seven-argument
     * a reads every one, so an added field needs both a constructor block and its own a(scale)
     * call.
     */
    qp Teh_bottom;
    qp some_part_of_teh_boat;
    qp other_part_of_the_boat;
    qp Selfdestroy_core;
    qp Engine;
    qp will_this_blow_up;
    qp Just_copy_of_previous_part_lol;
    qp old_toddie_getting_lazy;
    qp when_will_i_work_on_the_sail_damned;
    qp Need_to_go_to_school_soon_crap;
    qp I_dont_start_with_digit_1;
    qp I_dont_start_with_digit_2;
    qp I_dont_start_with_digit_3;
    qp I_dont_start_with_digit_4;
    qp I_dont_start_with_digit_5;
    qp I_dont_start_with_digit_6;
    qp I_dont_start_with_digit_7;
    qp I_dont_start_with_digit_8;
    qp I_dont_start_with_digit_9;
    qp I_dont_start_with_digit_10;
    qp I_dont_start_with_digit_11;
    qp I_dont_start_with_digit_12;
    qp I_dont_start_with_digit_13;

    public ModelSkiff()
    {
      // Both are set to 64, matching every b(64, 64) below.
      l = 64;
      m = 64;
        Teh_bottom = new qp(this, 0, 0);
        Teh_bottom.a(0F, 0F, 0F, 16, 2, 24);
        Teh_bottom.a(-8F, 22F, -34F);
      Teh_bottom.b(64, 64);
      Teh_bottom.i = true;
        setRotation(Teh_bottom, 0F, 0F, 0F);
        some_part_of_teh_boat = new qp(this, 0, 0);
        // The fourth integer is 0 here. Only three other parts share this:
        // Just_copy_of_previous_part_lol, I_dont_start_with_digit_4 and I_dont_start_with_digit_5.
        // Those four are exactly the parts whose third setRotation argument is 1.570796, π/2 to
        // float precision.
        some_part_of_teh_boat.a(0F, 0F, 0F, 0, 2, 22);
        some_part_of_teh_boat.a(13F, 20F, -10F);
      some_part_of_teh_boat.b(64, 64);
      some_part_of_teh_boat.i = true;
        setRotation(some_part_of_teh_boat, 0F, 0F, 1.570796F);
        other_part_of_the_boat = new qp(this, 0, 0);
        other_part_of_the_boat.a(0F, 0F, 0F, 1, 4, 20);
        // other_part_of_the_boat and will_this_blow_up share their six values, y and z. They
        // differ only in x: -12 here versus 11.
        other_part_of_the_boat.a(-12F, 20F, -10F);
      other_part_of_the_boat.b(64, 64);
      other_part_of_the_boat.i = true;
        setRotation(other_part_of_the_boat, 0F, 0F, 0F);
        Selfdestroy_core = new qp(this, 0, 0);
        Selfdestroy_core.a(0F, 0F, 0F, 1, 4, 22);
        Selfdestroy_core.a(-11F, 20F, 10F);
      Selfdestroy_core.b(64, 64);
      Selfdestroy_core.i = true;
        // π/2 goes into g. Engine below is placed at the same (-11, 20, 10) but keeps g at zero.
        setRotation(Selfdestroy_core, 0F, 1.570796F, 0F);
        Engine = new qp(this, 0, 0);
        Engine.a(0F, 0F, 0F, 22, 2, 2);
        Engine.a(-11F, 20F, 10F);
      Engine.b(64, 64);
      Engine.i = true;
        setRotation(Engine, 0F, 0F, 0F);
        will_this_blow_up = new qp(this, 0, 0);
        will_this_blow_up.a(0F, 0F, 0F, 1, 4, 20);
        will_this_blow_up.a(11F, 20F, -10F);
      will_this_blow_up.b(64, 64);
      will_this_blow_up.i = true;
        setRotation(will_this_blow_up, 0F, 0F, 0F);
        Just_copy_of_previous_part_lol = new qp(this, 0, 0);
        Just_copy_of_previous_part_lol.a(0F, 0F, 0F, 0, 2, 22);
        Just_copy_of_previous_part_lol.a(-11F, 20F, -10F);
      Just_copy_of_previous_part_lol.b(64, 64);
      Just_copy_of_previous_part_lol.i = true;
        setRotation(Just_copy_of_previous_part_lol, 0F, 0F, 1.570796F);
        old_toddie_getting_lazy = new qp(this, 0, 0);
        old_toddie_getting_lazy.a(0F, 0F, 0F, 1, 4, 22);
        // old_toddie_getting_lazy and when_will_i_work_on_the_sail_damned share their six values
        // and y = 16. Their x values are 13 and -14.
        old_toddie_getting_lazy.a(13F, 16F, -10F);
      old_toddie_getting_lazy.b(64, 64);
      old_toddie_getting_lazy.i = true;
        setRotation(old_toddie_getting_lazy, 0F, 0F, 0F);
        when_will_i_work_on_the_sail_damned = new qp(this, 0, 0);
        when_will_i_work_on_the_sail_damned.a(0F, 0F, 0F, 1, 4, 22);
        when_will_i_work_on_the_sail_damned.a(-14F, 16F, -10F);
      when_will_i_work_on_the_sail_damned.b(64, 64);
      when_will_i_work_on_the_sail_damned.i = true;
        setRotation(when_will_i_work_on_the_sail_damned, 0F, 0F, 0F);
        Need_to_go_to_school_soon_crap = new qp(this, 0, 0);
        Need_to_go_to_school_soon_crap.a(0F, 0F, 0F, 1, 4, 26);
        Need_to_go_to_school_soon_crap.a(-13F, 16F, 12F);
      Need_to_go_to_school_soon_crap.b(64, 64);
      Need_to_go_to_school_soon_crap.i = true;
        // This is another part with g = π/2. Its six values end in 26, the largest last integer
        // among all parts.
        setRotation(Need_to_go_to_school_soon_crap, 0F, 1.570796F, 0F);
        I_dont_start_with_digit_1 = new qp(this, 0, 0);
        I_dont_start_with_digit_1.a(0F, 0F, 0F, 22, 2, 20);
        // This part and Teh_bottom are the only ones with y = 22 in the three-float call; all the
        // others use 20 or 16.
        I_dont_start_with_digit_1.a(-11F, 22F, -10F);
      I_dont_start_with_digit_1.b(64, 64);
      I_dont_start_with_digit_1.i = true;
        setRotation(I_dont_start_with_digit_1, 0F, 0F, 0F);
        I_dont_start_with_digit_2 = new qp(this, 0, 0);
        I_dont_start_with_digit_2.a(0F, 0F, 0F, 1, 4, 24);
        // Parts 2, 4 and 8 all start from (-9, 20, -34). Part 2 keeps zero rotation, part 4 gets
        // π/2 in h, and part 8 gets π/2 in g.
        I_dont_start_with_digit_2.a(-9F, 20F, -34F);
      I_dont_start_with_digit_2.b(64, 64);
      I_dont_start_with_digit_2.i = true;
        setRotation(I_dont_start_with_digit_2, 0F, 0F, 0F);
        I_dont_start_with_digit_3 = new qp(this, 0, 0);
        I_dont_start_with_digit_3.a(0F, 0F, 0F, 1, 4, 24);
        // Partner of part 2: it has the same six values, with x at 8 instead of -9.
        I_dont_start_with_digit_3.a(8F, 20F, -34F);
      I_dont_start_with_digit_3.b(64, 64);
      I_dont_start_with_digit_3.i = true;
        setRotation(I_dont_start_with_digit_3, 0F, 0F, 0F);
        I_dont_start_with_digit_4 = new qp(this, 0, 0);
        I_dont_start_with_digit_4.a(0F, 0F, 0F, 0, 2, 24);
        I_dont_start_with_digit_4.a(-9F, 20F, -34F);
      I_dont_start_with_digit_4.b(64, 64);
      I_dont_start_with_digit_4.i = true;
        setRotation(I_dont_start_with_digit_4, 0F, 0F, 1.570796F);
        I_dont_start_with_digit_5 = new qp(this, 0, 0);
        I_dont_start_with_digit_5.a(0F, 0F, 0F, 0, 2, 24);
        I_dont_start_with_digit_5.a(11F, 20F, -34F);
      I_dont_start_with_digit_5.b(64, 64);
      I_dont_start_with_digit_5.i = true;
        setRotation(I_dont_start_with_digit_5, 0F, 0F, 1.570796F);
        I_dont_start_with_digit_6 = new qp(this, 0, 0);
        I_dont_start_with_digit_6.a(0F, 0F, 0F, 1, 4, 24);
        // Parts 6 and 7 repeat the pattern of parts 2 and 3 at y = 16, with x at -11 and 10.
        I_dont_start_with_digit_6.a(-11F, 16F, -34F);
      I_dont_start_with_digit_6.b(64, 64);
      I_dont_start_with_digit_6.i = true;
        setRotation(I_dont_start_with_digit_6, 0F, 0F, 0F);
        I_dont_start_with_digit_7 = new qp(this, 0, 0);
        I_dont_start_with_digit_7.a(0F, 0F, 0F, 1, 4, 24);
        I_dont_start_with_digit_7.a(10F, 16F, -34F);
      I_dont_start_with_digit_7.b(64, 64);
      I_dont_start_with_digit_7.i = true;
        setRotation(I_dont_start_with_digit_7, 0F, 0F, 0F);
        I_dont_start_with_digit_8 = new qp(this, 0, 0);
        I_dont_start_with_digit_8.a(0F, 0F, 0F, 1, 4, 18);
        I_dont_start_with_digit_8.a(-9F, 20F, -34F);
      I_dont_start_with_digit_8.b(64, 64);
      I_dont_start_with_digit_8.i = true;
        setRotation(I_dont_start_with_digit_8, 0F, 1.570796F, 0F);
        I_dont_start_with_digit_9 = new qp(this, 0, 0);
        I_dont_start_with_digit_9.a(0F, 0F, 0F, 1, 4, 20);
        // Like part 8, this part has g = π/2, but its six values end in 20 rather than 18. It is
        // placed at (-10, 16, -34).
        I_dont_start_with_digit_9.a(-10F, 16F, -34F);
      I_dont_start_with_digit_9.b(64, 64);
      I_dont_start_with_digit_9.i = true;
        setRotation(I_dont_start_with_digit_9, 0F, 1.570796F, 0F);
        I_dont_start_with_digit_10 = new qp(this, 0, 0);
        // Parts 10 to 13 share the six values (0, 0, 0, 2, 4, 1) and z = -11. They differ in x
        // (11, 9, -11, -13) and in y (16 or 20).
        I_dont_start_with_digit_10.a(0F, 0F, 0F, 2, 4, 1);
        I_dont_start_with_digit_10.a(11F, 16F, -11F);
      I_dont_start_with_digit_10.b(64, 64);
      I_dont_start_with_digit_10.i = true;
        setRotation(I_dont_start_with_digit_10, 0F, 0F, 0F);
        I_dont_start_with_digit_11 = new qp(this, 0, 0);
        I_dont_start_with_digit_11.a(0F, 0F, 0F, 2, 4, 1);
        I_dont_start_with_digit_11.a(9F, 20F, -11F);
      I_dont_start_with_digit_11.b(64, 64);
      I_dont_start_with_digit_11.i = true;
        setRotation(I_dont_start_with_digit_11, 0F, 0F, 0F);
        I_dont_start_with_digit_12 = new qp(this, 0, 0);
        I_dont_start_with_digit_12.a(0F, 0F, 0F, 2, 4, 1);
        I_dont_start_with_digit_12.a(-11F, 20F, -11F);
      I_dont_start_with_digit_12.b(64, 64);
      I_dont_start_with_digit_12.i = true;
        setRotation(I_dont_start_with_digit_12, 0F, 0F, 0F);
        I_dont_start_with_digit_13 = new qp(this, 0, 0);
        I_dont_start_with_digit_13.a(0F, 0F, 0F, 2, 4, 1);
        I_dont_start_with_digit_13.a(-13F, 16F, -11F);
      I_dont_start_with_digit_13.b(64, 64);
      I_dont_start_with_digit_13.i = true;
        setRotation(I_dont_start_with_digit_13, 0F, 0F, 0F);
    }

    @Override
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
      super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The six-float a only calls super here, so the inherited seven-argument and six-float
        // forms both run, in that order, before any part is touched.
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        Teh_bottom.a(scale);
        some_part_of_teh_boat.a(scale);
        other_part_of_the_boat.a(scale);
        Selfdestroy_core.a(scale);
        Engine.a(scale);
        will_this_blow_up.a(scale);
        Just_copy_of_previous_part_lol.a(scale);
        old_toddie_getting_lazy.a(scale);
        when_will_i_work_on_the_sail_damned.a(scale);
        Need_to_go_to_school_soon_crap.a(scale);
        I_dont_start_with_digit_1.a(scale);
        I_dont_start_with_digit_2.a(scale);
        I_dont_start_with_digit_3.a(scale);
        I_dont_start_with_digit_4.a(scale);
        I_dont_start_with_digit_5.a(scale);
        I_dont_start_with_digit_6.a(scale);
        I_dont_start_with_digit_7.a(scale);
        I_dont_start_with_digit_8.a(scale);
        I_dont_start_with_digit_9.a(scale);
        I_dont_start_with_digit_10.a(scale);
        I_dont_start_with_digit_11.a(scale);
        I_dont_start_with_digit_12.a(scale);
        // Last of the 23 calls, in field order. A part left out of this list is still built but
        // never receives scale.
        I_dont_start_with_digit_13.a(scale);
    }

    /**
     * Writes the three values into f, g and h in that order. It is called once per part, right
     * after that part's i = true.
     */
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
