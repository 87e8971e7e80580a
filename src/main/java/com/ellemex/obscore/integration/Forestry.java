/*
 * Hooks into Forestry in two phases, each returning false at once when Forestry is not loaded. The
 * init phase sends one add-backpack-items message per entry. The postInit phase looks up
 * Forestry's fertilizerCompound and ash items, then adds three shaped recipes built from them and
 * this mod's apatite, ash lump and itemBucketHungryGeoGoo items. Both phases log a warning and
 * return false on any exception. The postInit phase also returns false, adding no recipes, when
 * either Forestry item is missing.
 */
package com.ellemex.obscore.integration;

import com.ellemex.obscore.containers.BackpackDetails;
import com.ellemex.obscore.lib.ObsLog;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Forestry {
    public boolean integrateDuringInit (boolean debug, List<BackpackDetails> backpackDetails) {
        if (!Loader.isModLoaded("Forestry")) {
            ObsLog.info("Forestry not found - skipping Forestry integration");
            return false;
        }
        try {
            ObsLog.info("Loading Forestry Integration (backpacks, init phase)...");
            int successCount = 0;
            int totalCount = 0;
            for (BackpackDetails bd : backpackDetails) {
                // The body is backpack@name:metadata; e.g. backpack b, name n and metadata 4 give
                // b@n:4.
                boolean res = FMLInterModComms.sendMessage("Forestry", "add-backpack-items", String.format("%s@%s:%d", bd.backpack, bd.name,bd.metadata));
                if (res) {
                    successCount++;
                }
                totalCount++;
            }
            ObsLog.info(String.format("%s/%s backpack messages succeeded", successCount, totalCount));
            return true;
        }
        catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            ObsLog.warn("Disabling Forestry integration");
            return false;
        }
    }

    public boolean integrateDuringPostInit (boolean debug, Item itemApatite, Item itemAshenLump, Item itemBucketHungryGeoGoo) {
        if (!Loader.isModLoaded("Forestry")) {
            ObsLog.info("Forestry not found - skipping Forestry integration");
            return false;
        }
        try {
            ObsLog.info("Loading Forestry Integration (recipes, postInit phase)...");
            boolean ok = true;
            // Both lookups run before the check, so each missing item is logged rather than only
            // the first.
            Item fertilizer = GameRegistry.findItem("Forestry", "fertilizerCompound");
            Item ash = GameRegistry.findItem("Forestry", "ash");
            if (fertilizer == null) {
                ObsLog.info("unable to locate Forestry fertilizer");
                ok = false;
            }
            if (ash == null) {
                ObsLog.info("unable to locate Forestry ash");
                ok = false;
            }
            if (!ok) {
                ObsLog.info("Skipping Forestry recipe integration");
                return false;
            }
            // Eight ash surrounding one apatite give sixteen fertilizer.
            GameRegistry.addRecipe(new ItemStack(fertilizer,16), new Object[]{
                    "AAA", "AOA", "AAA",
                    'A', ash, 'O', itemApatite
            });
            // A vertical column of field_150354_m, apatite, field_150354_m gives eight fertilizer.
            GameRegistry.addRecipe(new ItemStack(fertilizer,8), new Object[]{
                    " A ", " O ", " A ",
                    'A', Blocks.field_150354_m, 'O', itemApatite
            });
            // Eight ash surrounding the itemBucketHungryGeoGoo item give four itemAshenLump.
            GameRegistry.addRecipe(new ItemStack(itemAshenLump,4), new Object[]{
                    "AAA", "AOA", "AAA",
                    'A', ash, 'O', itemBucketHungryGeoGoo
            });
            return true;
        }
        catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            ObsLog.warn("Disabling Forestry integration");
            return false;
        }
    }
}
