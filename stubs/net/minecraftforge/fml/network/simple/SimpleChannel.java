// Stand-in for the real class, not the real code.
package net.minecraftforge.fml.network.simple;

import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {

	/**
	 * Only records the message; Forge sends it.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		target.player.field_71135_a.sent.add(message);
	}
}
