/*
 * Adds macerator and compressor recipes to IC2 entirely through reflection, so IC2 is not needed
 * at compile time. It reads the two static recipe managers, finds the RecipeInputItemStack
 * constructor that takes an ItemStack, and finds an addRecipe method on the manager interface. It
 * then invokes that method once per crusher entry and once per compressor entry. A missing class,
 * field or constructor throws and is caught, so the method logs a warning and returns false.
 */
package com.ellemex.obscore.integration;

import com.ellemex.obscore.containers.CompressorDetails;
import com.ellemex.obscore.containers.CrusherDetails;
import com.ellemex.obscore.lib.ObsLog;

import cpw.mods.fml.common.Loader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.item.ItemStack;

public class IC2 {
    public boolean integrate (boolean debug, List<CrusherDetails> crusherDetails, List<CompressorDetails> compressorDetails) {
        if (!Loader.isModLoaded("IC2")) {
            ObsLog.info("IC2 not found - skipping IC2 integration");
            return false;
        }

        try {
            ObsLog.info("Loading IC2 Integration...");
            Object macerator = Class.forName("ic2.api.recipe.Recipes").getField("macerator").get(null);
            Object compressor = Class.forName("ic2.api.recipe.Recipes").getField("compressor").get(null);
            Constructor<?> riisConstructor = Class.forName("ic2.api.recipe.RecipeInputItemStack").getDeclaredConstructor(ItemStack.class);
            Method addRecipe = null;

            // Matched by name only, not by parameter types, so the first declared method named
            // addRecipe is used.
            for (Method m : Class.forName("ic2.api.recipe.IMachineRecipeManager").getDeclaredMethods()) {
                if (m.getName().equals("addRecipe")) {
                    addRecipe = m;
                    break;
                }
            }
            if (addRecipe == null) {
                ObsLog.info("Unable to locate addRecipe method. Disabling IC2 integration");
                return false;
            }

            ///// crusher /////
            for (CrusherDetails cd : crusherDetails) {
                // The arguments are the wrapped source stack, null, and a one-element output
                // array, so each entry makes one recipe with a single output.
                addRecipe.invoke(macerator, riisConstructor.newInstance(cd.src), null, new ItemStack[]{cd.dest});
            }
            ///// compressor /////
            for (CompressorDetails cd : compressorDetails) {
                addRecipe.invoke(compressor, riisConstructor.newInstance(cd.src), null, new ItemStack[]{cd.dest});
            }
            return true;
        }
        catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            ObsLog.warn("Disabling IC2 integration");
            return false;
        }
    }
}
