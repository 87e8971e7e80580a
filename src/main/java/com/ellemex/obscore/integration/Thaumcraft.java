/*
 * Tags item stacks with Thaumcraft aspects through reflection. It resolves the Aspect and
 * AspectList classes and the API methods, reads eight Aspect constants, and builds nine fixed
 * aspect lists. The type string of each detail entry picks one list, and registerObjectTag is
 * called with the stack, its func_77960_j value and that list. Entries with a null or unrecognised
 * type are skipped. A failed lookup or call logs a warning and returns false, and no later entries
 * are tagged.
 */
package com.ellemex.obscore.integration;

import com.ellemex.obscore.containers.AspectDetails;
import com.ellemex.obscore.lib.ObsLog;

import cpw.mods.fml.common.Loader;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.item.ItemStack;

public class Thaumcraft {

    public boolean integrate(boolean debug, List<AspectDetails> aspectDetails) {
        if (!Loader.isModLoaded("Thaumcraft")) {
            ObsLog.info("Thaumcraft not found - skipping Thaumcraft integration");
            return false;
        }
        try {
            ObsLog.info("Loading Thaumcraft Integration...");

            Class<?> Aspect = Class.forName("thaumcraft.api.aspects.Aspect");
            Class<?> AspectList = Class.forName("thaumcraft.api.aspects.AspectList");

            // lookups that fail here disable the integration
            AspectList.getDeclaredConstructor(int.class, int.class);
            // add takes an Aspect and an amount; it is the only AspectList method invoked below.
            Method addAspect = AspectList.getDeclaredMethod("add", Aspect, int.class);
            // The two-int constructor and copy are looked up only to check that they exist; the
            // results are discarded.
            AspectList.getDeclaredMethod("copy");

            Class<?> ThaumcraftAPI = Class.forName("thaumcraft.api.ThaumcraftApi");
            Class<?> ThaumcraftAPIHelper = Class.forName("thaumcraft.api.ThaumcraftApiHelper");

            // registerObjectTag is the only API method invoked, and it takes the stack, an int and
            // an AspectList.
            Method registerObjectTag = ThaumcraftAPI.getMethod("registerObjectTag", ItemStack.class, int.class, AspectList);
            // getObjectAspects is likewise only a presence check and is never called.
            ThaumcraftAPIHelper.getMethod("getObjectAspects", ItemStack.class);



            // AL : Aspect List
            Object aspectStone = Aspect.getField("STONE").get(null);
            // Each constant is read as a public static field, so a missing field throws
            // NoSuchFieldException and disables the integration.
            Object aspectEarth = Aspect.getField("EARTH").get(null);
            Object aspectWater = Aspect.getField("WATER").get(null);
            Object aspectEntropy = Aspect.getField("ENTROPY").get(null);
            Object aspectLife = Aspect.getField("LIFE").get(null);
            Object aspectFire = Aspect.getField("FIRE").get(null);
            Object aspectMechanism = Aspect.getField("MECHANISM").get(null);
            Object aspectMagic = Aspect.getField("MAGIC").get(null);

            // Each list is built once with the no-argument constructor and shared by every entry
            // of that type; e.g. sandstone holds ENTROPY 4, EARTH 4 and STONE 1.
            Object aspectListStone = AspectList.newInstance();
            addAspect.invoke(aspectListStone, aspectStone, 2);

            Object aspectListGravel = AspectList.newInstance();
            addAspect.invoke(aspectListGravel, aspectStone, 1);
            addAspect.invoke(aspectListGravel, aspectEarth, 1);

            Object aspectListSand = AspectList.newInstance();
            addAspect.invoke(aspectListSand, aspectEntropy, 1);
            addAspect.invoke(aspectListSand, aspectEarth, 1);

            Object aspectListSandstone = AspectList.newInstance();
            addAspect.invoke(aspectListSandstone, aspectEntropy, 4);
            addAspect.invoke(aspectListSandstone, aspectEarth, 4);
            addAspect.invoke(aspectListSandstone, aspectStone, 1);

            Object aspectListStoneGreenery = AspectList.newInstance();
            addAspect.invoke(aspectListStoneGreenery, aspectStone, 2);
            addAspect.invoke(aspectListStoneGreenery, aspectLife, 3);

            Object aspectListEmbedded = AspectList.newInstance();
            addAspect.invoke(aspectListEmbedded, aspectStone, 3);
            addAspect.invoke(aspectListEmbedded, aspectFire, 1);

            Object aspectListGlowworms = AspectList.newInstance();
            addAspect.invoke(aspectListGlowworms, aspectStone, 2);
            addAspect.invoke(aspectListGlowworms, aspectLife, 3);
            addAspect.invoke(aspectListGlowworms, aspectFire, 3);

            Object aspectListSurprise = AspectList.newInstance();
            addAspect.invoke(aspectListSurprise, aspectStone, 2);
            addAspect.invoke(aspectListSurprise, aspectMechanism, 2);
            addAspect.invoke(aspectListSurprise, aspectMagic, 3);

            Object aspectListClayBlock = AspectList.newInstance();
            addAspect.invoke(aspectListClayBlock, aspectEarth, 3);
            addAspect.invoke(aspectListClayBlock, aspectWater, 3);

            ///// loop over aspect types /////
            for (AspectDetails ad : aspectDetails) {
                // Matching is exact and case-sensitive, so stonewithgreenery matches but Stone or
                // stone_with_greenery leaves aspects null and the entry is skipped.
                Object aspects = null;
                if (ad.type != null) {
                    if (ad.type.equals("stone")) {
                        aspects = aspectListStone;
                    } else if (ad.type.equals("gravel")) {
                        aspects = aspectListGravel;
                    } else if (ad.type.equals("sand")) {
                        aspects = aspectListSand;
                    } else if (ad.type.equals("sandstone")) {
                        aspects = aspectListSandstone;
                    } else if (ad.type.equals("stonewithgreenery")) {
                        aspects = aspectListStoneGreenery;
                    } else if (ad.type.equals("embedded")) {
                        aspects = aspectListEmbedded;
                    } else if (ad.type.equals("glowworms")) {
                        aspects = aspectListGlowworms;
                    } else if (ad.type.equals("surprise")) {
                        aspects = aspectListSurprise;
                    } else if (ad.type.equals("clay")) {
                        aspects = aspectListClayBlock;
                    }
                    else {
                        aspects = null;
                    }

                }
                if (aspects != null) {
                    // registerObjectTag is static, so the receiver is null, and the stack's
                    // func_77960_j value is passed as the int argument.
                    registerObjectTag.invoke(null, ad.itemStack, ad.itemStack.func_77960_j(), aspects);
                }
            }
            return true;
        }
        catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            ObsLog.warn("Disabling Thaumcraft integration");
            return false;
        }
    }
}
