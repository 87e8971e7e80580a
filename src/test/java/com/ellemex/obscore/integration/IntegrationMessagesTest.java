/*
 * Checks the inter-mod messages and crafting recipes that the BuildCraft, Chisel, Forestry,
 * ForgeMultipart and ThermalExpansion integrations produce once their mods are marked present.
 * Before each test, setUp sends stdout into a buffer, empties the crafting recipe list and builds
 * a two-sub-block rock. Red is marked as a facade with backpack "miner" and Grey is not, so the
 * facade, backpack and microblock lists are filled before any integration runs. sent reads back
 * the queued messages for a mod id, and recipe reads back the stored crafting grids.
 */
package com.ellemex.obscore.integration;

import static org.junit.Assert.*;

import com.ellemex.obscore.blocks.BlockInitialisation;
import com.ellemex.obscore.blocks.BlockMultiBase;
import com.ellemex.obscore.containers.*;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLInterModComms.IMCMessage;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.*;
import java.util.*;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.*;

public class IntegrationMessagesTest {

	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private BlockMultiBase block = new BlockMultiBase("rock", Material.field_151576_e, "mymod", 2, null);
	private ArrayList<FMPDetails> fmp = new ArrayList<FMPDetails>();
	private ArrayList<FacadeDetails> facades = new ArrayList<FacadeDetails>();
	private ArrayList<BackpackDetails> backpacks = new ArrayList<BackpackDetails>();

	@Before
	public void setUp() {
		System.setOut(new PrintStream(log, true));
		// Cleared so recipe(i) indexes only the recipes this test adds.
		GameRegistry.recipes.clear();
		// Only Red at metadata 0 yields facade and backpack records, while both sub-blocks yield
		// microblock records.
		BlockInitialisation.initBlockMultiDetails(block, new BlockDetails[] { new BlockDetails("Red", true, "miner"),
				new BlockDetails("Grey", false, null) }, 1, 1, null, fmp, facades, backpacks, null, null);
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

	/** Key and value of each message queued for mod. */
	private static List<Object> sent(String mod) {
		List<Object> r = new ArrayList<Object>();
		for (IMCMessage m : FMLInterModComms.fetchRuntimeMessages(mod)) {
			r.addAll(Arrays.asList(m.key, m.value));
		}
		return r;
	}

	@Test
	public void buildCraftFacades() {
		present("BuildCraft|Transport");
		assertTrue(new BuildCraft().integrate(false, facades));
		// The value is the block name without the "tile." prefix, then @ and the metadata.
		assertEquals(Arrays.<Object>asList("add-facade", "rock@0"), sent("BuildCraft|Transport"));
	}

	@Test
	public void chiselVariations() {
		present("chisel");
		assertTrue(new Chisel().integrate("mymod", Arrays.asList(new ObsStack(block, 0), new ObsStack(block, 1)), "rocks", false));
		// Each variation value is group|registry name|metadata, one message per stack in list
		// order.
		assertEquals(Arrays.<Object>asList("variation:add", "rocks|mymod:rock|0", "variation:add", "rocks|mymod:rock|1"), sent("chisel"));
	}

	@Test
	public void forestryBackpacksAtInit() {
		present("Forestry");
		assertTrue(new Forestry().integrateDuringInit(false, backpacks));
		// The value is backpack name, then the block name and metadata: miner@rock:0.
		assertEquals(Arrays.<Object>asList("add-backpack-items", "miner@rock:0"), sent("Forestry"));
	}

	/** Output item, count, then each cell's item. */
	private static List<Object> recipe(int i) {
		IRecipe r = GameRegistry.recipes.get(i);
		// Output item and stack size come first, then the nine grid cells, with null for an empty
		// cell.
		List<Object> l = new ArrayList<Object>(Arrays.asList(r.func_77571_b().func_77973_b(), r.func_77571_b().field_77994_a));
		for (Object c : ((ShapedOreRecipe) r).getInput()) {
			l.add(c == null ? null : ((ItemStack) c).func_77973_b());
		}
		return l;
	}

	@Test
	public void forestryRecipesAtPostInit() {
		present("Forestry");
		Item fert = GameRegistry.registerItem(new Item(), "fertilizerCompound", "Forestry");
		Item a = GameRegistry.registerItem(new Item(), "ash", "Forestry");
		Item apatite = new Item(), lump = new Item(), goo = new Item();
		Item sand = new ItemStack(Blocks.field_150354_m).func_77973_b();
		assertTrue(new Forestry().integrateDuringPostInit(false, apatite, lump, goo));
		assertEquals(3, GameRegistry.recipes.size());
		// Recipe 0 makes 16 fertilizer from eight ash around apatite in the centre cell.
		assertEquals(Arrays.asList(fert, 16, a, a, a, a, apatite, a, a, a, a), recipe(0));
		// Recipe 1 makes 8 fertilizer from sand above and below apatite with the corners empty.
		assertEquals(Arrays.asList(fert, 8, null, sand, null, null, apatite, null, null, sand, null), recipe(1));
		assertEquals(Arrays.asList(lump, 4, a, a, a, a, goo, a, a, a, a), recipe(2));
	}

	@Test
	public void forestryWithoutAshSkipsRecipes() {
		present("Forestry");
		// Without registered ash the post-init step returns false before adding any recipe.
		GameRegistry.items.remove("Forestry:ash");
		GameRegistry.registerItem(new Item(), "fertilizerCompound", "Forestry");
		assertFalse(new Forestry().integrateDuringPostInit(false, null, null, null));
		assertTrue(GameRegistry.recipes.isEmpty());
		assertTrue(log.toString().contains("unable to locate Forestry ash"));
	}

	@Test
	public void forgeMultipartStacks() {
		present("ForgeMicroblock");
		assertTrue(new ForgeMultipart().integrate(false, fmp));
		// One microMaterial message per microblock record, whose value is the record's stack.
		assertEquals(Arrays.asList("microMaterial", fmp.get(0).itemStack, "microMaterial", fmp.get(1).itemStack), sent("ForgeMicroblock"));
	}

	/** The stack under key k, or none when s is null. */
	private static void stack(NBTTagCompound t, String k, ItemStack s) {
		NBTTagCompound n = t.func_74775_l(k);
		// Compares id, count and damage, or, when s is null, requires the key to be absent.
		assertEquals(s == null ? null : Arrays.asList(Item.func_150891_b(s.func_77973_b()), s.field_77994_a, s.func_77960_j()),
				t.func_74764_b(k) ? Arrays.asList(n.func_74762_e("id"), n.func_74762_e("Count"), n.func_74762_e("Damage")) : null);
	}

	@Test
	public void thermalExpansionRecipes() {
		present("ThermalExpansion");
		Item dust = GameRegistry.registerItem(new Item(), "dust", "mymod");
		Item gem = GameRegistry.registerItem(new Item(), "gem", "mymod");
		ItemStack rock = new ItemStack(block, 1, 0);
		// Three pulverizer cases: a secondary with chance 15, a secondary with chance 0, and no
		// secondary at all.
		List<CrusherDetails> crush = Arrays.asList(new CrusherDetails(rock, new ItemStack(dust, 2), new ItemStack(gem, 1, 3), 15),
				new CrusherDetails(rock, new ItemStack(dust), new ItemStack(gem), 0), new CrusherDetails(rock, new ItemStack(gem)));
		FluidExtractDetails fx = new FluidExtractDetails(block, 1, dust, 0, 1, new Fluid("lava"), 250);
		assertTrue(new ThermalExpansion().integrate(false, crush, Arrays.asList(fx), Arrays.asList(new FluidFillDetails(block, 0, fx.fluid, 9, gem, 0, 1))));
		List<IMCMessage> msgs = FMLInterModComms.fetchRuntimeMessages("ThermalExpansion");
		// Three pulverizer messages plus one transposer extract; the fill record only logs a
		// message, so it sends nothing.
		assertEquals(4, msgs.size());
		for (int i = 0; i < 4; i++) {
			NBTTagCompound t = (NBTTagCompound) msgs.get(i).value;
			assertEquals(i < 3 ? "PulverizerRecipe" : "TransposerExtractRecipe", msgs.get(i).key);
			assertEquals(3000, t.func_74762_e("energy"));
			stack(t, "input", i < 3 ? rock : fx.src);
			if (i < 3) {
				stack(t, "primaryOutput", crush.get(i).dest);
				stack(t, "secondaryOutput", crush.get(i).secondary);
				assertEquals(i == 0 ? 15 : -1, t.func_74764_b("secondaryChance") ? t.func_74762_e("secondaryChance") : -1);
			}
		}
		NBTTagCompound t = (NBTTagCompound) msgs.get(3).value;
		stack(t, "output", fx.dest);
		assertEquals("lava 250", t.func_74775_l("fluid").func_74779_i("FluidName") + " " + t.func_74775_l("fluid").func_74762_e("Amount"));
		// The reversible key is present and set to false.
		assertTrue(t.func_74764_b("reversible") && !t.func_74767_n("reversible"));
		assertTrue(log.toString().contains("TE Fluid Fill not implemented"));
	}

	@Test
	public void nullListsDisableOrSkip() {
		present("BuildCraft|Transport", "chisel", "Forestry", "ForgeMicroblock", "ThermalExpansion");
		assertFalse(new BuildCraft().integrate(false, null));
		assertFalse(new Forestry().integrateDuringInit(false, null));
		assertFalse(new ForgeMultipart().integrate(false, null));
		// Chisel and ThermalExpansion return true on null input but queue nothing, while the other
		// three return false and warn.
		assertTrue(new Chisel().integrate("mymod", (ObsStack[]) null, "rocks", false));
		assertTrue(new ThermalExpansion().integrate(false, null, null, null));
		// One more piece than occurrences, so this counts exactly three warnings.
		assertEquals(3, log.toString().split("WARNING").length - 1);
		assertEquals(0, sent("chisel").size() + sent("ThermalExpansion").size());
	}
}
