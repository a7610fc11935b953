/*
 * Places one block state at 25 positions forming a 5 by 5 square one block below the entity, then
 * may update the item stack. Its single static method takes every input from a string-keyed map:
 * "world", "entity" and "itemstack" must each be present and non-null, or it returns before
 * placing anything. The positions are built row by row, with z offset -2 through +2, and within
 * each row x offset -2 through +2, all at y minus 1. The stack is touched only after all 25 block
 * calls have been made.
 */
package mods.xdec.mischief.procedures;

import java.util.Map;
import java.util.Random;

import mods.xdec.mischief.MischiefMod;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PDPDeployProcedure {

	/**
	 * Each guard below handles two cases. A key that is absent from the map logs a warning, while
	 * a key that is present with a null value returns silently. In both cases nothing later in the
	 * method runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MischiefMod.LOGGER.warn("Failed to load dependency world for procedure PDPDeploy!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MischiefMod.LOGGER.warn("Failed to load dependency entity for procedure PDPDeploy!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				MischiefMod.LOGGER.warn("Failed to load dependency itemstack for procedure PDPDeploy!");
			return;
		}
		// A value of the wrong type under one of the keys throws ClassCastException here. This
		// happens only after all three null checks have passed and before any block is placed.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");

		// Fill a 5x5 layer one block below the entity
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() - (double) 2), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() - (double) 2)), Blocks.field_196834_iF.func_176223_P(), 3);
		// BlockPos floors each double coordinate, so a fractional position lands on the block that
		// contains it. For an entity at x 10.7, y 64.0, z -3.2, this call gets x 9.7, y 63, z
		// -5.2, which becomes block 9, 63, -6.
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() - (double) 1), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() - (double) 2)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(
				new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_() - (double) 1), (entity.func_226281_cx_() - (double) 2)),
				Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() + (double) 1), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() - (double) 2)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() + (double) 2), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() - (double) 2)), Blocks.field_196834_iF.func_176223_P(), 3);
		// A new row starts here at z offset -1. Each of the five rows runs x -2 to +2, so with the
		// example above the square spans blocks 8 to 12 in x and -6 to -2 in z.
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() - (double) 2), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() - (double) 1)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() - (double) 1), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() - (double) 1)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(
				new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_() - (double) 1), (entity.func_226281_cx_() - (double) 1)),
				Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() + (double) 1), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() - (double) 1)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() + (double) 2), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() - (double) 1)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() - (double) 2), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_())), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() - (double) 1), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_())), Blocks.field_196834_iF.func_176223_P(), 3);
		// This is the centre of the square, with offset 0 in both x and z, so the square includes
		// the block one below the entity's own floored column.
		world.func_180501_a(
				new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_() - (double) 1), (entity.func_226281_cx_())),
				Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() + (double) 1), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_())), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() + (double) 2), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_())), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() - (double) 2), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() + (double) 1)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() - (double) 1), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() + (double) 1)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() + (double) 1)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() + (double) 1), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() + (double) 1)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() + (double) 2), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() + (double) 1)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() - (double) 2), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() + (double) 2)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() - (double) 1), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() + (double) 2)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() + (double) 2)), Blocks.field_196834_iF.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() + (double) 1), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() + (double) 2)), Blocks.field_196834_iF.func_176223_P(), 3);
		// This is the 25th and last call, at offset +2, +2. Every call passes the same block state
		// and the same flag value 3.
		world.func_180501_a(new BlockPos((entity.func_226277_ct_() + (double) 2), (entity.func_226278_cu_() - (double) 1),
				(entity.func_226281_cx_() + (double) 2)), Blocks.field_196834_iF.func_176223_P(), 3);
		// A new Random is created for each use and passed with the amount 1 and a null third
		// argument. The next two calls are made only when this call returns true; a false result
		// leaves the stack as it is.
		if (itemstack.func_96631_a((int) 1, new Random(), null)) {
			itemstack.func_190918_g(1);
			itemstack.func_196085_b(0);
		}
	}
}
