// Stand-in for the real class, not the real code.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

public class ItemStack {

	private final int maxDamage;
	private int count;
	private int damage;
	private CompoundNBT tag;

	/** maxDamage 0: an item that takes no damage. */
	public ItemStack(int count, int maxDamage) {
		this.count = count;
		this.maxDamage = maxDamage;
	}

	public int func_190916_E() {
		return count;
	}

	public int func_77952_i() {
		return damage;
	}

	/**
	 * Random and player are ignored here: no Unbreaking chance and no durability trigger, both of
	 * which the game applies.
	 */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (maxDamage <= 0)
			return false;
		damage += amount;
		return damage >= maxDamage;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public void func_196085_b(int damage) {
		this.damage = damage;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}
}
