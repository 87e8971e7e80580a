/*
 * Offers each facade entry to BuildCraft Transport as one inter-mod message, and returns false
 * without sending anything when that mod is absent. Accepted and total counts are only logged, so
 * true is returned after the loop even if every message was refused. Any exception logs a warning
 * and returns false.
 */
package com.ellemex.obscore.integration;

import com.ellemex.obscore.containers.FacadeDetails;
import com.ellemex.obscore.lib.ObsLog;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;

import java.util.List;

public class BuildCraft {
    public boolean integrate (boolean debug, List<FacadeDetails> facadeDetails) {
        if (!Loader.isModLoaded("BuildCraft|Transport")) {
            ObsLog.info("BuildCraft|Transport not found - skipping BuildCraft integration");
            return false;
        }
        try {
            ObsLog.info("Loading Buildcraft Integration...");
            int successCount = 0;
            int totalCount = 0;
            for (FacadeDetails fd : facadeDetails) {
                // The body is name@metadata, where name is func_149739_a with its first five
                // characters dropped; e.g. tile.foo with metadata 3 sends foo@3.
                boolean res = FMLInterModComms.sendMessage("BuildCraft|Transport", "add-facade",  String.format("%s@%d", fd.block.func_149739_a().substring(5), fd.metadata));
                if (res) {
                    successCount++;
                }
                totalCount ++;
            }
            ObsLog.info("%s/%s facade messages succeeded", successCount, totalCount);
            return true;
        }
        catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            ObsLog.warn("Disabling BuildCraft integration");
            return false;
        }
    }
}
