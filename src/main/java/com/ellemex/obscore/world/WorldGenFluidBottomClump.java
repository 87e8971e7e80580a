/*
 * Replaces the clump's random height with a search for the floor under a fluid. In dimension -1 it
 * scans down from 32 for lava, and elsewhere from 16 above the top filled chunk layer for water.
 * The first non-fluid block below a run of fluid becomes the clump centre. The -1 from a failed
 * search makes the inherited generateFeature skip the spot.
 */
package com.ellemex.obscore.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraftforge.common.BiomeDictionary;

public class WorldGenFluidBottomClump extends WorldGenClump {    
    
    public WorldGenFluidBottomClump(Block newBlock, int newMeta, Block[] blocksToReplace, Block blockToReplace,
            int metaToReplace, int minRadius, int maxRadius, int spatterPercentage, int spawnChancePercentage, int chancesToSpawn, int dimensionID, BiomeDictionary.Type[] validBiomeTypes) {
        super(newBlock, newMeta, blocksToReplace, blockToReplace, metaToReplace, minRadius, maxRadius, spatterPercentage, spawnChancePercentage, chancesToSpawn, dimensionID, validBiomeTypes);
    }
    
    protected int findLavaLakeBottom(World world, int x, int z, int startY) {
        return findLakeBottom(world, x, z, startY, Material.field_151587_i);
    }

    protected int findWaterBottom(World world, int x, int z, int startY) {
        return findLakeBottom(world, x, z, startY, Material.field_151586_h);
    }

    /**
     *
     * @param world
     * @param x
     * @param z
     * @param startY
     * @param material
     * @return the lowest position of the material starting at startY and decreasing
     */
    protected int findLakeBottom(World world, int x, int z, int startY, Material material) {
        // Solid blocks above the fluid are passed over, because a non-material block only counts
        // as the bottom after at least one material block. Example: startY 32, lava at 20..25,
        // rock at 19 gives 19.
        boolean prevBlockWasMaterial = false;
        Block block;
        int posY = startY;

        do {
            block = world.func_147439_a(x, posY, z);
            if (block.func_149688_o() == material) {
                prevBlockWasMaterial = true;
            }
            else if (prevBlockWasMaterial) {
                return posY;
            }
            else {
                prevBlockWasMaterial = false;
            }
            // The scan stops once posY reaches 0, so y 0 is never read. A fluid column that
            // reaches down to y 1 also yields -1.
            posY -= 1;
        } while (posY > 0);
        return -1;
    }

    @Override
    protected int getY(World world, Random random, int x, int z) {
        if (dimensionID == -1) {
            return findLavaLakeBottom(world, x, z, 32);
        }

        return findWaterBottom(world, x, z, world.func_72938_d(x, z).func_76625_h() + 16);
    }
}
