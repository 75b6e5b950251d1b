package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft 1.2.5 (PlayerController, `Minecraft.c`): carries out the player's clicks:
 * right-click on a block or in the air, left-click and digging of blocks, attacking and using
 * entities; knows whether the game is in creative mode.
 */
public class PlayerController {
	/** Host-only: the client. */
	public final Minecraft mc;
	private boolean creative;
	/** Host-only: the block being dug and the damage done to it so far (>= 1 breaks it). */
	public int digX, digY = -1, digZ;
	public float digDamage;

	public PlayerController(Minecraft mc) {
		this.mc = mc;
	}

	/** Creative mode. */
	public boolean h() {
		return creative;
	}

	/** Host-only: sets creative mode (also the player's creative ability when there is a player). */
	public void setCreative(boolean creative) {
		this.creative = creative;
		if (mc != null && mc.h != null) {
			mc.h.aT.d = creative;
		}
	}

	/**
	 * Host-only: right-click on a block with the held stack: the item's Forge onItemUseFirst, then the
	 * block's activation, then the item's use on the block. A used-up stack leaves the inventory.
	 * Returns whether something happened.
	 */
	public boolean rightClickBlock(yw player, xd world, aan held, int x, int y, int z, int side) {
		if (held != null && held.a() != null && held.a().onItemUseFirst(held, player, world, x, y, z, side)) {
			removeIfSpent(player, held);
			return true;
		}
		int id = world.a(x, y, z);
		if (id > 0 && pb.m[id] != null && pb.m[id].b(world, x, y, z, player)) {
			return true;
		}
		if (held == null) {
			return false;
		}
		int size = held.a;
		boolean used = held.a(player, world, x, y, z, side);
		if (creative) {
			// Only the count comes back here, where the game's creative mode also restores the
			// damage value.
			held.a = size;
		}
		removeIfSpent(player, held);
		return used;
	}

	/** Host-only: right-click in the air: the item's right-click; its result replaces the held stack. */
	public boolean rightClickAir(yw player, xd world, aan held) {
		if (held == null) {
			return false;
		}
		int size = held.a;
		aan result = held.a(world, player);
		if (result == held && result.a == size) {
			return false;
		}
		int slot = slotOf(player, held);
		if (slot >= 0) {
			player.ap.a(slot, result != null && result.a > 0 ? result : null);
		}
		return true;
	}

	/**
	 * Host-only: left-click on a block: the world's click hook (puts out fire beside it, which ends the click), the block's
	 * left-click, and the first hit of digging (breaks at once in creative or when the block gives way
	 * at one hit).
	 */
	public void clickBlock(yw player, xd world, int x, int y, int z, int side) {
		if (!player.e(x, y, z)) {
			return;
		}
		if (world.a(player, x, y, z, side)) {
			return;
		}
		int id = world.a(x, y, z);
		digX = x;
		digY = y;
		digZ = z;
		digDamage = 0.0F;
		if (id <= 0 || pb.m[id] == null) {
			return;
		}
		pb.m[id].a(world, x, y, z, player);
		if (world.a(x, y, z) == id && (creative || pb.m[id].a(player) >= 1.0F)) {
			destroyBlock(player, world, x, y, z);
		}
	}

	/**
	 * Host-only: one tick of digging: adds the block's strength against the player to the damage of
	 * the block being dug (a new block starts over) and breaks it at 1 or in creative.
	 */
	public void digBlock(yw player, xd world, int x, int y, int z, int side) {
		if (x != digX || y != digY || z != digZ) {
			clickBlock(player, world, x, y, z, side);
			return;
		}
		int id = world.a(x, y, z);
		if (id <= 0 || pb.m[id] == null || !player.e(x, y, z)) {
			return;
		}
		digDamage += pb.m[id].a(player);
		// Breaks with no 5-tick wait before the next block and plays no dig sounds, unlike the
		// game's controller.
		if (digDamage >= 1.0F || creative) {
			destroyBlock(player, world, x, y, z);
		}
	}

	/**
	 * Host-only: breaks the block: clears it, calls the block's destroyed hook, wears the held item
	 * and, outside creative when the player can harvest it, drops what it drops.
	 */
	public boolean destroyBlock(yw player, xd world, int x, int y, int z) {
		int id = world.a(x, y, z);
		if (id <= 0 || pb.m[id] == null) {
			return false;
		}
		pb block = pb.m[id];
		int meta = world.e(x, y, z);
		world.g(2001, x, y, z, id + (meta << 12));
		boolean removed = world.g(x, y, z, 0);
		digDamage = 0.0F;
		digY = -1;
		if (!removed) {
			return false;
		}
		block.b(world, x, y, z, meta);
		if (creative) {
			return true;
		}
		aan held = player.av();
		if (held != null) {
			held.a(id, x, y, z, player);
			if (held.a <= 0) {
				held.a(player);
				player.aw();
			}
		}
		if (player.b(block)) {
			block.a(world, player, x, y, z, meta);
		}
		return true;
	}

	/** Host-only: left-click on an entity: the Forge interact handlers, then 1 point of player damage. */
	public boolean attackEntity(yw player, nn target) {
		if (!forge.MinecraftForge.onEntityInteract(player, target, false)) {
			return false;
		}
		// Deals a fixed 1 point, where the game's attack takes its damage from the held item.
		return target.a(md.a(player), 1);
	}

	/** Host-only: right-click on an entity: the Forge interact handlers, then the entity's interact. */
	public boolean interactWithEntity(yw player, nn target) {
		if (!forge.MinecraftForge.onEntityInteract(player, target, true)) {
			return false;
		}
		return target.c(player);
	}

	private static int slotOf(yw player, aan stack) {
		for (int slot = 0; slot < player.ap.a.length; slot++) {
			if (player.ap.a[slot] == stack) {
				return slot;
			}
		}
		return -1;
	}

	private static void removeIfSpent(yw player, aan stack) {
		if (stack.a <= 0) {
			int slot = slotOf(player, stack);
			if (slot >= 0) {
				player.ap.a(slot, null);
			}
		}
	}
}
