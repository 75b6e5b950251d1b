package org.lwjgl.opengl;

/** Stand-in for LWJGL's GL11: no display here, so GL calls do nothing (the matrix stack depth is kept). */
public class GL11 {
	public static final int GL_CULL_FACE = 0x0B44;
	public static final int GL_ALPHA_TEST = 0x0BC0;
	public static final int GL_DEPTH_TEST = 0x0B71;
	public static final int GL_BLEND = 0x0BE2;
	public static final int GL_TEXTURE_2D = 0x0DE1;
	public static final int GL_FLAT = 0x1D00;
	public static final int GL_SMOOTH = 0x1D01;

	/** Pushes minus pops so far; host-only, lets a test see that rendering restores the matrix. */
	private static int matrixDepth;

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glShadeModel(int mode) {
	}

	public static void glDepthMask(boolean flag) {
	}

	public static void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
	}

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}

	public static void glBindTexture(int target, int texture) {
	}

	public static void glPushMatrix() {
		matrixDepth++;
	}

	public static void glPopMatrix() {
		// The depth goes below zero unchecked; GL raises a stack underflow error instead.
		matrixDepth--;
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glTranslated(double x, double y, double z) {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static void glScaled(double x, double y, double z) {
	}

	/** Host-only: the current matrix stack depth. */
	public static int getMatrixDepth() {
		return matrixDepth;
	}
}
