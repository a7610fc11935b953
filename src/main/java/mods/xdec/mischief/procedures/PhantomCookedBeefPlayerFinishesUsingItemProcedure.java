/*
 * Applies five potion effects to the entity found under "entity". Each effect is built with
 * duration 24000 and both boolean flags false, and the amplifier is 5 for all except the third,
 * which uses 20. An entity that is not a LivingEntity gets none of them. A missing or null
 * "entity" ends the call early, with a warning logged only when the key is absent.
 */
package mods.xdec.mischief.procedures;

import java.util.Map;

import mods.xdec.mischief.MischiefMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class PhantomCookedBeefPlayerFinishesUsingItemProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MischiefMod.LOGGER.warn("Failed to load dependency entity for procedure PhantomCookedBeefPlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// Each effect has its own instanceof check, and for one entity all the checks give the
		// same answer. EffectInstance amplifiers count from zero, so 5 gives level 6.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 24000, (int) 5, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 24000, (int) 5, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, (int) 24000, (int) 20, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 24000, (int) 5, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 24000, (int) 5, (false), (false)));
	}
}
