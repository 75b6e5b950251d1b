/*
 * Defines a model made of thirteen parts: one named Gears, four Wing parts and eight Handle parts.
 * The constructor builds each part with the same call sequence and sets its f, g and h values
 * through setRotation. The seven-argument a method first calls super, then the six-float overload,
 * and then calls a(scale) on every part. The fields are assigned only in the constructor, so
 * drawing depends on construction having finished.
 */
package dalroto.resources.models;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelSteeringWheel extends ho
{
	//fields
	qp Gears;
	qp Wing1;
	qp Wing2;
	qp Wing3;
	qp Wing4;
	qp Handle1;
	qp Handle2;
	qp Handle3;
	qp Handle4;
	qp Handle5;
	qp Handle6;
	qp Handle_7;
	qp Handle8;
  
	/**
	 * Each part follows one fixed sequence: construct it, call the six-argument a, call the
	 * three-float a, call b(32, 32), set i to true, then call setRotation.
	 */
	public ModelSteeringWheel()
	{
		// The values 32 and 32 match the b(32, 32) call made on every part below, so a change here
		// needs the same change on each part.
		l = 32;
		m = 32;

		// Gears and the four wings pass 0, 0 as the second and third constructor arguments, and
		// every handle passes 22, 0.
		Gears = new qp(this, 0, 0);
		Gears.a(0F, 0F, 0F, 1, 1, 3);
		Gears.a(-0.5F, 13F, -8F);
		Gears.b(32, 32);
		Gears.i = true;
		setRotation(Gears, 0F, 0F, 0F);
		Wing1 = new qp(this, 0, 0);
		Wing1.a(0F, 0F, 0F, 1, 9, 1);
		Wing1.a(-0.5F, 9F, -5F);
		Wing1.b(32, 32);
		Wing1.i = true;
		setRotation(Wing1, 0F, 0F, 0F);
		Wing2 = new qp(this, 0, 0);
		Wing2.a(0F, 0F, 0F, 1, 9, 1);
		Wing2.a(4.5F, 13F, -5F);
		Wing2.b(32, 32);
		Wing2.i = true;
		// Only the z value differs between the wings: 0 for Wing1, π/2 for Wing2, and plus or
		// minus π/4 for Wing3 and Wing4.
		setRotation(Wing2, 0F, 0F, 1.570796F);
		Wing3 = new qp(this, 0, 0);
		Wing3.a(0F, 0F, 0F, 1, 9, 1);
		Wing3.a(3F, 10F, -5F);
		Wing3.b(32, 32);
		Wing3.i = true;
		setRotation(Wing3, 0F, 0F, 0.7853982F);
		Wing4 = new qp(this, 0, 0);
		Wing4.a(0F, 0F, 0F, 1, 9, 1);
		Wing4.a(-4F, 10.5F, -5F);
		Wing4.b(32, 32);
		Wing4.i = true;
		setRotation(Wing4, 0F, 0F, -0.7853982F);
		// Every handle except Handle6 passes 4, 1, 1 as its last three size arguments, and each
		// handle gets its own z value.
		Handle1 = new qp(this, 22, 0);
		Handle1.a(0F, 0F, 0F, 4, 1, 1);
		Handle1.a(-0.5F, 9F, -5F);
		Handle1.b(32, 32);
		Handle1.i = true;
		setRotation(Handle1, 0F, 0F, 0.3346075F);
		Handle2 = new qp(this, 22, 0);
		Handle2.a(0F, 0F, 0F, 4, 1, 1);
		Handle2.a(0.5F, 10F, -5F);
		Handle2.b(32, 32);
		Handle2.i = true;
		setRotation(Handle2, 0F, 0F, 2.862753F);
		Handle3 = new qp(this, 22, 0);
		Handle3.a(0F, 0F, 0F, 4, 1, 1);
		Handle3.a(-2.5F, 10F, -5F);
		Handle3.b(32, 32);
		Handle3.i = true;
		setRotation(Handle3, 0F, 0F, 1.896109F);
		Handle4 = new qp(this, 22, 0);
		Handle4.a(0F, 0F, 0F, 4, 1, 1);
		Handle4.a(-4F, 13F, -5F);
		Handle4.b(32, 32);
		Handle4.i = true;
		setRotation(Handle4, 0F, 0F, 1.003822F);
		Handle5 = new qp(this, 22, 0);
		Handle5.a(0F, 0F, 0F, 4, 1, 1);
		Handle5.a(-3F, 15.5F, -5F);
		Handle5.b(32, 32);
		Handle5.i = true;
		setRotation(Handle5, 0F, 0F, 0.4461433F);
		Handle6 = new qp(this, 22, 0);
		// Handle6 uses 2 instead of 4 as its first size value, and it is the only handle with a
		// negative z value.
		Handle6.a(0F, 0F, 0F, 2, 1, 1);
		Handle6.a(0F, 17F, -5F);
		Handle6.b(32, 32);
		Handle6.i = true;
		setRotation(Handle6, 0F, 0F, -0.5948578F);
		Handle_7 = new qp(this, 22, 0);
		Handle_7.a(0F, 0F, 0F, 4, 1, 1);
		Handle_7.a(3F, 10F, -5F);
		Handle_7.b(32, 32);
		Handle_7.i = true;
		setRotation(Handle_7, 0F, 0F, 1.189716F);
		Handle8 = new qp(this, 22, 0);
		Handle8.a(0F, 0F, 0F, 4, 1, 1);
		Handle8.a(4.5F, 13F, -5F);
		Handle8.b(32, 32);
		Handle8.i = true;
		setRotation(Handle8, 0F, 0F, 2.119181F);
	}
	  
	/**
	 * Updates pose through the six-float overload, then draws every part at the given scale; a part
	 * missing here is built but never drawn.
	 */
	@Override
	   public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	   {
	    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    Gears.a(scale);
	    Wing1.a(scale);
	    Wing2.a(scale);
	    Wing3.a(scale);
	    Wing4.a(scale);
	    Handle1.a(scale);
	    Handle2.a(scale);
	    Handle3.a(scale);
	    Handle4.a(scale);
	    Handle5.a(scale);
	    Handle6.a(scale);
	    Handle_7.a(scale);
	    Handle8.a(scale);
	   }
	  
	  /**
	   * Writes x, y and z straight into the part's f, g and h fields and keeps no state of its
	   * own.
	   */
	  private void setRotation(qp model, float x, float y, float z)
	  {
	    model.f = x;
	    model.g = y;
	    model.h = z;
	  }

	  /**
	   * Only forwards to super, and the seven-argument a method calls it before any part is drawn.
	   */
	  @Override
	public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	  {
	    super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale); 
	  }

	}
