// Stand-in for the real class, not the real code.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {

	public PlayerEntity(World world, String name) {
		super(world, name);
	}

	/** As in the game, only a server player has a client to show the line to. */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}
}
