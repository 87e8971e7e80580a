/*
 * Checks the IC2, Railcraft and Thaumcraft integrations against their recipe and aspect APIs, and
 * checks every integration's behaviour when its mod is missing. Before each test, setUp sends
 * stdout into a buffer, empties the loaded mod list and the macerator and rock crusher recipes,
 * and builds a rock with one sub-block per type name. Building that rock also collects one aspect
 * record per sub-block. present adds dummy mods by id, so each test picks which integrations see
 * their mod loaded.
 */
package com.ellemex.obscore.integration;

import static org.junit.Assert.*;

import com.ellemex.obscore.blocks.BlockInitialisation;
import com.ellemex.obscore.blocks.BlockMultiBase;
import com.ellemex.obscore.containers.*;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.recipe.*;

import java.io.*;
import java.util.*;

import mods.railcraft.api.crafting.*;
import net.minecraft.block.material.Material;
import net.minecraft.item.*;

import org.junit.*;

import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.*;

public class IntegrationApiTest {

	/**
	 * One type per metadata; the capitalised "Stone" at metadata 9 gets no aspects in
	 * thaumcraftTagsPerObsType.
	 */
	private static final String[] TYPES = { "stone", "gravel", "sand", "sandstone", "stonewithgreenery", "embedded",
			"glowworms", "surprise", "clay", "Stone" };
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private BlockMultiBase block = new BlockMultiBase("rock", Material.field_151576_e, "mymod", TYPES.length, null);
	private ArrayList<AspectDetails> aspects = new ArrayList<AspectDetails>();
	private Item dust = GameRegistry.registerItem(new Item().func_77655_b("dust"), "dust", "mymod");
	private Item gem = GameRegistry.registerItem(new Item(), "gem", "mymod");
	private List<CrusherDetails> crush;

	@Before
	public void setUp() {
		System.setOut(new PrintStream(log, true));
		// With the list empty, every integration treats its mod as absent unless present adds it
		// back.
		Loader.instance().getIndexedModList().clear();
		Recipes.macerator.getRecipes().clear();
		RailcraftCraftingManager.rockCrusher.getRecipes().clear();
		BlockDetails[] details = new BlockDetails[TYPES.length];
		for (int i = 0; i < TYPES.length; i++) {
			details[i] = new BlockDetails("Rock", false, null, null, TYPES[i]);
		}
		// Only the aspect list is passed, so no other records are gathered here.
		BlockInitialisation.initBlockMultiDetails(block, details, 1, 1, null, null, null, null, null, aspects);
		// The first record has a secondary output with chance 15; the second has only a primary.
		crush = Arrays.asList(new CrusherDetails(new ItemStack(block, 1, 0), new ItemStack(dust, 2), new ItemStack(gem), 15),
				new CrusherDetails(new ItemStack(block, 1, 1), new ItemStack(gem, 3)));
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
	}

	private static void present(String... mods) {
		for (String mod : mods) {
			Loader.instance().getIndexedModList().put(mod, new DummyModContainer(mod, mod, "1"));
		}
	}

	/** Each recipe's input stack followed by its outputs. */
	private static List<Object> recipes(IMachineRecipeManager m) {
		List<Object> l = new ArrayList<Object>();
		for (Map.Entry<RecipeInputItemStack, ItemStack[]> e : m.getRecipes().entrySet()) {
			l.add(e.getKey().input);
			l.addAll(Arrays.asList(e.getValue()));
		}
		return l;
	}

	@Test
	public void ic2MaceratorAndCompressorRecipes() {
		present("IC2");
		Recipes.compressor.getRecipes().clear();
		CompressorDetails cd = new CompressorDetails(dust, gem, 2);
		// Only the first crusher record is given, and the macerator gets its input and primary
		// output but no secondary.
		assertTrue(new IC2().integrate(false, crush.subList(0, 1), Arrays.asList(cd)));
		assertEquals(Arrays.asList(crush.get(0).src, crush.get(0).dest), recipes(Recipes.macerator));
		assertEquals(Arrays.asList(cd.src, cd.dest), recipes(Recipes.compressor));
	}

	@Test
	public void railcraftBallastAndRockCrusherRecipes() {
		present("Railcraft");
		assertTrue(new Railcraft().integrate("mymod", crush, Arrays.asList(new BallastDetails(new ItemStack(dust, 1, 2))), false));
		FMLInterModComms.IMCMessage msg = FMLInterModComms.fetchRuntimeMessages("Railcraft").get(0);
		// The ballast value joins the registry owner, the unlocalised item name and the damage 2
		// as mymod:item.dust@2.
		assertEquals("ballast mymod:item.dust@2", msg.key + " " + msg.value);
		List<Object> l = new ArrayList<Object>();
		for (IRockCrusherRecipe r : RailcraftCraftingManager.rockCrusher.getRecipes()) {
			l.add(r.getInput());
			for (Map.Entry<ItemStack, Float> e : r.getOutputs()) {
				l.addAll(Arrays.asList(e.getKey(), e.getValue()));
			}
		}
		CrusherDetails a = crush.get(0), b = crush.get(1);
		// Primary outputs are added with chance 100 and the secondary with its own chance, 15.
		assertEquals(Arrays.asList(a.src, a.dest, 100f, a.secondary, 15f, b.src, b.dest, 100f), l);
	}

	@Test
	public void thaumcraftTagsPerObsType() {
		present("Thaumcraft");
		// Metadata 10 lies past the ten sub-blocks, so this stack gets no aspects.
		aspects.add(new AspectDetails(new ItemStack(block, 1, TYPES.length), null));
		assertTrue(new Thaumcraft().integrate(false, aspects));
		// One digit per aspect in this order, so "20000000" means STONE 2 and nothing else.
		Aspect[] order = { Aspect.STONE, Aspect.EARTH, Aspect.WATER, Aspect.ENTROPY, Aspect.LIFE, Aspect.FIRE, Aspect.MECHANISM, Aspect.MAGIC };
		List<String> amounts = new ArrayList<String>();
		for (AspectDetails ad : aspects) {
			AspectList tags = ThaumcraftApiHelper.getObjectAspects(ad.itemStack);
			String s = tags == null ? "none" : "";
			for (int i = 0; tags != null && i < order.length; i++) {
				s += tags.getAmount(order[i]);
			}
			amounts.add(s);
		}
		assertEquals(Arrays.asList("20000000", "11000000", "01010000", "14040000", "20003000", "30000100", "20003300", "20000023",
				"03300000", "none", "none"), amounts);
	}

	@Test
	public void absentModsAreSkipped() {
		// setUp emptied the mod list, so every integration must return false and log its mod id as
		// not found.
		assertFalse(new BuildCraft().integrate(false, new ArrayList<>()));
		assertFalse(new Chisel().integrate("mymod", new ObsStack[0], "rocks", false));
		assertFalse(new Forestry().integrateDuringInit(false, new ArrayList<>()));
		assertFalse(new Forestry().integrateDuringPostInit(false, dust, gem, dust));
		assertFalse(new ForgeMultipart().integrate(false, new ArrayList<>()));
		assertFalse(new IC2().integrate(false, crush, new ArrayList<>()));
		assertFalse(new Railcraft().integrate("mymod", crush, null, false));
		assertFalse(new Thaumcraft().integrate(false, aspects));
		assertFalse(new ThermalExpansion().integrate(false, crush, null, null));
		for (String m : "BuildCraft|Transport Chisel Forestry ForgeMicroblock IC2 Railcraft Thaumcraft ThermalExpansion".split(" ")) {
			assertTrue(m, log.toString().contains(m + " not found - skipping "));
		}
		assertTrue(Recipes.macerator.getRecipes().isEmpty() && RailcraftCraftingManager.rockCrusher.getRecipes().isEmpty());
		// No aspects may be registered when Thaumcraft is absent.
		assertNull(ThaumcraftApiHelper.getObjectAspects(aspects.get(0).itemStack));
	}

	@Test
	public void nullListsDisableIc2AndThaumcraft() {
		present("IC2", "Railcraft", "Thaumcraft");
		assertFalse(new IC2().integrate(false, null, null));
		assertFalse(new Thaumcraft().integrate(false, null));
		// IC2 and Thaumcraft return false and warn on null lists, whereas Railcraft returns true
		// while sending and registering nothing.
		assertTrue(new Railcraft().integrate("mymod", null, null, false));
		assertEquals("[WARNING] [ObsCore] Disabling IC2 integration\n[WARNING] [ObsCore] Disabling Thaumcraft integration\n",
				log.toString().replaceAll("(?m)^(?!\\[WARNING).*\n", ""));
		assertTrue(FMLInterModComms.fetchRuntimeMessages("Railcraft").isEmpty() && RailcraftCraftingManager.rockCrusher.getRecipes().isEmpty());
	}
}
