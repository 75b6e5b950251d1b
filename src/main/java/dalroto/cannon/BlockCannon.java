/*
 * Block for a two-block cannon: a chamber that holds the Cannon tile entity and a tube one step
 * along its facing. Both share this block id and are told apart by a subtype stored in metadata,
 * whose direction bits pick one of four facings. A click on either part finds the chamber, then
 * either starts firing or opens its inventory screen. A neighbour update clears any part whose
 * partner block no longer has this id.
 */
package dalroto.cannon;

import java.util.Random;

import net.minecraft.client.Minecraft;

import dalroto.blocks.RotatedBlock;

import unnamed.ItemManager;
import unnamed.ModLoader;
import unnamed.acn;
import unnamed.gk;
import unnamed.kw;
import unnamed.xd;
import unnamed.yw;

public class BlockCannon extends RotatedBlock {
	public static final int BLOCK_CANNON_TUBE = 0;
	public static final int BLOCK_CANNON_TRIGGER = 1;
	public static final int BLOCK_CANNON_CHAMBER = 2;
	
	/**
	 * X and Z steps for each facing index from 0 to 3. The tube sits one step along this vector
	 * from the chamber.
	 */
	private static int[][] directions = new int[][] { { 0, 1 }, { -1, 0 }, { 0, -1 }, { 1, 0 } };
	private Minecraft mc;

	public BlockCannon(int id) {
		super(id, 0, acn.f);
		mc = ModLoader.getMinecraftInstance();
		a("Cannon");
		setBounds();
	}

	@Override public boolean b(xd world, int x, int y, int z, yw player) {
		int metadata = world.e(x, y, z);
		if (isCannonTube(metadata) || isCannonChamber(metadata)) {
			Cannon cannon;
			if (isCannonChamber(metadata)) {
				cannon = (Cannon) world.b(x, y, z);
			} else {
				int[] dir = getBlockDirection(metadata);
				// A tube finds its chamber one step back against its facing and casts that tile
				// entity to Cannon.
				cannon = (Cannon) world.b(x - dir[0], y, z - dir[1]);
			}

			// A failed fire check opens the screen instead, so the same click both loads and fires
			// the cannon.
			if (cannon.canBeFiredByPlayer(player)) {
				cannon.startFiring();
				player.ap.b().a(1, player);
			} else {
				mc.a(new GuiCannon(player.ap, cannon));
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * A chamber checks forward along its facing for its tube, and a tube checks backward for its
	 * chamber. The trigger subtype does nothing here.
	 */
	@Override public void a(xd world, int x, int y, int z, int neighborBlockID) {
		int metadata = world.e(x, y, z);
		int[] dir = getBlockDirection(metadata);
		if (isCannonChamber(metadata)) {
			if (world.a(x + dir[0], y, z + dir[1]) != bO)
				world.g(x, y, z, 0);
		}
		else if (isCannonTube(metadata)) {
			if (world.a(x - dir[0], y, z - dir[1]) != bO) {
				world.g(x, y, z, 0);
				// Only the tube branch makes this call, passing its old metadata, and only when
				// world.F is false.
				if (!world.F) a(world, x, y, z, metadata, 0);
			}
		}
		else if (isCannonTrigger(metadata)) {
		}
	}

	public boolean isCannonTrigger(int metadata) {
		return getSubtype(metadata) == BLOCK_CANNON_TRIGGER;
	}

	public boolean isCannonTube(int metadata) {
		return getSubtype(metadata) == BLOCK_CANNON_TUBE;
	}

	@Override public int a(int metadata, Random random, int fortune) {
		// The chamber returns 0, and every other subtype returns the cannon item's id.
		return isCannonChamber(metadata) ? 0 : ItemManager.cannon.bQ;
	}

	private void setBounds() {
		a(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
	}

	public boolean isCannonChamber(int metadata) {
		return getSubtype(metadata) == BLOCK_CANNON_CHAMBER;
	}

	@Override public int f() {
		return 1;
	}

	@Override public kw u_() {
		return new Cannon();
	}

	public int[] getBlockDirection(int metadata) {
		// Masking keeps only the direction bits, so subtype bits stored in the same metadata don't
		// change the lookup.
		return directions[metadata & BLOCK_DIRECTION_MASK];
	}

	@Override public double getYaw(int metadata) {
		// Facing 0 maps to 180 degrees, 1 to 90, 2 to 0 and 3 to -90.
		return 180 - (metadata & BLOCK_DIRECTION_MASK) * 90;
	}

	@Override public int getMetadataForYaw(double yaw) {
		// Yaw is scaled to quarter turns plus 0.5 before gk.c and the mask. Example: yaw 100 gives
		// 100 * 4 / 360 + 0.5 = 1.61.
		return gk.c(yaw * 4 / 360 + 0.5) & BLOCK_DIRECTION_MASK;
	}

	@Override public String getName(int subtype) {
		return "cannon";
	}
}
