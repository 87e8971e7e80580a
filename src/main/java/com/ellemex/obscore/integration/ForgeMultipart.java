/*
 * Sends each entry's item stack to ForgeMicroblock as a microMaterial inter-mod message, and
 * returns false without sending when ForgeMicroblock is not loaded. Accepted and total counts are
 * only logged, so the method returns true after the loop even if every message was refused. It
 * returns false if anything throws.
 */
package com.ellemex.obscore.integration;

import com.ellemex.obscore.containers.FMPDetails;
import com.ellemex.obscore.lib.ObsLog;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;

import java.util.List;

/**
 * Adds ObsMaterials to ForgeMicroblock's material whitelist
 */
public class ForgeMultipart {
    public boolean integrate(boolean debug, List<FMPDetails> fmpDetails) {
        if (!Loader.isModLoaded("ForgeMicroblock")) {
            ObsLog.info("ForgeMicroblock not found - skipping ForgeMicroblock integration");
            return false;
        }
        try {
            ObsLog.info("Loading ForgeMicroblock Integration...");
            int successCount = 0;
            int totalCount = 0;
            for (FMPDetails fd : fmpDetails) {
                // The stack itself is the payload, not a formatted string as in the other
                // integrations.
                boolean res = FMLInterModComms.sendMessage("ForgeMicroblock", "microMaterial", fd.itemStack);
                if (res) {
                    successCount++;
                }
                totalCount++;
            }
            ObsLog.info(String.format("%s/%s ForgeMultipart messages succeeded", successCount, totalCount));
            return true;
        }
        catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            ObsLog.warn("Disabling ForgeMicroblock integration");
            return false;
        }
    }
 }
