package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.2.5 (qp, ModelRenderer): one part of a model, a set of boxes; GL does nothing here. */
public class qp {
	/** Rotation angles about x, y, z in radians. */
	public float f;
	public float g;
	public float h;
	/** Mirrors the texture. */
	public boolean i;

	/** Host-only: the part's state, kept as given. */
	public final ho model;
	public final int textureOffsetX;
	public final int textureOffsetY;
	public float textureWidth;
	public float textureHeight;
	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	/** Host-only: parts of all models rendered so far. */
	public static int renderedParts;
	/** Each box as {x, y, z, width, height, depth}. */
	public final List<float[]> boxes = new ArrayList<float[]>();

	public qp(ho model, int textureOffsetX, int textureOffsetY) {
		this.model = model;
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
		textureWidth = model.l;
		textureHeight = model.m;
	}

	/** Adds a box with its corner at x, y, z. */
	public void a(float x, float y, float z, int width, int height, int depth) {
		boxes.add(new float[] { x, y, z, width, height, depth });
	}

	/** Sets the point the part turns about. */
	public void a(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	/** Sets the texture size. */
	public void b(int width, int height) {
		textureWidth = width;
		textureHeight = height;
	}

	/** Renders the part at the given scale (host-only: counted in renderedParts). */
	public void a(float scale) {
		renderedParts++;
	}
}
