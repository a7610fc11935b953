/*
 * Runs each procedure and the capability setup, then checks the visible results: placed blocks,
 * stack count and damage, effect lists, the chat lines and positions each player's connection
 * recorded, and the player flag. The mod is loaded once for the whole class. JUnit makes a new
 * instance for every test, so each test gets a fresh world and two fresh players. Procedures
 * receive their inputs as a map built by dependencies, and command selections arrive through
 * select.
 */
package mods.xdec.mischief;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.context.CommandContext;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import mods.xdec.mischief.procedures.*;

import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Each job through the mod as the host loads it, on the stand-in in stubs/. */
class MischiefModTest {
	/**
	 * Shared start of both beef effect lists, cut inside the health_boost entry so each test
	 * appends its own amplifier: "20)" for cooked, "10)" for raw.
	 */
	private static final String COOKED_AND_RAW = "saturation (24000 ticks, amplifier 5), absorption (24000 ticks, amplifier 5), health_boost (24000 ticks, amplifier ";
	/**
	 * Instance fields are built after loadTheMod has run, which they need, because each entity
	 * attaches its capabilities in its constructor.
	 */
	private final World world = new World(false);
	private final ServerPlayerEntity alex = new ServerPlayerEntity(world, "Alex");
	private final ServerPlayerEntity steve = new ServerPlayerEntity(world, "Steve");

	@BeforeAll
	static void loadTheMod() {
		// Order matters: constructing the mod adds the setup listener, and posting the setup event
		// then fills PLAYER_VARIABLES_CAPABILITY.
		new MischiefMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
	}

	@Test
	void loadingGivesEveryPlayerTheVariables() {
		assertNotNull(MischiefModVariables.PLAYER_VARIABLES_CAPABILITY);
		assertFalse(variables(alex).currentlyresurgence);
		// A living entity that is not a player gets no provider, so variables returns null.
		assertNull(variables(new LivingEntity(world, "Cow")));
	}

	@Test
	void anAbsentDependencyIsLoggedAndANullOneIsNot() {
		// The appender writes into log so the exact text can be compared; only the call without
		// the itemstack key is expected to leave a line.
		StringWriter log = new StringWriter();
		WriterAppender appender = WriterAppender.newBuilder().setTarget(log).setName("log").build();
		appender.start();
		((org.apache.logging.log4j.core.Logger) MischiefMod.LOGGER).addAppender(appender);
		PDPDeployProcedure.executeProcedure(dependencies("world", world, "entity", alex));
		// Here itemstack is present but null; no log line is expected for it, and neither call
		// places a block.
		PDPDeployProcedure.executeProcedure(dependencies("world", world, "entity", alex, "itemstack", null));
		assertEquals("Failed to load dependency itemstack for procedure PDPDeploy!" + System.lineSeparator(), log.toString());
		assertTrue(world.blocks.isEmpty());
	}

	@Test
	void pdpDeployFillsTheLayerBelowAndDamagesTheStack() {
		// Flooring 10.7 and -0.3 gives x 10 and z -1, and y 63 is one below 64, so the expected
		// 5×5 layer runs x 8 to 12 and z -3 to 1.
		alex.func_70634_a(10.7, 64, -0.3);
		// Count 1, max damage 10: one point of damage does not break it, so the count stays 1 and
		// damage becomes 1.
		ItemStack stack = new ItemStack(1, 10);
		PDPDeployProcedure.executeProcedure(dependencies("world", world, "entity", alex, "itemstack", stack));
		assertEquals(25, world.blocks.size());
		for (int x = 8; x <= 12; x++)
			for (int z = -3; z <= 1; z++)
				assertSame(Blocks.field_196834_iF.func_176223_P(), world.blocks.get(new BlockPos(x, 63, z)));
		assertEquals(1, stack.func_190916_E());
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void pdpDeployBreakingTheStackShrinksItAndResetsItsDamage() {
		// Count 2, max damage 1: the first point reaches the maximum, so func_96631_a reports the
		// stack broken, and one item is expected gone with damage back at 0.
		ItemStack stack = new ItemStack(2, 1);
		PDPDeployProcedure.executeProcedure(dependencies("world", world, "entity", alex, "itemstack", stack));
		assertEquals(1, stack.func_190916_E());
		assertEquals(0, stack.func_77952_i());
	}

	@Test
	void cookedPhantomBeefGivesFiveLongEffects() {
		PhantomCookedBeefPlayerFinishesUsingItemProcedure.executeProcedure(dependencies("entity", alex));
		assertEquals("[" + COOKED_AND_RAW + "20), jump_boost (24000 ticks, amplifier 5), strength (24000 ticks, amplifier 5)]",
				alex.effects.values().toString());
	}

	@Test
	void rawPhantomBeefAddsShortHarmfulEffects() {
		PhantomRawBeefPlayerFinishesUsingItemProcedure.executeProcedure(dependencies("entity", alex));
		assertEquals("[" + COOKED_AND_RAW + "10), jump_boost (24000 ticks, amplifier 5), blindness (3600 ticks, amplifier 3), "
				+ "slowness (3600 ticks, amplifier 3), glowing (3600 ticks, amplifier 3), poison (300 ticks, amplifier 3)]", alex.effects.values().toString());
	}

	@Test
	void aNonLivingEntityEatsTheBeefWithoutEffectNorError() {
		// A plain Entity is not a LivingEntity and has no effects map; the test passes when
		// neither call throws.
		Entity item = new Entity(world, "Item");
		PhantomCookedBeefPlayerFinishesUsingItemProcedure.executeProcedure(dependencies("entity", item));
		PhantomRawBeefPlayerFinishesUsingItemProcedure.executeProcedure(dependencies("entity", item));
	}

	@Test
	void checkTellsTheCallerWhoIsUsingAResurgenceAndWhichEntityHasNoVariables() {
		variables(steve).currentlyresurgence = true;
		// Each selected entity gets one line sent to the caller Alex, in selection order; the cow
		// has no variables, so it gets the not-found line.
		PlayerResurgenceCheckProcedure.executeProcedure(dependencies("arguments", select(alex, steve, new LivingEntity(world, "Cow")), "entity", alex));
		assertEquals(Arrays.asList("chat: ServerPlayerEntity['Alex'] is currently not using a resurgence totem/ going to their waypoint.",
				"chat: ServerPlayerEntity['Steve'] is currently using a resurgence totem/ going to their waypoint.",
				"chat: could not find variable for player LivingEntity['Cow'] or could not find player LivingEntity['Cow']"), alex.field_71135_a.sent);
	}

	@Test
	void checkTellsTheCallerOfAnEmptySelectionAndSendsNothingToACallerThatIsNoServerPlayer() {
		// A ServerPlayerEntity in a client-side world (World(true)); nothing is expected to be
		// sent to it.
		ServerPlayerEntity client = new ServerPlayerEntity(new World(true), "Client");
		variables(steve).currentlyresurgence = true;
		// An empty selection makes the entity argument throw CommandSyntaxException, and its
		// message "No entity was found" is the only line Alex should get.
		PlayerResurgenceCheckProcedure.executeProcedure(dependencies("arguments", select(), "entity", alex));
		PlayerResurgenceCheckProcedure.executeProcedure(dependencies("arguments", select(alex, steve), "entity", client));
		// A cow as caller has no connection; this call is expected to add nothing to Alex's list.
		PlayerResurgenceCheckProcedure.executeProcedure(dependencies("arguments", select(steve), "entity", new LivingEntity(world, "Cow")));
		assertEquals(Arrays.asList("chat: No entity was found"), alex.field_71135_a.sent);
		assertTrue(client.field_71135_a.sent.isEmpty());
	}

	@Test
	void resurgenceSendsThePlayerBackOnceAndClearsItsFlag() {
		variables(steve).currentlyresurgence = true;
		// Yaw 90 and pitch 10 should appear unchanged in the position line; only x, y and z come
		// from the stack's tag.
		steve.field_70177_z = 90;
		steve.field_70125_A = 10;
		ItemStack stack = new ItemStack(1, 0);
		stack.func_196082_o().func_74780_a("resend_x", 100.5);
		stack.func_196082_o().func_74780_a("resend_y", 72);
		stack.func_196082_o().func_74780_a("resend_z", -40.5);
		ResurgenceresendfuckallProcedure.executeProcedure(dependencies("entity", steve, "itemstack", stack));
		assertEquals("100.5 72.0 -40.5", position(steve));
		assertEquals(Arrays.asList("position: 100.5 72.0 -40.5 90.0 10.0", "action bar: Sending you to previous location..."),
				steve.field_71135_a.sent.subList(0, 2));
		// The third thing sent is the sync message, holding the very PlayerVariables object the
		// player has.
		assertSame(variables(steve), ((MischiefModVariables.PlayerVariablesSyncMessage) steve.field_71135_a.sent.get(2)).data);
		assertFalse(variables(steve).currentlyresurgence);
		// The keys remain but are zeroed, so a second use would read 0.0 for each, the same values
		// a stack with no tag gives in the next test.
		assertEquals("{resend_x=0.0, resend_y=0.0, resend_z=0.0}", stack.func_196082_o().toString());
	}

	@Test
	void resurgenceWithoutALocationSendsThePlayerToTheOrigin() {
		steve.func_70634_a(5, 80, 5);
		// A stack with no tag reads every missing key as 0.0, so Steve lands at 0, 0, 0, and yaw
		// and pitch stay at their initial 0.
		ResurgenceresendfuckallProcedure.executeProcedure(dependencies("entity", steve, "itemstack", new ItemStack(1, 0)));
		assertEquals("0.0 0.0 0.0", position(steve));
		assertEquals("position: 0.0 0.0 0.0 0.0 0.0", steve.field_71135_a.sent.get(0));
	}

	@Test
	void reverseEnderPearlPullsTheHitPlayerToTheShooter() {
		alex.func_70634_a(3, 70, -5);
		steve.field_70177_z = 45;
		// Steve is the hit player and Alex the source; Steve lands exactly on Alex's position and
		// keeps his own yaw of 45.
		ReverseEnderPearlProjectileHitsPlayerProcedure.executeProcedure(dependencies("entity", steve, "sourceentity", alex));
		assertEquals("3.0 70.0 -5.0", position(steve));
		assertEquals(Arrays.asList("position: 3.0 70.0 -5.0 45.0 0.0"), steve.field_71135_a.sent);
	}

	private static MischiefModVariables.PlayerVariables variables(Entity entity) {
		// Gives null for entities without the capability, such as the cow.
		return entity.getCapability(MischiefModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static String position(Entity entity) {
		return entity.func_226277_ct_() + " " + entity.func_226278_cu_() + " " + entity.func_226281_cx_();
	}

	private static CommandContext<?> select(Entity... entities) {
		// Wraps the entities as the checkthis argument; calling it with no entities gives an empty
		// selection.
		return new CommandContext<>(dependencies("checkthis", Arrays.asList(entities)));
	}

	/**
	 * Keys sit at even places with each value after; a later duplicate key wins, a non-String key
	 * throws ClassCastException, and an odd count throws ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, Object> dependencies(Object... keysAndValues) {
		Map<String, Object> dependencies = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			dependencies.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return dependencies;
	}
}
