// Stand-in for the real class, not the real code.
package net.minecraft.block;

public class BlockState {

	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	@Override
	public String toString() {
		return "Block{" + block + "}";
	}
}
