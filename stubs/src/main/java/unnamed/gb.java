package unnamed;

/** Stand-in for Minecraft 1.2.5 (gb, GuiContainer): a screen over a container. */
public abstract class gb extends ja {
	public dd d;
	/** GUI width and height. */
	public int b = 176;
	public int c = 166;

	public gb(dd container) {
		d = container;
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		// Draws no slots or stacks between the two layers, which the game's container screen does.
		a(partialTicks, mouseX, mouseY);
		d();
	}

	/** Draws the background layer. */
	protected abstract void a(float partialTicks, int mouseX, int mouseY);

	/** Draws the foreground layer (labels). */
	protected void d() {
	}

	/** Closing gives the container its close call and the player back the own container. */
	@Override
	public void e() {
		if (p != null && p.h != null) {
			d.a(p.h);
			p.h.ar = p.h.aq;
		}
	}
}
