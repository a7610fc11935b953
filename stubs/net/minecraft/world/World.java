// Stand-in for the real class, not the real code.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {

	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final boolean clientSide;

	public World(boolean clientSide) {
		this.clientSide = clientSide;
	}

	/**
	 * Flags are ignored here: no neighbour updates and no client sync.
	 */
	@Override
	public void func_180501_a(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
	}

	public boolean func_201670_d() {
		return clientSide;
	}
}
