/*
 * Registers ballast items with Railcraft by inter-mod message and adds rock crusher recipes by
 * reflection, skipping each step when its list is null. Ballast messages go first. The crusher
 * step then looks up the static rockCrusher manager and the createNewRecipe and addOutput methods,
 * and builds one recipe per entry with a main output and an optional secondary one. Any exception,
 * including a missing Railcraft API class, returns false; otherwise the result is true.
 */
package com.ellemex.obscore.integration;

import com.ellemex.obscore.containers.BallastDetails;
import com.ellemex.obscore.containers.CrusherDetails;
import com.ellemex.obscore.lib.ObsLog;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.item.ItemStack;

public class Railcraft {

    public boolean integrate (String modID, List<CrusherDetails> crusherDetails, List<BallastDetails> ballastDetails, boolean debug) {
        if (!Loader.isModLoaded("Railcraft")) {
            ObsLog.info("Railcraft not found - skipping Railcraft integration");
            return false;
        }
        try {
            ObsLog.info("Loading Railcraft Integration...");

            ///// ballast /////
            if (ballastDetails != null) {
                int successCount = 0;
                int totalCount = 0;
                for (BallastDetails bd : ballastDetails) {
                    // The body is modID:name@n, where name is the item's func_77658_a and n is the
                    // stack's func_77960_j; e.g. mod m, name x and value 2 give m:x@2. Unlike the
                    // block-based messages, no prefix is removed.
                    boolean res = FMLInterModComms.sendMessage("Railcraft", "ballast", String.format("%s:%s@%d", modID, bd.itemStack.func_77973_b().func_77658_a(), bd.itemStack.func_77960_j()));
                    if (res) {
                        successCount++;
                    }
                    totalCount++;
                }

                ObsLog.info(String.format("> %s/%s Railcraft ballast messages succeeded", successCount, totalCount));
            }

            ///// rock crusher /////

            if (crusherDetails != null) {
                Object rockCrusher = Class.forName("mods.railcraft.api.crafting.RailcraftCraftingManager").getField("rockCrusher").get(null);
                Method createNewRecipe = Class.forName("mods.railcraft.api.crafting.IRockCrusherCraftingManager").getMethod("createNewRecipe", ItemStack.class, boolean.class, boolean.class);
                Method addOutput = Class.forName("mods.railcraft.api.crafting.IRockCrusherRecipe").getMethod("addOutput", ItemStack.class, float.class);

                for (CrusherDetails cd : crusherDetails) {
                    // Each call makes a new recipe object, passing true and false for the two
                    // boolean parameters; the outputs below are attached to that object.
                    Object recipe = createNewRecipe.invoke(rockCrusher, cd.src, true, false);
                    // The int 100 is boxed to Integer, and Method.invoke widens it to the float
                    // parameter.
                    addOutput.invoke(recipe, cd.dest, 100);
                    // The secondary output is optional and uses the entry's own chance.
                    if (cd.secondary != null) {
                        addOutput.invoke(recipe, cd.secondary, cd.chance);
                    }
                }
                ObsLog.info("> Railcraft rock crusher recipes added");
            }
            return true;
        }

        catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            ObsLog.warn("Disabling Railcraft integration");
            return false;
        }
    }
}
