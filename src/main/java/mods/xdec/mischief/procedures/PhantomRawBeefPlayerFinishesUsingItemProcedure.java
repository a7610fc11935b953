/*
 * Applies eight potion effects, in the order written, to a living entity taken from the "entity"
 * entry of the map. The first four use the same effect types as the first four in the cooked
 * variant, with duration 24000 and amplifiers 5, 5, 10 and 5. The next three use duration 3600 and
 * amplifier 3, and the last uses duration 300 and amplifier 3. Non-living entities receive
 * nothing.
 */
package mods.xdec.mischief.procedures;

import java.util.Map;

import mods.xdec.mischief.MischiefMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class PhantomRawBeefPlayerFinishesUsingItemProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MischiefMod.LOGGER.warn("Failed to load dependency entity for procedure PhantomRawBeefPlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 24000, (int) 5, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 24000, (int) 5, (false), (false)));
		// This effect matches the third one in the cooked variant except for its amplifier: 10
		// here against 20 there.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, (int) 24000, (int) 10, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 24000, (int) 5, (false), (false)));
		// The shorter durations start here. Every instance still passes false for both the ambient
		// and the particle arguments of the constructor.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 3600, (int) 3, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 3600, (int) 3, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 3600, (int) 3, (false), (false)));
		// This last effect has the shortest duration, 300. Its amplifier of 3 gives level 4, since
		// amplifiers count from zero.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 300, (int) 3, (false), (false)));
	}
}
