/*
 * Adds blocks to a Chisel variation group with one inter-mod message per stack, returning false
 * when Chisel is absent or anything throws. The list overload copies into an array and hands off
 * to the array overload, which does all the work and logs how many messages were accepted.
 */
package com.ellemex.obscore.integration;

import com.ellemex.obscore.containers.ObsStack;
import com.ellemex.obscore.lib.ObsLog;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;

import java.util.List;

public class Chisel {

    public boolean integrate(String modID, List<ObsStack> obsStacks, String group, boolean debug)
    {
        ObsStack[] list = new ObsStack[obsStacks.size()];
        return integrate (modID, obsStacks.toArray(list), group, debug);
    }

    public boolean integrate (String modID, ObsStack[] obsStacks, String group, boolean debug) {
        if (!Loader.isModLoaded("chisel")) {
            ObsLog.info("Chisel not found - skipping Chisel integration");
            return false;
        }
        try {
            ObsLog.info("Loading Chisel Integration...");

            // A null array still counts as success: nothing is sent and true is returned.
            if (obsStacks != null) {
                int successCount = 0;
                int totalCount = 0;
                for (ObsStack obsStack : obsStacks) {
                    // The body is group|modID:name|metadata, with the first five characters of
                    // func_149739_a dropped; e.g. group g, mod m, block tile.b and metadata 2 give
                    // g|m:b|2.
                    boolean res = FMLInterModComms.sendMessage("chisel", "variation:add", String.format("%s|%s:%s|%d", group, modID, obsStack.block.func_149739_a().substring(5), obsStack.metadata));
                    if (res) {
                        successCount++;
                    }
                    totalCount++;
                }
                ObsLog.info(String.format("> %s/%s Chisel group messages succeeded", successCount, totalCount));
            }
            return true;
        }
        catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            ObsLog.warn("Disabling Chisel integration");
            return false;
        }
    }
}
