package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft 1.2.5 (BlockChest): a wooden block holding a 27-slot chest; right-click opens it on the
 * client (a container screen, so the client player's open container is the chest's), removal drops its items.
 */
public class BlockChest extends agy {
	private final Random random = new Random();

	public BlockChest(int id) {
		super(id, 26, acn.d);
	}

	@Override
	public kw u_() {
		return new TileEntityChest();
	}

	/** Opens the chest's container for the player. */
	@Override
	public boolean b(xd world, int x, int y, int z, yw player) {
		kw tileEntity = world.b(x, y, z);
		if (!(tileEntity instanceof TileEntityChest)) return true;
		// This is always a single 27-slot chest; the game joins a neighbouring chest into a large
		// one and won't open under a solid block.
		dd container = new ContainerChest(player.ap, (io) tileEntity);
		player.ar = container;
		Minecraft mc = ModLoader.getMinecraftInstance();
		if (mc != null) {
			mc.a(new gb(container) {
				@Override
				protected void a(float partialTicks, int mouseX, int mouseY) {
				}
			});
		}
		return true;
	}

	/** Drops the items inside before the tile entity goes. */
	@Override
	public void b_(xd world, int x, int y, int z) {
		kw tileEntity = world.b(x, y, z);
		if (tileEntity instanceof TileEntityChest && !world.F) {
			TileEntityChest chest = (TileEntityChest) tileEntity;
			for (int slot = 0; slot < chest.a(); slot++) {
				aan stack = chest.b(slot);
				if (stack != null) {
					world.a(new fq(world, x + random.nextFloat() * 0.8F + 0.1F, y + random.nextFloat() * 0.8F + 0.1F, z + random.nextFloat() * 0.8F + 0.1F, stack));
				}
			}
		}
		super.b_(world, x, y, z);
	}
}
