/*
 * Sets up the mod: a shared logger, a network channel for player-variable sync messages, and, on
 * construction, the player-variable handler on the game event bus.
 */
package mods.xdec.mischief;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.common.MinecraftForge;

import net.minecraft.util.ResourceLocation;

@Mod("mischief")
public class MischiefMod {
	public static final Logger LOGGER = LogManager.getLogger(MischiefMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other on this channel only when both report protocol "1",
	 * checked by the two equals predicates.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("mischief", "mischief"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public MischiefMod() {
		MinecraftForge.EVENT_BUS.register(new MischiefModVariables());
	}
}
