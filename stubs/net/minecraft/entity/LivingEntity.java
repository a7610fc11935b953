// Stand-in for the real class, not the real code.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class LivingEntity extends Entity {

	public final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

	public LivingEntity(World world, String name) {
		super(world, name);
	}

	/**
	 * Replaces any earlier instance of the same effect, where the game merges them.
	 */
	public void func_195064_c(EffectInstance effect) {
		effects.put(effect.getEffect(), effect);
	}
}
