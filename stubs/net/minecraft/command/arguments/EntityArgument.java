// Stand-in for the real class, not the real code.
package net.minecraft.command.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

public class EntityArgument {

	/** Here the argument holds the selected entities. */
	@SuppressWarnings("unchecked")
	public static Collection<? extends Entity> func_197087_c(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> entities = context.getArgument(name, Collection.class);
		if (entities.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return entities;
	}
}
