/*
 * Runs each mod procedure once on a small world with two players and prints what changed: blocks
 * placed, the item stack, potion effects, positions and everything each player's connection
 * received. The mod must be loaded and the setup event posted before any player is made. Each
 * entity attaches its capabilities when built, and the player provider reads
 * PLAYER_VARIABLES_CAPABILITY at that moment.
 */
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import mods.xdec.mischief.MischiefMod;
import mods.xdec.mischief.MischiefModVariables;
import mods.xdec.mischief.procedures.*;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Plays the game's part on the stand-in in stubs/ and prints what each procedure changed. */
public class MischiefExample {

	public static void main(String[] args) {
		new MischiefMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		World world = new World(false);
		ServerPlayerEntity alex = new ServerPlayerEntity(world, "Alex");
		ServerPlayerEntity steve = new ServerPlayerEntity(world, "Steve");
		// Alex stands at 10.7, 64, -0.3, which is where PDPDeploy builds beneath and where the
		// reverse pearl later pulls Steve.
		alex.func_70634_a(10.7, 64, -0.3);
		steve.field_70177_z = 90;

		// One item with max damage 2, so a single point of damage leaves it unbroken: damage 1 is
		// below 2.
		ItemStack pdp = new ItemStack(1, 2);
		PDPDeployProcedure.executeProcedure(dependencies("world", world, "entity", alex, "itemstack", pdp));
		// The HashSet shows which distinct block states were placed, and the map size shows how
		// many positions got one.
		System.out.println("PDPDeploy placed " + new HashSet<>(world.blocks.values()) + " at " + world.blocks.size() + " places: " + world.blocks.keySet());
		System.out.println("  the PDP stack: count " + pdp.func_190916_E() + ", damage " + pdp.func_77952_i());

		PhantomCookedBeefPlayerFinishesUsingItemProcedure.executeProcedure(dependencies("entity", alex));
		System.out.println("Alex ate the cooked phantom beef: " + alex.effects.values());
		PhantomRawBeefPlayerFinishesUsingItemProcedure.executeProcedure(dependencies("entity", steve));
		System.out.println("Steve ate the raw phantom beef: " + steve.effects.values());

		CommandContext<?> check = new CommandContext<>(dependencies("checkthis", Arrays.asList(alex, steve)));
		// Both check calls report to Alex, the caller; the second runs after Steve's flag is set,
		// so Steve's line reads differently.
		PlayerResurgenceCheckProcedure.executeProcedure(dependencies("arguments", check, "entity", alex));
		steve.getCapability(MischiefModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.currentlyresurgence = true);
		PlayerResurgenceCheckProcedure.executeProcedure(dependencies("arguments", check, "entity", alex));

		// Max damage 0 makes the stack take no damage, and the three doubles stored in its tag are
		// where Steve is sent.
		ItemStack resurgence = new ItemStack(1, 0);
		resurgence.func_196082_o().func_74780_a("resend_x", 100.5);
		resurgence.func_196082_o().func_74780_a("resend_y", 72);
		resurgence.func_196082_o().func_74780_a("resend_z", -40.5);
		ResurgenceresendfuckallProcedure.executeProcedure(dependencies("entity", steve, "itemstack", resurgence));
		System.out.println("Steve used the resurgence stack, its tag now " + resurgence.func_196082_o() + ", his flag "
				+ steve.getCapability(MischiefModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).currentlyresurgence);

		// Steve is the hit player and Alex the source, so Steve ends at Alex's position.
		ReverseEnderPearlProjectileHitsPlayerProcedure.executeProcedure(dependencies("entity", steve, "sourceentity", alex));

		for (ServerPlayerEntity player : Arrays.asList(alex, steve)) {
			System.out.println(player + " is at " + player.func_226277_ct_() + " " + player.func_226278_cu_() + " " + player.func_226281_cx_()
					+ "; its client got:");
			// A sync message holds the live PlayerVariables object, not a copy, so this prints the
			// flag's current value rather than its value when sent.
			for (Object sent : player.field_71135_a.sent)
				System.out.println("  " + (sent instanceof MischiefModVariables.PlayerVariablesSyncMessage
						? "variables, currentlyresurgence " + ((MischiefModVariables.PlayerVariablesSyncMessage) sent).data.currentlyresurgence
						: sent));
		}
	}

	/**
	 * Keys sit at even places with each value right after; an odd count throws
	 * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
	 */
	private static Map<String, Object> dependencies(Object... keysAndValues) {
		Map<String, Object> dependencies = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			dependencies.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return dependencies;
	}
}
