/*
 * An example of a mod that depends on ObsCore: it sets up its blocks, items, a fluid and a recipe
 * through ObsCore's library and writes its language file.
 */
package com.ellemex.obsexample;

import com.ellemex.obscore.blocks.BlockInitialisation;
import com.ellemex.obscore.blocks.BlockMultiBase;
import com.ellemex.obscore.blocks.BlockObsFluid;
import com.ellemex.obscore.containers.BlockDetails;
import com.ellemex.obscore.containers.IMD;
import com.ellemex.obscore.containers.ObsStack;
import com.ellemex.obscore.fluids.FluidInitialisation;
import com.ellemex.obscore.items.ItemInitialisation;
import com.ellemex.obscore.items.ItemMulti;
import com.ellemex.obscore.lib.DataFiles;
import com.ellemex.obscore.recipes.CraftingManager;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.Fluid;

/**
 * The dependencies string makes Forge load this mod only after obscore, whose library classes
 * every handler below calls.
 */
@Mod(modid="obsexample", name="ObsExample", version="1.0", dependencies="required-after:obscore")
public class ExampleMod 
{
	/**
	 * Passed to each ObsCore call as the owning mod id, and holds the same text as the modid in
	 * the annotation above.
	 */
	public static final String MODID = "obsexample";
	public static BlockMultiBase blockRock;
	public static ItemMulti itemGem;
	public static Fluid fluidOil;
	/**
	 * The init helpers in preInit add their language entries to this list, and postInit writes it
	 * out, so it must be filled before postInit runs.
	 */
	private List languageDetails = new ArrayList();
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The count 2 gives two sub-blocks, metadata 0 and 1, which matches the two BlockDetails
		// passed on the next line; a null creative tab is passed.
		blockRock = new BlockMultiBase("exampleRock", Material.field_151576_e, MODID, 2, null);
		// Array order sets the metadata, so Red Rock is 0 and Blue Rock is 1; hardness 1.5 and
		// resistance 10 are applied only because neither is negative.
		BlockInitialisation.initBlockMultiDetails(blockRock, new BlockDetails[] {
				new BlockDetails("Red Rock", true, null, "stoneRed"),
				new BlockDetails("Blue Rock", true, null, "stoneBlue")
			}, 1.5F, 10.0F, languageDetails);
		
		// Unlike the block, which initBlockMultiDetails registers itself, the item is named and
		// registered here before its details are set.
		itemGem = new ItemMulti(2, MODID, null);
		itemGem.func_77655_b("exampleGem");
		GameRegistry.registerItem(itemGem, "exampleGem");
		ItemInitialisation.initItemMultiDetails(itemGem, new IMD[] {
				new IMD("Red Gem", null, "gemRed"),
				new IMD("Blue Gem", null, "gemBlue")
			}, languageDetails, null);
		
		fluidOil = FluidInitialisation.initFluid("exampleOil", 0, 800, 300, 1500, false);
		// The icon base "oil" gives the textures obsexample:oil_still and obsexample:oil_flow.
		BlockObsFluid blockOil = FluidInitialisation.initFluidBlock(fluidOil, "exampleOil", "oil", "Example Oil", MODID, null, languageDetails);
		FluidInitialisation.initFluidBucket("exampleOilBucket", "Example Oil Bucket", fluidOil, blockOil, MODID, null, languageDetails);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Nine red gems make one red rock.
		CraftingManager.recipe3x3(new ObsStack(itemGem, 0), new ObsStack(blockRock, 0));
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// Runs in postInit, so every entry added during preInit is already in the list when it is
		// written under the client Minecraft directory.
		DataFiles.writeLanguageData(languageDetails, MODID, false, DataFiles.getMinecraftDirClient());
	}
}
