/*
 * Builds eleven qp fields in the constructor, gives each b(64, 32) to match l and m, and copies
 * three values into each field's f, g and h through setRotation. The seven-argument a wraps all
 * its work in an OpenGL matrix push and pop, translating and scaling by 4 before it calls the
 * superclass, the six-argument a, and then a(scale) on every field in declaration order.
 */
package dalroto.resources.models;

import org.lwjgl.opengl.GL11;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelAnchor extends ho {
  qp main_part;
  qp lower_part_one;
  qp first_arm;
  qp second_arm;
  qp first_hook;
  qp second_hook;
  qp lower_part_two;
  qp third_arm;
  qp third_hook;
  qp fourth_arm;
  qp fourth_hook;
  
  /**
   * Each arm is set up as a pair with one hook: first_arm with second_hook, second_arm with
   * first_hook, third_arm with third_hook, fourth_arm with fourth_hook. Each pair shares its
   * three-argument a values and its setRotation values, so editing one member without the other
   * makes the pair stop matching.
   */
  public ModelAnchor() {
	l = 64;
	m = 32;
	main_part = new qp(this, 0, 21);
	main_part.a(0F, 0F, 0F, 1, 10, 1);
	main_part.a(0F, 8F, 0F);
	main_part.b(64, 32);
	main_part.i = true;
	setRotation(main_part, 0F, 0F, 0F);
	lower_part_one = new qp(this, 0, 0);
	lower_part_one.a(0F, 0F, 0F, 7, 1, 1);
	lower_part_one.a(-3F, 18F, 0F);
	lower_part_one.b(64, 32);
	lower_part_one.i = true;
	setRotation(lower_part_one, 0F, 0F, 0F);
	first_arm = new qp(this, 0, 0);
	first_arm.a(0F, 0F, 0F, 4, 1, 1);
	first_arm.a(-3F, 19F, 0F);
	first_arm.b(64, 32);
	first_arm.i = true;
	setRotation(first_arm, 0F, 0F, -2.181662F);
	second_arm = new qp(this, 0, 0);
	second_arm.a(0F, 0F, 0F, 1, 4, 1);
	second_arm.a(5F, 15F, 0F);
	second_arm.b(64, 32);
	second_arm.i = true;
	setRotation(second_arm, 0F, 0F, 0.4363323F);
	first_hook = new qp(this, 0, 0);
	first_hook.a(-1F, -1F, 0F, 3, 1, 1);
	first_hook.a(5F, 15F, 0F);
	first_hook.b(64, 32);
	first_hook.i = true;
	setRotation(first_hook, 0F, 0F, 0.4363323F);
	second_hook = new qp(this, 0, 0);
	second_hook.a(4F, -1F, 0F, 1, 3, 1);
	second_hook.a(-3F, 19F, 0F);
	second_hook.b(64, 32);
	second_hook.i = true;
	setRotation(second_hook, 0F, 0F, -2.181662F);
	// lower_part_two repeats lower_part_one's six-argument values 7, 1, 1 but takes 1.570796 as
	// its second setRotation value where lower_part_one has 0.
	lower_part_two = new qp(this, 0, 0);
	lower_part_two.a(0F, 0F, 0F, 7, 1, 1);
	lower_part_two.a(0F, 18F, 4F);
	lower_part_two.b(64, 32);
	lower_part_two.i = true;
	setRotation(lower_part_two, 0F, 1.570796F, 0F);
	third_arm = new qp(this, 0, 0);
	third_arm.a(0F, 0F, 0F, 1, 4, 1);
	third_arm.a(0F, 15.5F, -5F);
	third_arm.b(64, 32);
	third_arm.i = true;
	setRotation(third_arm, 0.4363323F, 0F, 0F);
	third_hook = new qp(this, 0, 0);
	third_hook.a(0F, -1F, -1F, 1, 1, 3);
	third_hook.a(0F, 15.5F, -5F);
	third_hook.b(64, 32);
	third_hook.i = true;
	setRotation(third_hook, 0.4363323F, 0F, 0F);
	// The fourth pair uses -0.4363323 where the third uses 0.4363323, and z 5 where the third uses
	// -5, though its y is 15 against the third's 15.5.
	fourth_arm = new qp(this, 0, 0);
	fourth_arm.a(0F, 0F, 0F, 1, 4, 1);
	fourth_arm.a(0F, 15F, 5F);
	fourth_arm.b(64, 32);
	fourth_arm.i = true;
	setRotation(fourth_arm, -0.4363323F, 0F, 0F);
	fourth_hook = new qp(this, 0, 0);
	fourth_hook.a(0F, -1F, -1F, 1, 1, 3);
	fourth_hook.a(0F, 15F, 5F);
	fourth_hook.b(64, 32);
	fourth_hook.i = true;
	setRotation(fourth_hook, -0.4363323F, 0F, 0F);
  }
  
  @Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	// Push and pop must stay paired: without the pop, the translate and the 4x scale would stay on
	// the OpenGL matrix stack and apply to whatever is drawn next.
	GL11.glPushMatrix();
	// OpenGL applies the later scale to vertices first, so a point at (0, 1, 0) becomes (0, 4, 0)
	// and then (-0.125, 1.5, -0.125); the shift is therefore in unscaled units.
	GL11.glTranslated(-0.125, -2.5, -0.125);
	GL11.glScaled(4, 4, 4);
	super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	// In this class the six-argument a only forwards to the superclass.
	a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    main_part.a(scale);
    lower_part_one.a(scale);
    first_arm.a(scale);
    second_arm.a(scale);
    first_hook.a(scale);
    second_hook.a(scale);
    lower_part_two.a(scale);
    third_arm.a(scale);
    third_hook.a(scale);
    fourth_arm.a(scale);
    fourth_hook.a(scale);
	GL11.glPopMatrix();
  }
  
  /**
   * Writes x, y and z to f, g and h unchanged; every field goes through it once, right after its b
   * call.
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
