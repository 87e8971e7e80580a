/*
 * Checks that FluidInitialisation registers a fluid together with its block, bucket, icons and
 * language lines. It also checks that each CraftingManager helper adds the recipe its arguments
 * describe. Recipes are read back by lastRecipe, which renders the newest entry of
 * GameRegistry.recipes as shape, input cells and result in one string, so each helper call must be
 * asserted before the next one adds another. Every registration goes into the static GameRegistry
 * and OreDictionary maps, which all tests share.
 */
package com.ellemex.obscore.recipes;

import static com.ellemex.obscore.recipes.CraftingManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ellemex.obscore.blocks.BlockObsFluid;
import com.ellemex.obscore.containers.AbstractLanguageDetails;
import com.ellemex.obscore.containers.ObsStack;
import com.ellemex.obscore.fluids.FluidInitialisation;
import com.ellemex.obscore.items.ItemFluidBucket;

import cpw.mods.fml.common.DummyModContainer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fluids.*;
import net.minecraftforge.oredict.*;

import org.junit.Test;

public class RecipesAndFluidsTest {

	/**
	 * Stacks of this item print as "item.d" in describe.
	 */
	private final Item dust = new Item().func_77655_b("d");
	private final Block stone = Blocks.field_150348_b;

	@Test
	public void fluidWithItsBlockAndBucketIsSetUp() {
		// GameRegistry prefixes names with the active mod's id, so this gives the keys "m:oil" and
		// "m:oilBucket" rather than "minecraft:" ones.
		Loader.instance().setActiveModContainer(new DummyModContainer("m", "My Mod", "1.0"));
		List<Object> lang = new ArrayList<>();
		// The fluid is created as "Oil" but is looked up in the registry under "oil".
		Fluid oil = FluidInitialisation.initFluid("Oil", 5, 800, 350, 3000, true);
		BlockObsFluid block = FluidInitialisation.initFluidBlock(oil, "oil", "crude", "Crude Oil", "m", null, lang);
		ItemFluidBucket bucket = FluidInitialisation.initFluidBucket("oilBucket", "Oil Bucket", oil, block, "m", null, lang);

		assertEquals(Arrays.asList(oil, 5, 800, 350, 3000, true), Arrays.asList(FluidRegistry.getFluid("oil"), oil.getLuminosity(),
				oil.getDensity(), oil.getTemperature(), oil.getViscosity(), oil.isGaseous()));
		assertEquals(Arrays.asList(block, block, oil), Arrays.asList(GameRegistry.blocks.get("m:oil"), oil.getBlock(), block.getFluid()));
		assertSame(bucket, GameRegistry.items.get("m:oilBucket"));
		// The bucket is registered as a filled container, so a bucket stack maps back to the oil
		// fluid.
		assertSame(oil, FluidContainerRegistry.getFluidForFilledItem(new ItemStack(bucket)).fluid);
		block.func_149651_a(name -> () -> name);
		bucket.func_94581_a(name -> () -> name);
		// Sides 1 and 2 give the still and flowing textures named from "crude". The bucket's icon
		// name is lower-cased to "m:oilbucket", although it was registered as "oilBucket".
		String lines = block.func_149691_a(1, 0).func_94215_i() + " " + block.func_149691_a(2, 0).func_94215_i() + " " + bucket.func_77617_a(0).func_94215_i();
		for (Object details : lang) {
			lines += " " + ((AbstractLanguageDetails) details).getLine();
		}
		// The three language lines arrive in creation order: fluid, block, bucket.
		assertEquals("m:crude_still m:crude_flow m:oilbucket fluid.tile.oil=Crude Oil tile.oil.name=Crude Oil item.oilbucket.name=Oil Bucket", lines);
	}

	@Test
	public void recipe3x3FromObsStacksAddsNineSourcesForOneResult() {
		recipe3x3(new ObsStack(dust, 2), new ObsStack(stone));
		// The nine equal cells print once, because lastRecipe keeps each distinct shaped cell only
		// once.
		assertEquals("3x3 [1*item.d@2] 1*tile.stone@0", lastRecipe());
	}

	@Test
	public void eachHelperAddsTheRecipeItDescribes() {
		// The stack of count 1 and damage 4 goes into the ore dictionary first, so the ore recipe
		// below can name "gemAny".
		ItemStack gem = new ItemStack(dust, 1, 4);
		OreDictionary.registerOre("gemAny", gem);
		shapedRecipe(new ItemStack(dust, 3), "G ", " G", 'G', gem);
		// The pattern "G ", " G" is a 2x2 grid with two gem cells and two empty ones, and each
		// kind prints once.
		assertEquals("2x2 [1*item.d@4, -] 3*item.d@0", lastRecipe());
		shapedOreRecipe(new ItemStack(dust), "G", 'G', "gemAny");
		// An ore name becomes a list of stacks, printed as "ores" followed by its first stack.
		assertEquals("1x1 [ores1*item.d@4] 1*item.d@0", lastRecipe());
		// The numeric form reads input, input damage, output, output damage, count: here dust@1
		// gives 3 dust@2.
		shapeless(dust, 1, dust, 2, 3);
		assertEquals("any [1*item.d@1] 3*item.d@2", lastRecipe());
		shapeless(stone, 1, dust, 2, 3);
		assertEquals("any [1*tile.stone@1] 3*item.d@2", lastRecipe());
		// In the stack form, the first stack is the result and the rest are the inputs, kept in
		// order.
		shapeless(new ItemStack(stone), gem, new ItemStack(dust));
		assertEquals("any [1*item.d@4, 1*item.d@0] 1*tile.stone@0", lastRecipe());
		recipe2x2(dust, 1, stone, 2, 3);
		assertEquals("2x2 [1*item.d@1] 3*tile.stone@2", lastRecipe());
		recipe2x2(dust, 1, dust, 2, 3);
		assertEquals("2x2 [1*item.d@1] 3*item.d@2", lastRecipe());
		recipe2x2(stone, 1, stone, 2, 3);
		assertEquals("2x2 [1*tile.stone@1] 3*tile.stone@2", lastRecipe());
		// Without a count, the result is a single item.
		recipe2x2(new ObsStack(dust, 1), new ObsStack(dust, 2));
		assertEquals("2x2 [1*item.d@1] 1*item.d@2", lastRecipe());
		recipe2x2(new ObsStack(dust, 1), new ObsStack(stone, 2), 3);
		assertEquals("2x2 [1*item.d@1] 3*tile.stone@2", lastRecipe());
		recipe3x3(dust, 1, stone, 2);
		assertEquals("3x3 [1*item.d@1] 1*tile.stone@2", lastRecipe());
		recipe3x3(dust, 1, dust, 2);
		assertEquals("3x3 [1*item.d@1] 1*item.d@2", lastRecipe());
	}

	/** The last recipe added: its shape (or "any"), its different cells and its result. */
	private static String lastRecipe() {
		IRecipe recipe = GameRegistry.recipes.get(GameRegistry.recipes.size() - 1);
		boolean shaped = recipe instanceof ShapedOreRecipe;
		// A shaped grid repeats cells, so a LinkedHashSet keeps each distinct cell once, in
		// first-seen order. Shapeless inputs go into a list, so every input is shown.
		Collection<String> cells = shaped ? new LinkedHashSet<>() : new ArrayList<>();
		// Shaped input comes as an array and is wrapped, while shapeless input is already a
		// collection.
		for (Object cell : shaped ? Arrays.asList(((ShapedOreRecipe) recipe).getInput()) : ((ShapelessOreRecipe) recipe).getInput()) {
			cells.add(describe(cell));
		}
		String shape = shaped ? ((ShapedOreRecipe) recipe).width + "x" + ((ShapedOreRecipe) recipe).height : "any";
		return shape + " " + cells + " " + describe(recipe.func_77571_b());
	}

	private static String describe(Object cell) {
		if (cell instanceof List) {
			// Only the first stack of an ore list is described.
			return "ores" + describe(((List<?>) cell).get(0));
		}
		ItemStack stack = (ItemStack) cell;
		// A null cell is an empty grid slot, shown as "-". Any other cell shows as
		// count*name@damage, for example "3*item.d@0".
		return stack == null ? "-" : stack.field_77994_a + "*" + stack.func_77973_b().func_77658_a() + "@" + stack.func_77960_j();
	}
}
