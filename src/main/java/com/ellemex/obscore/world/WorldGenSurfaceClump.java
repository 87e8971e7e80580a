/*
 * Places a mixed clump shaped like a double cone centred on the ground surface. getSurfaceY walks
 * down past air, leaves, wood and fluids to find the centre height. generateFeature then picks a
 * radius and height and visits each y from top to bottom. At each level, allow trims the radius
 * and the spatter roll thins blocks out, before the inherited canReplaceBlock and placeBlock pick
 * and set each block.
 */
package com.ellemex.obscore.world;

import com.ellemex.obscore.containers.ObsStack;
import com.ellemex.obscore.containers.ObsStackGroup;

import cpw.mods.fml.common.FMLLog;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fluids.BlockFluidBase;

public class WorldGenSurfaceClump extends WorldGenMixedClump {

    protected final int minHeight;
    protected final int maxHeight;
    /**
     * A null value makes the surface search start at a computed height instead of a fixed one.
     */
    protected final Integer surfaceCalculationStartY;

    public WorldGenSurfaceClump(ObsStackGroup newStacks, ObsStack[] stacksToReplace,
                              int minRadius, int maxRadius, int spatterPercentage, int spawnChancePercentage,
                              int chancesToSpawn, int dimensionID, BiomeDictionary.Type[] validBiomeTypes,
                              int minHeight, int maxHeight, boolean replaceAir, boolean replaceFluids, Integer surfaceCalculationStartY)
    {
        // The -1 y limits only matter to the parent's getRandomY, which this class's
        // generateFeature never calls.
        super(newStacks, stacksToReplace, minRadius, maxRadius, spatterPercentage, spawnChancePercentage, chancesToSpawn, dimensionID, validBiomeTypes, -1, -1, replaceAir, replaceFluids);

        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.surfaceCalculationStartY = surfaceCalculationStartY;
    }

    protected int getSurfaceY(World world, int x, int z) {
        int topY;
        if(surfaceCalculationStartY != null){
            // use hardcoded value
            topY = surfaceCalculationStartY;
        } else {
            // fixed start in the nether, 16 above the top filled chunk layer elsewhere
            if (dimensionID == -1) {
                topY = 120;
            } else {
                topY = world.func_72938_d(x, z).func_76625_h() + 16;
            }
        }

        // walk down past replaceable blocks to the surface
        while (surfaceReplacable(world, x,topY,z) && topY > 0) {
            topY--;
        }

        // This is the first y that is not replaceable, or 0 if the whole column is replaceable, in
        // which case generateFeature skips the spot.
        return topY;

    }

    /**
     * Blocks matching these checks are treated as above the surface, so the search passes through
     * trees and lakes.
     */
    protected boolean surfaceReplacable(World world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        if (block.isAir(world, x, y, z)) {
            // always replace air
            return true;
        }
        if (block.func_149688_o() == Material.field_151584_j) {
            // always replace leaves
            return true;
        }
        if (block.func_149688_o() == Material.field_151575_d) {
            // always replace wood
            return true;
        }
        if (block == Blocks.field_150355_j || block == Blocks.field_150353_l || block instanceof BlockFluidBase) {
            // always replace fluids
            return true;
        }

        return false;
    }

    /**
     * The horizontal radius shrinks linearly from the full radius at surfaceY to 0 at topY and at
     * bottomY. Example: surfaceY 64, height 4, radius 4: at y 66 the limit is (68-66)/(68-64)*4 =
     * 2, so only offsets with x²+z² ≤ 4 pass, and at y 68 only the centre passes. Neither divisor
     * can be zero, because y above surfaceY only occurs when topY > surfaceY, and y below it only
     * when bottomY < surfaceY.
     */
    protected boolean allow(int xOff, int yOff, int zOff, int surfaceY, int topY, int bottomY, int radius) {
        // offset along y; surfaceY is considered a 0 offset
        int yPos = surfaceY + yOff;

        double limit;
        if (yPos > surfaceY) {
            limit = ((double)(topY - yPos) / (topY - surfaceY)) * radius;
        } else if (yPos < surfaceY) {
            limit = ((double)(yPos - bottomY) / (surfaceY - bottomY)) * radius;
        } else {
            limit = radius;
        }

        double radiusLimit = Math.pow(limit, 2.);
        if (Math.pow(xOff, 2.) + Math.pow(zOff, 2.) > radiusLimit) {
            return false;
        }

        return true;
    }

    @Override
    protected void generateFeature(World world, Random random, int blockXPos, int blockZPos) {
        int surfaceY = getSurfaceY(world, blockXPos, blockZPos);
        if (surfaceY <= 0) return;

        // generate as surface
        FMLLog.info("[WorldGenSurfaceClump] spawning at x: %s, y: %s, z: %s", blockXPos, surfaceY, blockZPos);

        // nextInt needs a positive bound, so maxRadius must be at least minRadius, and maxHeight
        // at least minHeight.
        int radius = minRadius + random.nextInt(radiusRange);
        // The height falls in [minHeight, maxHeight].
        int height = minHeight + random.nextInt(maxHeight - minHeight + 1);

        // 0 is the surface, negative is below ground level
        int topY = surfaceY + height;
        // Clamps to the highest y the world allows.
        if (topY > world.func_72940_L() - 1) {
            topY = world.func_72940_L() - 1;
        }
        // surfaceY is at least 1 here, so after clamping, bottomY never exceeds surfaceY.
        int bottomY = surfaceY - height;
        if (bottomY < 1) {
            bottomY = 1; // leave one block of bedrock
        }


        for (int yPos = topY; yPos >= bottomY; yPos -= 1) {
            for (int xOff = -radius; xOff <= radius; xOff += 1) {
                int xPos = blockXPos + xOff;
                for (int zOff = -radius; zOff <= radius; zOff += 1) {
                    int zPos = blockZPos + zOff;
                    int yOff = yPos - surfaceY;

                    // The shape check comes before the spatter roll, so random values are only
                    // drawn for positions inside the cone.
                    if (!allow(xOff, yOff, zOff, surfaceY, topY, bottomY, radius)) {
                        continue;
                    }

                    // Values above spatterPercentage are skipped: with 30, rolls 31 to 99 skip,
                    // keeping 31 in 100, and 0 keeps every position.
                    if (spatterPercentage > 0 && random.nextInt(100) > spatterPercentage) {
                        continue;
                    }

                    if (canReplaceBlock(world, xPos, yPos, zPos)) {
                        placeBlock(world, random, xPos, yPos, zPos);
                    }
                }
            }
        }
    }
}
