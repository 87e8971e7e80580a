package com.ellemex.obscore.world;

import com.ellemex.obscore.containers.ObsStack;
import com.ellemex.obscore.containers.ObsStackGroup;
import com.ellemex.obscore.containers.ObsStackGroupEntry;
import com.ellemex.obscore.lib.WorldInterface;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Like WorldGenClump, but picks the placed block from a weighted ObsStackGroup and can also
 * replace air and fluids and bound the centre height.
 */
public class WorldGenMixedClump implements IWorldGenerator {

    protected final boolean replaceAir;
    protected final boolean replaceFluids;
    protected ObsStackGroup newStacks;
    protected ObsStack[] stacksToReplace;

    protected int minRadius;
    protected int maxRadius;
    protected int radiusRange; // used for efficiency
    protected int spatterPercentage; // chance for each block in a ball to appear
    protected int spawnChancePercentage; // chance that the worldgen will spawn
    protected int spawnChances; // number of times the worldgen will try to spawn
    protected int dimensionID; // 0 for overworld, -1 for nether and maybe 1 for end
    protected BiomeDictionary.Type[] validBiomeTypes;

    protected ObsStack singleNewStack;

    protected int replaceMinY;
    protected int replaceMaxY;

    public WorldGenMixedClump(ObsStackGroup newStacks, ObsStack[] stacksToReplace,
                              int minRadius, int maxRadius, int spatterPercentage, int spawnChancePercentage,
                              int chancesToSpawn, int dimensionID, BiomeDictionary.Type[] validBiomeTypes,
                              int replaceMinY, int replaceMaxY, boolean replaceAir, boolean replaceFluids) {
        this.newStacks = newStacks;

        this.stacksToReplace = stacksToReplace;

        this.minRadius = minRadius;
        this.maxRadius = maxRadius;
        radiusRange = this.maxRadius - this.minRadius + 1;
        this.spatterPercentage = spatterPercentage;
        this.spawnChancePercentage = spawnChancePercentage;
        this.spawnChances = chancesToSpawn;

        this.dimensionID = dimensionID;

        this.validBiomeTypes = validBiomeTypes;

        this.replaceMinY = replaceMinY;
        this.replaceMaxY = replaceMaxY;

        // With exactly one entry its stack is cached so placeBlock skips the weighted roll.
        if (newStacks.entries.size() == 1) {
            singleNewStack = newStacks.get(0).obsStack;
        } else {
            singleNewStack = null;
        }

        this.replaceAir = replaceAir;
        this.replaceFluids = replaceFluids;
    }


    /**
     * Determines if a reference new block may replace the block found at x,y,
     * z.
     * @param world
     * @param x
     * @param y
     * @param z
     * @return true if in the case the block may be replaced
     */
    protected boolean canReplaceBlock(World world, int x, int y, int z) {
        // Checks run in order air, fluids, then the list; any hit allows replacement.
        // stacksToReplace must not be null or the for-each throws.
        Block existingBlock = WorldInterface.getBlock(world, x, y, z);

        // replace air
        if (replaceAir) {
            if (existingBlock.isAir(world, x, y, z)) {
                return true;
            }
        }

        // replace fluids
        if (replaceFluids) {
            if (existingBlock == Blocks.field_150355_j ||                  // water
                existingBlock == Blocks.field_150353_l ||                  // lava
                existingBlock instanceof BlockFluidBase) {   // forge
                return true;
            }
        }

        // block checking
        for (ObsStack stackToReplace : stacksToReplace) {
            if (existingBlock == stackToReplace.block) {
                // if reference stack has wildcard meta, then we can replace the block, regardless of its meta
                // (also if it's a generic warning -1 value, apply to wildcard anyway)
                if (stackToReplace.metadata == OreDictionary.WILDCARD_VALUE || stackToReplace.metadata < 0) {
                    return true;
                }
                // block meta needs to match the reference stack
                if (WorldInterface.getBlockMetadata(world, x, y, z) == stackToReplace.metadata) {
                    return true;
                }
            }
        }

        // no match means the block can't be replaced
        return false;
    }

    protected void placeBlock(World world, Random random, int x, int y, int z) {
        if (singleNewStack != null) {
            WorldInterface.setBlockAndMeta(world, singleNewStack, x, y, z);
            return;
        }

        // stack picking
        float percentage = 0;
        boolean placed = false;
        int index = 0;
        float roll = random.nextFloat() * 100f;

        // Entries are tried in order, with one roll per position against the running total of
        // chances, so each entry is placed with its own chance. If the chances total less than
        // 100, a position can be left unchanged.
        while (!placed && index < newStacks.size()) {
            ObsStackGroupEntry entry = newStacks.get(index);
            index += 1;
            percentage += entry.chance;

            // percentages adding up 100 will have rounding errors and won't match
            if (percentage > 100f) {
                percentage = 100f;
            }

            // A total of exactly 100 places the entry without rolling, so the last entry of a full
            // group is certain.
            if (percentage == 100f || roll < percentage) {
                WorldInterface.setBlockAndMeta(world, entry.obsStack, x, y, z);
                placed = true;
            }
        }

    }

    protected int getRandomY(World world, Random random, int x, int z) {
        int topY;
        if (dimensionID == -1) {
            topY = 120;
        } else {
            topY = world.func_72938_d(x, z).func_76625_h() + 16;
        }

        // The top of the top filled chunk layer.
        int y = random.nextInt(topY);

        if (world.func_147437_c(x, y, z)) {
            return -1;
        }

        // Negative bounds disable that limit; both limits are inclusive. A centre outside them is
        // dropped, not redrawn.
        if (replaceMinY >= 0 && y < replaceMinY) return -1;
        if (replaceMaxY >= 0 && y > replaceMaxY) return -1;

        return y;
    }

    protected void generateFeature(World world, Random random, int blockXPos, int blockZPos) {
        int blockYPos = getRandomY(world, random, blockXPos, blockZPos);
        if (blockYPos <= 0) return;

        // Same cube, spatter and layer rules as WorldGenClump.generateFeature.
        int radius = minRadius + random.nextInt(radiusRange);
        for (int yOff = -radius; yOff <= radius; yOff += 1) {
            int yPos = blockYPos + yOff;
            if (yPos <= 0) continue;
            for (int xOff = -radius; xOff <= radius; xOff += 1) {
                int xPos = blockXPos + xOff;
                for (int zOff = -radius; zOff <= radius; zOff += 1) {
                    if (spatterPercentage > 0 && random.nextInt(100) > spatterPercentage) {
                        continue;
                    }

                    int zPos = blockZPos + zOff;
                    if (canReplaceBlock(world, xPos, yPos, zPos)) {
                        placeBlock(world, random, xPos, yPos, zPos);
                    }
                }
            }
        }
    }

    protected boolean inValidDimension(World world) {
        return world.field_73011_w.field_76574_g == dimensionID;
    }

    protected boolean inValidBiomeType(World world, int chunkX, int chunkZ) {
        if (validBiomeTypes == null) {
            return true;
        }

        BiomeGenBase biome = world.func_72807_a(chunkX*16, chunkZ*16);
        for (BiomeDictionary.Type bType : validBiomeTypes) {
            if (BiomeDictionary.isBiomeOfType(biome, bType)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void generate(final Random random, final int chunkX, final int chunkZ, final World world,
                         final IChunkProvider chunkGenerator, final IChunkProvider chunkProvider) {
        if (!inValidDimension(world)) {
            return;
        }

        if (random.nextInt(100) >= spawnChancePercentage) {
            return;
        }

        if (!inValidBiomeType(world, chunkX, chunkZ)) {
            return;
        }

        int spawnX;
        int spawnZ;
        for (int i = 0; i < spawnChances; i += 1) {
            spawnX = chunkX * 16 + random.nextInt(16);
            spawnZ = chunkZ * 16 + random.nextInt(16);
            generateFeature(world, random, spawnX, spawnZ);
        }
    }
}
