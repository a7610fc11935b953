// Stand-in for the real class, not the real code.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {

	public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();

	public ServerPlayerEntity(World world, String name) {
		super(world, name);
	}

	/**
	 * Records the text in a list instead of sending a chat packet.
	 */
	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		field_71135_a.sent.add((actionBar ? "action bar: " : "chat: ") + message.getString());
	}
}
