/*
 * Sets up seventeen qp fields, each with b(64, 64) to match l and m. The seven-argument a calls
 * the superclass version, then the six-argument a, which only forwards to the superclass, then
 * a(scale) on every field in declaration order. Many fields come in pairs that share every value
 * but one offset, so changing the overall shape means editing both members of each pair.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelDinghy extends ho {
  qp Teh_bottom;
  qp some_part_of_teh_boat;
  qp other_part_of_the_boat;
  qp wtf_does_this_part_do;
  qp Selfdestroy_core;
  qp machine_gun;
  qp Engine;
  qp will_this_blow_up;
  qp Just_copy_of_previous_part;
  qp old_toddie_getting_lazy;
  qp when_will_i_work_on_the_sail_damned;
  qp Need_to_go_to_school_soon_crap;
  qp Self_destroy_core;
  qp omg_2_selfdestroy_cores;
  qp Mast;
  qp Sail;
  qp second_bottom_part;
  
  public ModelDinghy() {
    l = 64;
    m = 64;
    // Teh_bottom's z offset -10 plus its last six-argument value 17 gives 7, the z offset of
    // second_bottom_part; adding that field's 3 reaches 10, the z offset used by Selfdestroy_core
    // and Engine.
    Teh_bottom = new qp(this, 0, 0);
    Teh_bottom.a(0F, 0F, 0F, 14, 2, 17);
    Teh_bottom.a(-7F, 22F, -10F);
    Teh_bottom.b(64, 64);
    Teh_bottom.i = true;
    setRotation(Teh_bottom, 0F, 0F, 0F);
    // some_part_of_teh_boat and Just_copy_of_previous_part share (0, 2, 24), y 20, z -12 and third
    // setRotation value 1.570796, differing only in x: 9 against -7.
    some_part_of_teh_boat = new qp(this, 0, 0);
    some_part_of_teh_boat.a(0F, 0F, 0F, 0, 2, 24);
    some_part_of_teh_boat.a(9F, 20F, -12F);
    some_part_of_teh_boat.b(64, 64);
    some_part_of_teh_boat.i = true;
    setRotation(some_part_of_teh_boat, 0F, 0F, 1.570796F);
    // other_part_of_the_boat and will_this_blow_up both take (0, 2, 20) at y 20 and z -10, with x
    // -7 and 7; 20 equals Teh_bottom's 17 plus second_bottom_part's 3.
    other_part_of_the_boat = new qp(this, 0, 0);
    other_part_of_the_boat.a(0F, 0F, 0F, 0, 2, 20);
    other_part_of_the_boat.a(-7F, 20F, -10F);
    other_part_of_the_boat.b(64, 64);
    other_part_of_the_boat.i = true;
    setRotation(other_part_of_the_boat, 0F, 0F, 0F);
    // wtf_does_this_part_do and Engine share (14, 0, 2) at x -7 and y 20, differing only in z: -12
    // against 10.
    wtf_does_this_part_do = new qp(this, 0, 0);
    wtf_does_this_part_do.a(0F, 0F, 0F, 14, 0, 2);
    wtf_does_this_part_do.a(-7F, 20F, -12F);
    wtf_does_this_part_do.b(64, 64);
    wtf_does_this_part_do.i = true;
    setRotation(wtf_does_this_part_do, 0F, 0F, 0F);
    // Selfdestroy_core and machine_gun share (0, 2, 14), x -7, y 20 and second setRotation value
    // 1.570796, with z 10 and -10.
    Selfdestroy_core = new qp(this, 0, 0);
    Selfdestroy_core.a(0F, 0F, 0F, 0, 2, 14);
    Selfdestroy_core.a(-7F, 20F, 10F);
    Selfdestroy_core.b(64, 64);
    Selfdestroy_core.i = true;
    setRotation(Selfdestroy_core, 0F, 1.570796F, 0F);
    machine_gun = new qp(this, 0, 0);
    machine_gun.a(0F, 0F, 0F, 0, 2, 14);
    machine_gun.a(-7F, 20F, -10F);
    machine_gun.b(64, 64);
    machine_gun.i = true;
    setRotation(machine_gun, 0F, 1.570796F, 0F);
    Engine = new qp(this, 0, 0);
    Engine.a(0F, 0F, 0F, 14, 0, 2);
    Engine.a(-7F, 20F, 10F);
    Engine.b(64, 64);
    Engine.i = true;
    setRotation(Engine, 0F, 0F, 0F);
    will_this_blow_up = new qp(this, 0, 0);
    will_this_blow_up.a(0F, 0F, 0F, 0, 2, 20);
    will_this_blow_up.a(7F, 20F, -10F);
    will_this_blow_up.b(64, 64);
    will_this_blow_up.i = true;
    setRotation(will_this_blow_up, 0F, 0F, 0F);
    Just_copy_of_previous_part = new qp(this, 0, 0);
    Just_copy_of_previous_part.a(0F, 0F, 0F, 0, 2, 24);
    Just_copy_of_previous_part.a(-7F, 20F, -12F);
    Just_copy_of_previous_part.b(64, 64);
    Just_copy_of_previous_part.i = true;
    setRotation(Just_copy_of_previous_part, 0F, 0F, 1.570796F);
    // old_toddie_getting_lazy and when_will_i_work_on_the_sail_damned differ in more than x (9
    // against -9): their last values are 25 and 24, their z offsets -13 and -12, and their
    // constructor values (0, 0) and (0, 1).
    old_toddie_getting_lazy = new qp(this, 0, 0);
    old_toddie_getting_lazy.a(0F, 0F, 0F, 1, 4, 25);
    old_toddie_getting_lazy.a(9F, 16F, -13F);
    old_toddie_getting_lazy.b(64, 64);
    old_toddie_getting_lazy.i = true;
    setRotation(old_toddie_getting_lazy, 0F, 0F, 0F);
    when_will_i_work_on_the_sail_damned = new qp(this, 0, 1);
    when_will_i_work_on_the_sail_damned.a(0F, 0F, 0F, 1, 4, 24);
    when_will_i_work_on_the_sail_damned.a(-9F, 16F, -12F);
    when_will_i_work_on_the_sail_damned.b(64, 64);
    when_will_i_work_on_the_sail_damned.i = true;
    setRotation(when_will_i_work_on_the_sail_damned, 0F, 0F, 0F);
    // Need_to_go_to_school_soon_crap and Self_destroy_core share (1, 4, 18), constructor values
    // (0, -1), x -9, y 16 and second setRotation value 1.570796, with z 12 and -12.
    Need_to_go_to_school_soon_crap = new qp(this, 0, -1);
    Need_to_go_to_school_soon_crap.a(0F, 0F, 0F, 1, 4, 18);
    Need_to_go_to_school_soon_crap.a(-9F, 16F, 12F);
    Need_to_go_to_school_soon_crap.b(64, 64);
    Need_to_go_to_school_soon_crap.i = true;
    setRotation(Need_to_go_to_school_soon_crap, 0F, 1.570796F, 0F);
    Self_destroy_core = new qp(this, 0, -1);
    Self_destroy_core.a(0F, 0F, 0F, 1, 4, 18);
    Self_destroy_core.a(-9F, 16F, -12F);
    Self_destroy_core.b(64, 64);
    Self_destroy_core.i = true;
    setRotation(Self_destroy_core, 0F, 1.570796F, 0F);
    // omg_2_selfdestroy_cores, Mast and Sail all use x 0; omg_2_selfdestroy_cores and Sail share y
    // -9, while Mast and Sail share z 11 and a 22 in their six-argument values.
    omg_2_selfdestroy_cores = new qp(this, 0, 0);
    omg_2_selfdestroy_cores.a(0F, 0F, 0F, 1, 28, 1);
    omg_2_selfdestroy_cores.a(0F, -9F, 10F);
    omg_2_selfdestroy_cores.b(64, 64);
    omg_2_selfdestroy_cores.i = true;
    setRotation(omg_2_selfdestroy_cores, 0F, 0F, 0F);
    Mast = new qp(this, 0, 0);
    Mast.a(0F, 0F, 0F, 1, 1, 22);
    Mast.a(0F, 13F, 11F);
    Mast.b(64, 64);
    Mast.i = true;
    setRotation(Mast, 0F, 0F, 0F);
    // Sail is the only field given constructor values (0, 20).
    Sail = new qp(this, 0, 20);
    Sail.a(0F, 0F, 0F, 0, 22, 22);
    Sail.a(0F, -9F, 11F);
    Sail.b(64, 64);
    Sail.i = true;
    setRotation(Sail, 0F, 0F, 0F);
    second_bottom_part = new qp(this, 0, 1);
    second_bottom_part.a(0F, 0F, 0F, 14, 2, 3);
    second_bottom_part.a(-7F, 22F, 7F);
    second_bottom_part.b(64, 64);
    second_bottom_part.i = true;
    setRotation(second_bottom_part, 0F, 0F, 0F);
  }
  
  /**
   * Fields receive scale in the order they are declared and built; a new field needs a line here
   * as well as in the constructor, or it is built but never gets a(scale).
   */
  @Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    Teh_bottom.a(scale);
    some_part_of_teh_boat.a(scale);
    other_part_of_the_boat.a(scale);
    wtf_does_this_part_do.a(scale);
    Selfdestroy_core.a(scale);
    machine_gun.a(scale);
    Engine.a(scale);
    will_this_blow_up.a(scale);
    Just_copy_of_previous_part.a(scale);
    old_toddie_getting_lazy.a(scale);
    when_will_i_work_on_the_sail_damned.a(scale);
    Need_to_go_to_school_soon_crap.a(scale);
    Self_destroy_core.a(scale);
    omg_2_selfdestroy_cores.a(scale);
    Mast.a(scale);
    Sail.a(scale);
    second_bottom_part.a(scale);
  }
  
  /**
   * Copies its three values into f, g and h; in this class at most one of the three is nonzero for
   * any field, and that value is always 1.570796.
   */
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
