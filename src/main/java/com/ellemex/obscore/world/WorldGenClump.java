package com.ellemex.obscore.world;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.BiomeDictionary;

/**
 * Places clumps of one block into existing terrain, a few attempts per chunk, filtered by
 * dimension, chance roll and biome.
 */
public class WorldGenClump implements IWorldGenerator {

    protected Block newBlock;
    protected int newMeta;
    protected Block blockToReplace;
    protected Block[] blocksToReplace;
    protected int metaToReplace;
    protected int minRadius;
    protected int maxRadius;
    protected int radiusRange; // used for efficiency
    protected int spatterPercentage; // chance for each block in a ball to appear
    protected int spawnChancePercentage; // chance that the worldgen will spawn
    protected int spawnChances; // number of times the worldgen will try to spawn
    protected int dimensionID; // 0 for overworld, -1 for nether and maybe 1 for end
    protected BiomeDictionary.Type[] validBiomeTypes;

    public WorldGenClump(Block newBlock, int newMeta, Block blockToReplace,
            int metaToReplace, int minRadius, int maxRadius, int spatterPercentage, int spawnChancePercentage, int chancesToSpawn, int dimensionID) {
        // blocksToReplace and validBiomeTypes are null here, so only blockToReplace and
        // metaToReplace filter what gets replaced.
        this(newBlock, newMeta, null, blockToReplace, metaToReplace, minRadius, maxRadius, spatterPercentage, spawnChancePercentage, chancesToSpawn, dimensionID, null);
    }

    public WorldGenClump(Block newBlock, int newMeta, Block[] blocksToReplace,
                         int minRadius, int maxRadius, int spatterPercentage, int spawnChancePercentage, int chancesToSpawn, int dimensionID) {
        // A null blockToReplace and meta -1 mean the blocksToReplace list alone decides, ignoring
        // metadata.
        this(newBlock, newMeta, blocksToReplace, null, -1, minRadius, maxRadius, spatterPercentage, spawnChancePercentage, chancesToSpawn, dimensionID, null);
    }

    public WorldGenClump(Block newBlock, int newMeta, Block[] blocksToReplace, Block blockToReplace,
            int metaToReplace, int minRadius, int maxRadius, int spatterPercentage, int spawnChancePercentage, int chancesToSpawn, int dimensionID, BiomeDictionary.Type[] validBiomeTypes) {
        this.newBlock = newBlock;
        this.newMeta = newMeta;

        this.blocksToReplace = blocksToReplace;
        this.blockToReplace = blockToReplace;
        this.metaToReplace = metaToReplace;

        this.minRadius = minRadius;
        this.maxRadius = maxRadius;
        // The number of radii, so random.nextInt(radiusRange) picks one in [minRadius, maxRadius].
        radiusRange = this.maxRadius - this.minRadius + 1;
        this.spatterPercentage = spatterPercentage;
        this.spawnChancePercentage = spawnChancePercentage;
        this.spawnChances = chancesToSpawn;

        this.dimensionID = dimensionID;

        this.validBiomeTypes = validBiomeTypes;
    }

    /**
     * Generic method usable by sub classes
     */
    protected Block getBlock(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z);
    }

    /**
     * Generic method usable by sub classes
     */
    protected int getBlockMetadata(World world, int x, int y, int z) {
        return world.func_72805_g(x, y, z);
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

        Block block = getBlock(world, x, y, z);

        // A non-null list takes precedence over blockToReplace and matches on block only, never on
        // metadata; an empty list rejects every block.
        if (blocksToReplace != null) {
            for (Block b : blocksToReplace) {
                if (block == b) {
                    return true;
                }
            }
            return false;
        }

        if (blockToReplace != null) {
            if (block != blockToReplace) {
                return false;
            }

            // specific block meta data
            if (metaToReplace >= 0) {
                return getBlockMetadata(world, x, y, z) == metaToReplace;
            }
        }

        // With both blocksToReplace and blockToReplace null, every block is replaceable.
        return true;
    }

    protected void placeBlock(World world, int x, int y, int z) {
        setNewBlock(world, x, y, z);
    }

    protected void setNewBlock(World world, int x, int y, int z) {
        world.func_147465_d(x, y, z, newBlock, newMeta, 2);
    }

    protected int getY(World world, Random random, int x, int z) {
        int topY;
        if (dimensionID == -1) {
            topY = 120;
        } else {
            topY = world.func_72938_d(x, z).func_76625_h() + 16;
        }

        // The top of the top filled chunk layer; the returned y lies in [0, topY - 1].
        int y = random.nextInt(topY);

        if (world.func_147437_c(x, y, z)) {
            // -1 makes generateFeature skip this attempt; no other height is tried.
            return -1;
        }

        return y;
    }

    protected void generateFeature(World world, Random random, int blockXPos, int blockZPos) {
        int blockYPos = getY(world, random, blockXPos, blockZPos);
        // Zero is skipped as well, so the bottom layer is never a centre.
        if (blockYPos <= 0) return;

        int radius = minRadius + random.nextInt(radiusRange);
        // The loops cover a full cube, not a ball: radius 2 visits 5 x 5 x 5 = 125 positions.
        // Layers at or below 0 are skipped; nothing limits the top.
        for (int yOff = -radius; yOff <= radius; yOff += 1) {
            int yPos = blockYPos + yOff;
            if (yPos <= 0) continue;
            for (int xOff = -radius; xOff <= radius; xOff += 1) {
                int xPos = blockXPos + xOff;
                for (int zOff = -radius; zOff <= radius; zOff += 1) {

                    // Spatter 0 or less keeps every position. Otherwise a position survives when
                    // the 0..99 roll is at most spatterPercentage, so 50 keeps 51 of 100.
                    if (spatterPercentage > 0 && random.nextInt(100) > spatterPercentage) {
                        continue;
                    }

                    int zPos = blockZPos + zOff;
                    if (canReplaceBlock(world, xPos, yPos, zPos)) {
                        placeBlock(world, xPos, yPos, zPos);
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

        // Only the chunk's corner column is sampled, so that one biome decides for the whole
        // chunk. A null list allows every biome.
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

        // Rolls 0..99 and continues when the roll is below spawnChancePercentage: 10 passes on
        // 10 of 100 rolls, 0 never and 100 always. This roll is drawn only after the dimension
        // matches, which shifts every later random value.
        if (random.nextInt(100) >= spawnChancePercentage) {
            return;
        }

        if (!inValidBiomeType(world, chunkX, chunkZ)) {
            return;
        }

        int spawnX;
        int spawnZ;
        for (int i = 0; i < spawnChances; i += 1) {
            // Centres stay inside this chunk (offsets 0..15), but the clump radius can reach into
            // neighbouring chunks.
            spawnX = chunkX * 16 + random.nextInt(16);
            spawnZ = chunkZ * 16 + random.nextInt(16);
            generateFeature(world, random, spawnX, spawnZ);
        }
    }
}
