/*
 * Moves the entity under "entity" to the exact position of the entity under "sourceentity"; the
 * source itself is not moved. Both map entries must be present and non-null, otherwise the method
 * returns, with a warning logged only when the key is missing.
 */
package mods.xdec.mischief.procedures;

import java.util.Collections;
import java.util.Map;

import mods.xdec.mischief.MischiefMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class ReverseEnderPearlProjectileHitsPlayerProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MischiefMod.LOGGER.warn("Failed to load dependency entity for procedure ReverseEnderPearlProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				MischiefMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ReverseEnderPearlProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");

		// The source's coordinates are read at call time with no offset, so both entities end at
		// the same x, y and z.
		entity.func_70634_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_()), (sourceentity.func_226281_cx_()));
		// For a ServerPlayerEntity, the same coordinates are also passed through field_71135_a,
		// together with the entity's own field_70177_z and field_70125_A, which leaves those two
		// values unchanged.
		if (entity instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) entity).field_71135_a.func_175089_a(sourceentity.func_226277_ct_(), sourceentity.func_226278_cu_(), sourceentity.func_226281_cx_(),
					entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
		}
	}
}
