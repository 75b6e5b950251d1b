/*
 * Lays out chest slots in a fixed three rows, unlike the game, which sizes its rows from the
 * chest.
 */
package unnamed;

/** Stand-in for Minecraft 1.2.5 (ContainerChest): the chest's 27 slots above the player's 36 inventory slots. */
public class ContainerChest extends dd {
	private final io chest;

	public ContainerChest(aak playerInventory, io chest) {
		this.chest = chest;
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				a(new yu(chest, col + row * 9, 8 + col * 18, 18 + row * 18));
			}
		}
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				a(new yu(playerInventory, col + row * 9 + 9, 8 + col * 18, 85 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			a(new yu(playerInventory, col, 8 + col * 18, 143));
		}
	}

	@Override
	public boolean b(yw player) {
		return chest.a_(player);
	}
}
