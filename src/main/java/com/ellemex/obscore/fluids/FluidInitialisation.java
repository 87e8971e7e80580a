package com.ellemex.obscore.fluids;

import com.ellemex.obscore.blocks.BlockObsFluid;
import com.ellemex.obscore.containers.BlockLanguageDetails;
import com.ellemex.obscore.items.ItemFluidBucket;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;

public class FluidInitialisation {
   /**
     * Creates a fluid.
     * @param fluidName The fluid's name
     * @param luminosity The fluids luminosity
     * @param density The fluids density
     * @param temperature The fluids temperature
     * @param viscosity The fluids viscosity
     * @param isGaseous Is gaseous?
     * @return A new Fluid
     */
    public static Fluid initFluid(String fluidName, int luminosity, int density, int temperature, int viscosity, boolean isGaseous) {
        // All properties are set before registration, so the registry receives the finished fluid;
        // call once per fluid name.
        Fluid fluid = new Fluid(fluidName);
        fluid.setLuminosity(luminosity);
        fluid.setDensity(density);
        fluid.setTemperature(temperature);
        fluid.setViscosity(viscosity);
        fluid.setGaseous(isGaseous);
        FluidRegistry.registerFluid(fluid);
        return fluid;
    }

    /**
     * Creates a FluidBlock
     *
     * @param fluid           The fluid to add to the block
     * @return an initialised BlockObsFluid
     */
    public static BlockObsFluid initFluidBlock(Fluid fluid, String fluidName, String obsName, String name, String modID, CreativeTabs creativeTab, List blockLanguageDetails) {
        // Every fluid gets the same block material, whatever fluid is passed in.
        BlockObsFluid fluidBlock = new BlockObsFluid(fluid, Material.field_151586_h, fluidName, obsName, modID, creativeTab);
        // This must come before registration, because the registry name and the fluid's
        // translation key are both read back from this name.
        fluidBlock.func_149663_c(fluidName);
        fluid.setBlock(fluidBlock);
        //register under the name without the "tile." prefix
        GameRegistry.registerBlock(fluidBlock, fluidBlock.func_149739_a().substring(5));
        //need modified name for language
        fluid.setUnlocalizedName(fluidBlock.func_149739_a());
        // A null list skips translations; otherwise two entries are added, one keyed by the fluid
        // and one by the block, both with the same display name.
        if (blockLanguageDetails != null) {
            //language entries for both the fluid and its block
            blockLanguageDetails.add(new BlockLanguageDetails(fluid.getUnlocalizedName(), -1, name, false));
            blockLanguageDetails.add(new BlockLanguageDetails(fluidBlock.func_149739_a(), name));
        }
        return fluidBlock;
    }

    /**
     * Creates a new Fluid bucket
     *
     * @param itemName The buckets name
     * @param name     The buckets common name
     * @return a new Bucket object
     */
    public static ItemFluidBucket initFluidBucket (String itemName, String name, Fluid fluid, Block fluidBlock, String modID, CreativeTabs creativeTab, List blockLanguageDetails) {
        // The bucket holds the block, not the fluid; the fluid is tied in only through the
        // container registration below.
        ItemFluidBucket item = new ItemFluidBucket(fluidBlock, modID, creativeTab);
        // The translation key is lower-cased, but the registry name below keeps itemName's
        // original case.
        item.func_77655_b(itemName.toLowerCase());
        // The same item is given as the empty container below, so keep the two in step.
        item.func_77642_a(Items.field_151133_ar);

        GameRegistry.registerItem(item, itemName);

        // registering the liquid container
        FluidContainerRegistry.registerFluidContainer(fluid, new ItemStack(item), new ItemStack(Items.field_151133_ar));
        // register the item translations
        if (blockLanguageDetails != null) {
            blockLanguageDetails.add(new BlockLanguageDetails(item.func_77658_a(), name));
        }
        return item;
    }
}
