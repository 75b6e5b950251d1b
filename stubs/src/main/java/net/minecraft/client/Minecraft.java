package net.minecraft.client;

import java.awt.Canvas;
import java.awt.Component;
import java.io.File;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import unnamed.EffectRenderer;
import unnamed.EntityRenderer;
import unnamed.FontRenderer;
import unnamed.GameSettings;
import unnamed.GuiIngame;
import unnamed.ModLoader;
import unnamed.PlayerController;
import unnamed.RenderEngine;
import unnamed.SaveHandler;
import unnamed.SoundManager;
import unnamed.WorldProviderSurface;
import unnamed.acq;
import unnamed.bo;
import unnamed.gb;
import unnamed.ja;
import unnamed.nn;
import unnamed.nq;
import unnamed.pl;
import unnamed.tf;
import unnamed.vq;
import unnamed.wu;
import unnamed.xd;

/**
 * Stand-in for Minecraft 1.2.5 (Minecraft, the client): holds the world, player and client parts,
 * and plays the game's part in a run: main makes the client in a game folder, lets ModLoader load the
 * mod, creates or loads a world with open water and a player, runs ticks (world, mods, one frame),
 * saves and exits. There is no display: a frame hands what is in view to the renderers.
 */
public class Minecraft {
	/** The running client; a new Minecraft (also the mod's wrapper) takes this place. */
	private static Minecraft theMinecraft;
	/** Host-only: how many chunks around the player's are kept loaded, as the game's view does. */
	private static final int VIEW_RADIUS = 3;

	public PlayerController c;
	public xd f;
	public vq h;
	/** The entity the view is drawn from. */
	public acq i;
	public EffectRenderer j;
	public Canvas m;
	public RenderEngine p;
	/** The screen shown, or null in game. */
	public ja s;
	public EntityRenderer u;
	public GuiIngame w;
	/** What the player looks at, or null. */
	public pl z;
	public GameSettings A;
	public SoundManager C;
	/** The game folder. */
	public File F;
	/** Other client parts, not used by the stand-in (the mod's wrapper copies them). */
	public Object D;
	public Object E;
	public Object l;

	/** Host-only parts and state. */
	public FontRenderer fontRenderer = new FontRenderer();
	public unnamed.l renderGlobal;
	public int displayWidth;
	public int displayHeight;

	public Minecraft(Component component, Canvas canvas, Object applet, int width, int height, boolean fullscreen) {
		theMinecraft = this;
		m = canvas;
		displayWidth = width;
		displayHeight = height;
		c = new PlayerController(this);
		j = new EffectRenderer();
		p = new RenderEngine();
		u = new EntityRenderer();
		w = new GuiIngame();
		A = new GameSettings();
		C = new SoundManager();
	}

	/** Shows the screen (null: back to the game); a container screen becomes the player's open container. */
	public void a(ja screen) {
		// This passes the raw display size, where the game passes the scaled GUI size. The game
		// also turns a null screen with no world into its title screen.
		if (s != null) {
			s.e();
		}
		s = screen;
		if (screen != null) {
			screen.a(this, displayWidth, displayHeight);
			if (screen instanceof gb && h != null) {
				h.ar = ((gb) screen).d;
			}
		}
	}

	/**
	 * Host-only: makes the client in the game folder, loads the mods (ModLoader's default: the
	 * ShipsAndBoats mod) and the world. One client per run: ModLoader and the mod keep it.
	 */
	public static Minecraft start(File gameDir, String worldName) {
		Minecraft mc = new Minecraft(null, null, null, 854, 480, false);
		mc.F = gameDir;
		gameDir.mkdirs();
		ModLoader.loadMods();
		mc.loadWorld(worldName);
		return mc;
	}

	/**
	 * Host-only: saves the current world (if any) and creates or loads the named one under
	 * saves/, with a player standing on the top block (water) at 0, 0, and the chunks in view.
	 */
	public void loadWorld(String worldName) {
		if (f != null) {
			f.save();
		}
		a(null);
		xd world = new xd(new SaveHandler(new File(F, "saves"), worldName), worldName, new WorldProviderSurface(), 0L);
		int top = 127;
		while (top > 0 && world.a(0, top, 0) == 0) {
			top--;
		}
		vq player = new vq(this, world);
		player.c(0.5D, top + 1 + player.H, 0.5D, 0.0F, 0.0F);
		world.a(player);
		f = world;
		h = player;
		i = player;
		z = null;
		loadChunksInView();
	}

	/** Host-only: loads the chunks within VIEW_RADIUS chunks of the player, with what was saved in them. */
	private void loadChunksInView() {
		int cx = (int) Math.floor(h.o) >> 4;
		int cz = (int) Math.floor(h.q) >> 4;
		for (int x = cx - VIEW_RADIUS; x <= cx + VIEW_RADIUS; x++) {
			for (int z = cz - VIEW_RADIUS; z <= cz + VIEW_RADIUS; z++) {
				f.d(x, z);
			}
		}
	}

	/**
	 * Host-only: one game tick: key bindings, the chunks in view, the world, the mods' hooks, closing
	 * a container screen whose container the player no longer has or can no longer use, what the
	 * player looks at, then a frame.
	 */
	public void runTick() {
		A.updateKeyBindings();
		if (f != null) {
			if (h != null) {
				loadChunksInView();
			}
			f.tick();
		}
		ModLoader.onTick(this);
		if (s instanceof gb && h != null && (h.ar == h.aq || !h.ar.b(h))) {
			a(null);
		}
		updateMouseOver();
		renderFrame();
	}

	/**
	 * Host-only: sets z to what the player looks at within reach 5: the nearest of the block on its
	 * look and the entities that can be hit whose box (their own collision box f_(), else y grown by
	 * their border) the look crosses or holds the eye.
	 */
	public void updateMouseOver() {
		z = null;
		if (f == null || h == null) {
			return;
		}
		double reach = 5.0D;
		bo eye = h.j(1.0F);
		bo look = h.k(1.0F);
		bo end = eye.c(look.a * reach, look.b * reach, look.c * reach);
		z = f.a(eye, end);
		double nearest = z != null ? eye.d(z.f) : reach;
		for (Object o : f.b(h, h.y.a(look.a * reach, look.b * reach, look.c * reach).b(1.0D, 1.0D, 1.0D))) {
			nn entity = (nn) o;
			if (!entity.l_()) {
				continue;
			}
			// An entity's own collision box is used when it has one; the game always grows the
			// bounding box by the border size.
			wu box = entity.f_();
			if (box == null) {
				float border = entity.j_();
				box = entity.y.b(border, border, border);
			}
			pl hit = box.a(eye) ? new pl(0, 0, 0, -1, eye) : box.a(eye, end);
			if (hit != null && eye.d(hit.f) < nearest) {
				nearest = eye.d(hit.f);
				z = new pl(entity);
				z.f = hit.f;
			}
		}
	}

	/** Host-only: draws one frame: the world's blocks, entities and tile entities in view, the hotbar, then the screen. */
	public void renderFrame() {
		// This is fixed at 1, so x, y and z come out as i.o, i.p and i.q; the game passes the
		// timer's fraction of a tick.
		float partialTicks = 1.0F;
		if (f != null && i != null) {
			if (renderGlobal == null) {
				renderGlobal = new unnamed.l(this, p);
			}
			if (renderGlobal.i != f) {
				renderGlobal.a(f);
			}
			double x = i.N + (i.o - i.N) * partialTicks;
			double y = i.O + (i.p - i.O) * partialTicks;
			double z = i.P + (i.q - i.P) * partialTicks;
			nq camera = new nq();
			camera.a(x, y, z);
			renderGlobal.a(camera, partialTicks);
			renderGlobal.a(i, false);
			tf.a();
			p.b(p.b("/terrain.png"));
			renderGlobal.a(i, 0, partialTicks);
			tf.b();
			renderGlobal.a(bo.a(x, y, z), camera, partialTicks);
			tf.a();
			renderGlobal.a(i, 1, partialTicks);
		}
		if (h != null) {
			w.renderHotbar(this);
		}
		if (s != null) {
			fontRenderer.drawn.clear();
			s.a(0, 0, partialTicks);
		}
	}

	/** Host-only: presses or releases a key (below zero: mouse button + -100) and updates the key bindings. */
	public void pressKey(int keyCode, boolean down) {
		if (keyCode < 0) {
			Mouse.setButtonDown(keyCode + 100, down);
		} else {
			Keyboard.setKeyDown(keyCode, down);
		}
		A.updateKeyBindings();
	}

	/** Host-only: saves the world. */
	public void save() {
		if (f != null) {
			f.save();
		}
	}

	/** Runs the game: --gameDir DIR (./run), --world NAME (World1), --ticks N (100). */
	public static void main(String[] args) {
		File gameDir = new File("run");
		String worldName = "World1";
		int ticks = 100;
		for (int n = 0; n + 1 < args.length; n += 2) {
			if (args[n].equals("--gameDir")) {
				gameDir = new File(args[n + 1]);
			} else if (args[n].equals("--world")) {
				worldName = args[n + 1];
			} else if (args[n].equals("--ticks")) {
				ticks = Integer.parseInt(args[n + 1]);
			} else {
				throw new IllegalArgumentException("Unknown argument: " + args[n]);
			}
		}
		Minecraft mc = start(gameDir, worldName);
		System.out.println(ModLoader.describe());
		for (int t = 0; t < ticks; t++) {
			mc.runTick();
		}
		mc.save();
		System.out.println("Ran " + ticks + " ticks in " + new File(gameDir, "saves/" + worldName) + "; saved.");
		System.exit(0);
	}
}
