// Stand-in for the real class, not the real code.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The connection to a player's client: keeps all that is sent to it. */
public class ServerPlayNetHandler {

	public final List<Object> sent = new ArrayList<>();

	/**
	 * Ignores the flags, which the game reads as marking values relative.
	 */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> flags) {
		sent.add("position: " + x + " " + y + " " + z + " " + yaw + " " + pitch);
	}
}
