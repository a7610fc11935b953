/*
 * Reports to the calling entity the currentlyresurgence flag of every entity matched by the
 * command argument named "checkthis". It needs a CommandContext under "arguments" and the caller
 * under "entity". Each matched entity produces one line saying it is using, is not using, or has
 * no variable. Lines are sent only when the caller is a PlayerEntity and the func_201670_d check
 * on its field_70170_p returns false; for any other caller the loop runs silently.
 */
package mods.xdec.mischief.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import mods.xdec.mischief.MischiefMod;
import mods.xdec.mischief.MischiefModVariables;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class PlayerResurgenceCheckProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				MischiefMod.LOGGER.warn("Failed to load dependency arguments for procedure PlayerResurgenceCheck!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MischiefMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerResurgenceCheck!");
			return;
		}
		// Generic type arguments are erased at runtime, so this cast accepts any CommandContext,
		// whatever its source type.
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");

		try {
			// A selector that cannot be resolved throws CommandSyntaxException, whose message is
			// sent to the caller.
			for (Entity entityiterator : EntityArgument.func_197087_c(arguments, "checkthis")) {
				// When the entity lacks the capability, orElse substitutes a freshly built
				// PlayerVariables, so this test reads that object's default flag instead of
				// failing.
				if ((entityiterator
						.getCapability(MischiefModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MischiefModVariables.PlayerVariables())).currentlyresurgence == true) {
					// The message concatenates the entity's string form; it does not look up the
					// entity's name.
					if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								entityiterator + " is currently using a resurgence totem/ going to their waypoint."),
								false);
					}
				} else {
					// isPresent separates a real false from a missing capability. Because the
					// first test has already failed, a present capability must hold false here, so
					// this branch covers every entity that has the capability.
					if (entityiterator.getCapability(MischiefModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent() && (entityiterator
							.getCapability(MischiefModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MischiefModVariables.PlayerVariables())).currentlyresurgence == false) {
						if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity)
									.func_146105_b(new StringTextComponent(entityiterator
											+ " is currently not using a resurgence totem/ going to their waypoint."),
											false);
						}
					} else {
						// An entity without the capability has no variables to report.
						if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity)
									.func_146105_b(
											new StringTextComponent("could not find variable for player " + entityiterator
													+ " or could not find player " + entityiterator),
											false);
						}
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// The trace also goes to standard error. Only the resolve call can throw this
			// exception, and it runs before the loop starts, so no per-entity line is sent before
			// this one.
			e.printStackTrace();
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(e.getMessage()), false);
			}
		}
	}
}
