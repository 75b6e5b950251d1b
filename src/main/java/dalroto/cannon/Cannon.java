/*
 * Tile entity behind a cannon's chamber block, holding a chamber slot and a cannonball slot.
 * startFiring begins a 40-tick countdown that n_ decrements each update. When the countdown ends,
 * fire takes from both slots, spawns a Cannonball two blocks along the block's facing, and adds
 * particles, a flame effect and an explosion sound. Only the countdown value is written to NBT;
 * the IDLE or FIRING state is not.
 */
package dalroto.cannon;

import dalroto.blocks.MultiBlockTileEntity;

import unnamed.BlockManager;
import unnamed.ItemManager;
import unnamed.ModLoader;
import unnamed.ady;
import unnamed.yr;
import unnamed.yw;

public class Cannon extends MultiBlockTileEntity {
	private enum State {
		IDLE, FIRING
	}
	
	private static final int INITIAL_IMPULSE = 4;
	/**
	 * startFiring acts only from IDLE, so repeated clicks during the countdown don't restart it.
	 */
	private State state = State.IDLE;
	public int timeToFire = 0;

	@Override public String c() {
		return "Cannon";
	}

	@Override public void a(ady nbt) {
		super.a(nbt);
		timeToFire = nbt.f("cannonTimeToFire");
	}

	@Override public void b(ady nbt) {
		super.b(nbt);
		nbt.a("cannonTimeToFire", timeToFire);
	}

	public boolean isGoingToFire() {
		return timeToFire > 0;
	}

	public void startFiring() {
		if(state == State.IDLE) {
			timeToFire = 40;
			state = State.FIRING;
			i.a(j + 0.5, k + 0.5, l + 0.5, "random.fuse", 1.0F, i.r.nextFloat() * 0.1F + 0.9F);
		}
	}

	@Override public int d() {
		return 16;
	}
	
	/**
	 * Requires the held-item check, a non-null chamber stack with the id of yr.M, and a non-null
	 * cannonball stack with a positive a and the cannonball item's id. Short-circuiting runs the
	 * null checks before any field read.
	 */
	public boolean canBeFiredByPlayer(yw player) {
		return isPlayerUsingCorrectItem(player) && itemStacks[ContainerCannon.CHAMBER_SLOT] != null && itemStacks[ContainerCannon.CANNONBALL_SLOT] != null && itemStacks[ContainerCannon.CANNONBALL_SLOT].a > 0 && itemStacks[ContainerCannon.CHAMBER_SLOT].c == yr.M.bQ && itemStacks[ContainerCannon.CANNONBALL_SLOT].a > 0 && itemStacks[ContainerCannon.CANNONBALL_SLOT].c == ItemManager.cannonball.bQ;
	}
	
	public boolean isPlayerUsingCorrectItem(yw player) {
		return player.ap.b() != null && player.ap.b().c == yr.i.bQ;
	}
	
	private void fire() {
		a(ContainerCannon.CHAMBER_SLOT, 1);
		a(ContainerCannon.CANNONBALL_SLOT, 1);
		// The state returns to IDLE before the shot, so startFiring can run again right
		// afterwards.
		state = State.IDLE;
		
		int metadata = i.e(j, k, l);
		int[] dir = BlockManager.cannon.getBlockDirection(metadata);
		float yaw = (float)BlockManager.cannon.getYaw(metadata);

		createCannonball(dir, yaw);
		spawnParticleEffects(dir);
		i.a(j + 0.5, k + 0.5, l + 0.5, "random.explode", 1.0F, i.r.nextFloat() * 0.1F + 0.9F);
		j();
	}

	private void spawnParticleEffects(int[] dir) {
		// The explosion particle sits 1.8 blocks along the facing, the flame effect 1.6, and the
		// ball spawns at 2, while smoke and flame rise over the chamber itself.
		i.a("explode", j + dir[0] * 1.8 + 0.5, k + 0.5, l + dir[1] * 1.8 + 0.5, 0.0, 0.0, 0.0);
		i.a("smoke", j + 0.5, k + 1.1, l + 0.5, 0.0, 0.0, 0.0);
		i.a("flame", j + 0.5, k + 0.7, l + 0.5, 0.0, 0.0, 0.0);
		
		CannonFlameFX flame = new CannonFlameFX(i, j + dir[0] * 1.6 + 0.5, k + 0.35, l + dir[1] * 1.6 + 0.5, 0.0, 0.0, 0.0);
		ModLoader.getMinecraftInstance().j.a(flame);
	}

	private void createCannonball(int[] dir, float yaw) {
		// Yaw is passed as 180 minus the block yaw, so facing 0, whose block yaw is 180, gives the
		// ball a yaw of 0. Pitch is -1 and the impulse is 4.
		Cannonball cannonball = new Cannonball(i, (double)j + dir[0] * 2 + 0.5, (double)k + 0.25F, (double)l + dir[1] * 2 + 0.5, 180.0f - yaw, -1, INITIAL_IMPULSE);
		i.a(cannonball);
	}

	@Override public void n_() {
		// Counting down happens on every side, but only the side where i.F is false fires, and
		// only in FIRING at zero. Example: from 40, fire runs on the 40th call.
		if(timeToFire > 0) timeToFire--;
		if(!i.F && state == State.FIRING && timeToFire == 0) fire();
	}
}
