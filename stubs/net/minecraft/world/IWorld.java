// Stand-in for the real class, not the real code.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld {

	void func_180501_a(BlockPos pos, BlockState state, int flags);
}
