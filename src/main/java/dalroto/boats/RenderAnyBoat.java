/*
 * Draws any boat with a supplied model, texture, yaw offset and position offset. When the rider is
 * a player holding oars, two oars are drawn with a sine swing driven by wall-clock time. One
 * matrix push wraps the whole draw, and each oar gets its own nested push. The oars are drawn
 * after the hull's lift, rotation and flip but before the hull's own horizontal shift. The swing
 * phase lives in instance fields, so every boat drawn by one renderer shares it.
 */
package dalroto.boats;

import org.lwjgl.opengl.GL11;

import dalroto.resources.Resources;
import dalroto.resources.models.ModelOars;

import unnamed.ItemManager;
import unnamed.aan;
import unnamed.bo;
import unnamed.ep;
import unnamed.gk;
import unnamed.ho;
import unnamed.nn;
import unnamed.um;
import unnamed.yw;

public class RenderAnyBoat extends um {
	private ho modelBoat;
	private ModelOars modelOars = new ModelOars();
	private String texture;
	/**
	 * b is used as a vertical lift for both the hull and the oars, while c and a, in that order,
	 * shift only the hull horizontally.
	 */
	private bo offset;
	private long lastTime;
	/**
	 * Accumulated milliseconds of movement; it drives the oar swing and grows only while the
	 * ridden entity moves.
	 */
	private double phase = 0;
	private float angleOffset;
	
	public RenderAnyBoat(ho model, String texture, float angleOffset, bo offset) {
		modelBoat = model;
		this.texture = texture;
		this.offset = offset;
		this.angleOffset = angleOffset;
	}
	
	@Override
	public void a(nn entity, double x, double y, double z, float angle, float ticks) {
		ep boat = (ep)entity;
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		GL11.glTranslated(0, offset.b, 0);
		GL11.glRotatef(-angle + angleOffset, 0.0F, 1.0F, 0.0F);
		// Both values are reduced by the partial tick. Damage is clamped at zero, and the tilt
		// below is applied only while timeSinceHit stays positive.
		float timeSinceHit = boat.o() - ticks;
		float damage = boat.n() - ticks;

		if (damage < 0.0F) {
			damage = 0.0F;
		}

		if (timeSinceHit > 0.0F) {
			GL11.glRotatef(gk.a(timeSinceHit) * timeSinceHit * damage / 10.0F * boat.p(), 1.0F, 0.0F, 0.0F);
		}

		float scale = 0.75F;
		GL11.glScalef(scale, scale, scale);
		GL11.glScalef(1.0F / scale, 1.0F / scale, 1.0F / scale);
		// Negating X and Y also mirrors everything drawn after it, including the oars.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
     
		if (entity.i != null && entity.i instanceof yw) {
			yw player = (yw)entity.i;
			aan itemStack = player.ap.k_(player.ap.c);

			// Direction 1 and -1 place one oar on each side, because renderOar multiplies its side
			// offset and tilt by the sign.
			if (itemStack != null && itemStack.c == ItemManager.oars.bQ) {
				renderOar(entity, 1, ticks);
				renderOar(entity, -1, ticks);
			}
		}
		
		a(texture);
		GL11.glTranslated(offset.c, 0, offset.a);
		modelBoat.a(boat, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
	
	private void renderOar(nn entity, int direction, float ticks) {
		a(Resources.models.textures.OARS);
		GL11.glPushMatrix();
		GL11.glRotatef(-90f + angleOffset, 0f, 1.0F, 0.0F);
		// The oar moves 1.9 units to its side plus 0.05, is lifted 0.2 above the hull lift, and is
		// tilted 110 degrees outward, mirrored by the sign.
		GL11.glTranslated(direction * 1.9 + 0.05, offset.b + 0.2, 0);
		GL11.glRotatef(direction * 110, 0f, 0f, 1);
		// The translations by 1.5 up and back down make both swings pivot 1.5 units along the oar
		// instead of at its end.
		GL11.glTranslated(0, 1.5, 0);
		// The forward swing reaches up to 45 degrees with a PI/2 phase offset, so it peaks as the
		// 20-degree vertical swing crosses zero.
		GL11.glRotatef(calculateOarAngle(entity, ticks, 45f, Math.PI / 2), 1, 0, 0);
		GL11.glRotatef(calculateOarAngle(entity, ticks, 20f, 0), 0, 0, direction);
		GL11.glTranslated(0, -1.5, 0);
		modelOars.a(null, 0f, 0f, -0.1f, 0f, 0f, 0.0625f);
		GL11.glPopMatrix();
	}
	
	/**
	 * Phase advances by the milliseconds since the last call only while |entity.r| or |entity.t|
	 * exceeds 0.01, so the oars hold still once the boat stops. Four calls per frame share
	 * lastTime, so the first call absorbs the elapsed time. Example: phase 1571 with offset 0 and
	 * magnitude 20 gives sin(1.571) * 20, about 20 degrees.
	 */
	private float calculateOarAngle(nn entity, float ticks, float magnitude, double phaseOffset) {
		long time = System.currentTimeMillis();
		if(Math.abs(entity.r) > 0.01 || Math.abs(entity.t) > 0.01) {
			phase += time - lastTime;
		}
		lastTime = time;
		return (float)Math.sin(phase / 1000 + phaseOffset) * magnitude;
	}

}
