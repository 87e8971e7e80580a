/*
 * Runs BlockInitialisation.initBlockMultiDetails on several multi-block kinds and checks what it
 * sets up. These checks cover registry entries, ore dictionary entries, language lines,
 * per-metadata icons, creative lists and dropped metadata. The optional lists it fills are checked
 * too: microblock, facade, backpack, tech-info and aspect records. Before each test a dummy mod
 * "m" is made active, which gives registry keys their "m:" prefix. A stub icon register hands back
 * icons that report the name they were requested under, so texture choices can be compared as
 * strings.
 */
package com.ellemex.obscore.blocks;

import static com.ellemex.obscore.blocks.BlockInitialisation.initBlockMultiDetails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ellemex.obscore.containers.*;

import cpw.mods.fml.common.DummyModContainer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Before;
import org.junit.Test;

public class BlockInitialisationTest {

	private static final Material ROCK = Material.field_151576_e;
	/**
	 * Each registered icon returns the requested path as its icon name.
	 */
	private final IIconRegister icons = name -> () -> name;

	@Before
	public void runAsDependingMod() {
		Loader.instance().setActiveModContainer(new DummyModContainer("m", "My Mod", "1.0"));
	}

	@Test
	public void multiBlockIsSetUpFromItsDetails() {
		BlockMultiBase rock = new BlockMultiBase("rock", ROCK, "m", 2, null);
		List<Object> lang = new ArrayList<>();
		initBlockMultiDetails(rock, new BlockDetails[] {
				new BlockDetails("Red Rock", false, null, new String[] {"stoneRed", "stone"}),
				new BlockDetails("Blue Rock", false, null, "stone")}, 2F, 10F, lang);

		// Both values are non-negative here, so they are copied into the block.
		assertEquals(Arrays.asList(2F, 10F), Arrays.asList(rock.field_149782_v, rock.field_149781_w));
		assertSame(rock, GameRegistry.blocks.get("m:rock"));
		Item item = GameRegistry.items.get("m:rock");
		List<ItemStack> stone = OreDictionary.getOres("stone");
		// "stone" gets one entry per sub-block, so there are 2, and the second has metadata 1;
		// "stoneRed" points at the block's item.
		assertEquals(Arrays.asList(item, 2, 1), Arrays.asList(OreDictionary.getOres("stoneRed").get(0).func_77973_b(), stone.size(), stone.get(1).func_77960_j()));
		// Language keys follow tile.<name><metadata>.name, one entry per sub-block in array order.
		assertEquals("tile.rock0.name=Red Rock tile.rock1.name=Blue Rock", ((AbstractLanguageDetails) lang.get(0)).getLine()
				+ " " + ((AbstractLanguageDetails) lang.get(1)).getLine());
		rock.func_149651_a(icons);
		// Metadata 1 selects the icon m:rock1 on any side.
		assertEquals("m:rock1", rock.func_149691_a(3, 1).func_94215_i());
		assertEquals("2 1", creative(rock, item));
		// The dropped metadata and the item metadata both equal the block metadata.
		assertEquals(Arrays.asList(1, 1), Arrays.asList(rock.func_149692_a(1), ((ItemBlockMultiBase) item).func_77647_b(1)));
		assertEquals("tile.rock1", item.func_77667_c(new ItemStack(item, 1, 1)));
	}

	@Test
	public void glassSandAndStairsAreMultiBlocksToo() {
		Block glass = new BlockMultiGlassBase("pane", "m", false, 2, null);
		Block sand = new BlockMultiSand("m", "grit", Material.field_151595_p, 2, 0.5F, Block.field_149769_e, null);
		BlockDetails[] two = {new BlockDetails("A", false, null), new BlockDetails("B", false, null)};
		for (Block block : new Block[] {glass, sand}) {
			initBlockMultiDetails(block, two, 1F, 1F, null);
			Item item = Item.func_150898_a(block);
			assertEquals(ItemBlockMultiBase.class, item.getClass());
			block.func_149651_a(icons);
			// substring(5) drops the "tile." prefix, so for the glass the expected icon is
			// m:pane1.
			assertEquals("m:" + block.func_149739_a().substring(5) + "1", block.func_149691_a(0, 1).func_94215_i());
			assertEquals("2 1", creative(block, item));
			assertEquals(1, block.func_149692_a(1));
		}
		// The stairs reuse the glass at metadata 1, which is why any face shows m:pane1 and why
		// initialisation still registers a multi item block.
		Block stairs = new BlockObsStairs(glass, 1, null).func_149663_c("paneStairs");
		initBlockMultiDetails(stairs, new BlockDetails[] {two[0]}, 1F, 1F, null);
		assertEquals(ItemBlockMultiBase.class, GameRegistry.items.get("m:paneStairs").getClass());
		assertEquals("m:pane1", stairs.func_149691_a(2, 0).func_94215_i());
	}

	@Test
	public void hardnessAndResistanceAreLeftAloneWhenEitherIsNegative() {
		for (float[] values : new float[][] {{-1F, 5F}, {5F, -1F}}) {
			Block block = new BlockMultiBase("b" + values[0], ROCK, "m", 1, null);
			// With one value negative neither is applied, and both stay at their default of 0.
			initBlockMultiDetails(block, new BlockDetails[0], values[0], values[1], null);
			assertEquals(Arrays.asList(0F, 0F), Arrays.asList(block.field_149782_v, block.field_149781_w));
		}
	}

	@Test
	public void facadeBackpackAndAspectRecordsOnlyWhereTheDetailsSetThem() {
		Block ore = new BlockMultiBase("ore", ROCK, "m", 2, null);
		ArrayList<FMPDetails> fmp = new ArrayList<>();
		ArrayList<FacadeDetails> facades = new ArrayList<>();
		ArrayList<BackpackDetails> packs = new ArrayList<>();
		ArrayList<TechInfo> tech = new ArrayList<>();
		ArrayList<AspectDetails> aspects = new ArrayList<>();
		// Reading the list: every sub-block gives a microblock and a tech record (2 each), while
		// only B with facade flag, backpack "miner" and type "ore" gives facade, backpack and
		// aspect records, each at metadata 1.
		initBlockMultiDetails(ore, new BlockDetails[] {new BlockDetails("A", false, null),
				new BlockDetails("B", true, "miner", null, "ore")}, 1F, 1F, null, fmp, facades, packs, tech, aspects);
		assertEquals(Arrays.asList(2, 2, 1, 1, 1, ore, 1, "ore", 1, "miner", 1, "ore"), Arrays.asList(fmp.size(), tech.size(),
				facades.size(), packs.size(), aspects.size(), facades.get(0).block, facades.get(0).metadata, packs.get(0).name,
				packs.get(0).metadata, packs.get(0).backpack, aspects.get(0).itemStack.func_77960_j(), aspects.get(0).type));
	}

	@Test
	public void microblockRecordsOnlyForSubBlocksFlaggedFmp() {
		ArrayList<FMPDetails> fmp = new ArrayList<>();
		initBlockMultiDetails(new BlockMultiBase("slate", ROCK, "m", 2, null), new BlockDetails[] {
				new BlockDetails("A", false, null, null, null, null, false), new BlockDetails("B", false, null)}, 1F, 1F, null, fmp);
		assertEquals(Arrays.asList(1, 1), Arrays.asList(fmp.size(), fmp.get(0).itemStack.func_77960_j()));
	}

	@Test
	public void connectedTextureIconMatchesTheNeighboursOfEachFace() {
		BlockMultiSideConnected glow = new BlockMultiSideConnected("glow", Material.field_151592_s, "m", 2, null, null);
		glow.addOtherBlockToConnectTo(Blocks.field_150348_b);
		glow.func_149651_a(icons);
		World world = new World(0, null);
		// Around (0,64,0): glow to the east and below, stone (added as connectable) to the north,
		// and sand above, which is not connectable.
		world.func_147465_d(0, 64, 0, glow, 1, 3);
		world.func_147465_d(1, 64, 0, glow, 0, 3);
		world.func_147465_d(0, 63, 0, glow, 0, 3);
		world.func_147465_d(0, 64, -1, Blocks.field_150348_b, 0, 3);
		world.func_147465_d(0, 65, 0, Blocks.field_150354_m, 0, 3);
		String faces = glow.func_149691_a(2, 1).func_94215_i();
		// The loop includes side 6, beyond the six faces, and its expected icon is the unconnected
		// 16; substring(6) removes "m:glow".
		for (int side = 0; side <= 6; side++) {
			faces += " " + glow.func_149673_e(world, 0, 64, 0, side).func_94215_i().substring(6);
		}
		// meta 1 starts at icon 16; the four neighbours add 1, 2, 4, 8
		assertEquals("m:glow16 25 25 22 19 22 19 16", faces);
	}

	@Test
	public void techInfoTableWritesHeadingsAndARowPerBlockOfTheFilteredTypes() throws Exception {
		ArrayList<TechInfo> tech = new ArrayList<>();
		initBlockMultiDetails(new BlockMultiBase("tin", ROCK, "m", 2, null), new BlockDetails[] {
				new BlockDetails("Tin Ore", true, "miner", new String[] {"oreTin", "oreAny"}, "ore", "Copper", true),
				new BlockDetails("Marble", false, null, null, "stone")}, 1F, 1F, null, null, null, null, tech, null);
		// A record with no type, ore names or companion, used to show empty cells and the
		// null-type filter.
		tech.add(new TechInfoBlock("tile.slab", 3, new BlockDetails("Slab", null, null)));
		StringWriter out = new StringWriter();
		BufferedWriter writer = new BufferedWriter(out);
		tech.get(0).writeHTMLHeadingsRow(writer);
		for (TechInfo t : tech) {
			// The filter {"ore", null} writes the tin ore row and the untyped slab row but skips
			// Marble, whose type is "stone".
			t.toHTMLRow(writer, new String[] {"ore", null}, "m");
		}
		// A null filter writes any type, so Marble is written here and comes last.
		tech.get(1).toHTMLRow(writer, null, "m");
		writer.flush();
		// The COG cell is modID, the name without "tile.", and the metadata joined by colons.
		assertEquals(Arrays.asList("<tr><th>Block Name</th><th>Metadata</th><th>Name</th><th>COG</th><th>Forestry Backpack</th>"
				+ "<th>Facade?</th><th>Ore Dictionary</th><th>Internal Type</th><th>Companion Ore</th></tr>",
				"<tr><td>tile.tin</td><td>0</td><td>Tin Ore</td><td>m:tin:0</td><td>miner</td><td>true</td><td>oreTin,oreAny</td><td>ore</td><td>Copper</td></tr>",
				"<tr><td>tile.slab</td><td>3</td><td>Slab</td><td>m:slab:3</td><td>null</td><td>null</td><td></td><td></td><td></td></tr>",
				"<tr><td>tile.tin</td><td>1</td><td>Marble</td><td>m:tin:1</td><td>null</td><td>false</td><td></td><td>stone</td><td></td></tr>"),
				Arrays.asList(out.toString().split("\\R")));
	}

	/** The number of creative-tab stacks, and the metadata of the second. */
	private static String creative(Block block, Item item) {
		List<ItemStack> list = new ArrayList<>();
		block.func_149666_a(item, null, list);
		return list.size() + " " + list.get(1).func_77960_j();
	}
}
