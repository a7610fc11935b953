/*
 * Sends the entity back to a position stored in the held stack's compound under "resend_x",
 * "resend_y" and "resend_z". It then clears that position and the entity's currentlyresurgence
 * flag. The three values are read first, used to move the entity, and only then overwritten with
 * 0. The capability is updated last and synced through syncPlayerVariables.
 */
package mods.xdec.mischief.procedures;

import java.util.Collections;
import java.util.Map;

import mods.xdec.mischief.MischiefMod;
import mods.xdec.mischief.MischiefModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class ResurgenceresendfuckallProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MischiefMod.LOGGER.warn("Failed to load dependency entity for procedure Resurgenceresendfuckall!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				MischiefMod.LOGGER.warn("Failed to load dependency itemstack for procedure Resurgenceresendfuckall!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");

		double resend_x = 0;
		double resend_y = 0;
		double resend_z = 0;

		// These reads must come before the writes further down, which overwrite the same three
		// keys.
		resend_x = itemstack.func_196082_o().func_74769_h("resend_x");

		resend_y = itemstack.func_196082_o().func_74769_h("resend_y");

		resend_z = itemstack.func_196082_o().func_74769_h("resend_z");

		entity.func_70634_a(resend_x, resend_y, resend_z);
		// A ServerPlayerEntity is also moved through its field_71135_a. The call passes the
		// entity's current field_70177_z and field_70125_A, so those two values are sent unchanged
		// with the new position.
		if (entity instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) entity).field_71135_a.func_175089_a(resend_x, resend_y, resend_z, entity.field_70177_z,
					entity.field_70125_A, Collections.emptySet());
		}

		// This passes true as the second argument, where the check procedure passes false for its
		// chat lines.
		if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sending you to previous location..."),
					(true));
		}

		itemstack.func_196082_o().func_74780_a("resend_x", 0);

		itemstack.func_196082_o().func_74780_a("resend_y", 0);

		itemstack.func_196082_o().func_74780_a("resend_z", 0);
		// ifPresent leaves entities without the capability untouched. syncPlayerVariables runs
		// after the flag is set, so the synced state includes the change.
		entity.getCapability(MischiefModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.currentlyresurgence = false;
			capability.syncPlayerVariables(entity);
		});

	}

}
