/*
 * Checks the clump world generators: which blocks they may replace, the dimension, biome, height
 * window and chance they need, the shapes they build, and how they pick among weighted stacks.
 * Most tests call run. It builds two identical terrains with world(), lets the generator fill
 * chunk 0, 0 of the second, and lists every position whose block or metadata differs. It leaves
 * the pair in before and after for was() and the assertions. The terrain mixes stone of both
 * metadata values, sand and a fluid pool, so every replacement rule meets blocks it must skip as
 * well as blocks it may take.
 */
package com.ellemex.obscore.world;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ellemex.obscore.containers.ObsStack;
import com.ellemex.obscore.containers.ObsStackGroup;
import com.ellemex.obscore.containers.ObsStackGroupEntry;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

public class WorldGenTest {

	/**
	 * ORE is a new block that no terrain contains, so any ORE found afterwards was placed by the
	 * generator.
	 */
	static final Block ORE = new Block(Material.field_151576_e) {
	}, AIR = Blocks.field_150350_a, STONE = Blocks.field_150348_b, SAND = Blocks.field_150354_m,
			WATER = Blocks.field_150355_j, LAVA = Blocks.field_150353_l;
	static final BiomeGenBase PLAINS = BiomeGenBase.field_76772_c, DESERT = BiomeGenBase.field_76769_d;
	/**
	 * These are set by each call to run and read by was and by the assertions that follow it.
	 */
	World before, after;

	/** Chunk 0, 0: stone y 1..63 (metadata (x + y + z) & 1), sand at 64, a pool of fluid from poolTop - 3 to poolTop at x, z 4..11. */
	static World world(int dim, BiomeGenBase biome, Block fluid, int poolTop) {
		World w = new World(dim, biome);
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 1; y <= 64; y++) {
					boolean pool = x > 3 && x < 12 && z > 3 && z < 12;
					// Worked: with poolTop 63, fluid fills y 60 to 63 over x, z 4 to 11 and leaves
					// y 64 there empty. The metadata (x + y + z) & 1 alternates 0 and 1, so about
					// half of the stone has metadata 1.
					Block b = y == 64 ? (pool ? null : SAND) : pool && y > poolTop - 4 && y <= poolTop ? fluid : STONE;
					if (b != null)
						w.func_147465_d(x, y, z, b, (x + y + z) & 1, 2);
				}
		return w;
	}

	/** Generates chunk 0, 0 as the host does; returns the positions that changed. */
	List<int[]> run(IWorldGenerator gen, int dim, BiomeGenBase biome, Block fluid, int poolTop) {
		// Both copies come from the same inputs, so every difference comes from the generator.
		before = world(dim, biome, fluid, poolTop);
		after = world(dim, biome, fluid, poolTop);
		// The fixed seed makes each run repeatable.
		gen.generate(new Random(7), 0, 0, after, null, null);
		List<int[]> changed = new ArrayList<int[]>();
		// The scan reaches 4 blocks past each chunk edge and up to y 71, so blocks placed outside
		// the chunk are counted too.
		for (int x = -4; x < 20; x++)
			for (int y = 0; y < 72; y++)
				for (int z = -4; z < 20; z++)
					if (before.func_147439_a(x, y, z) != after.func_147439_a(x, y, z)
							|| before.func_72805_g(x, y, z) != after.func_72805_g(x, y, z))
						changed.add(new int[] { x, y, z });
		return changed;
	}

	List<int[]> run(IWorldGenerator gen, int dim, BiomeGenBase biome) {
		// This is a water pool from y 60 to 63 under open air.
		return run(gen, dim, biome, WATER, 63);
	}

	Block was(int[] p) {
		return before.func_147439_a(p[0], p[1], p[2]);
	}

	@Test
	public void clumpReplacesOnlyTheGivenBlockAndMetaInItsDimensionBiomeAndChance() {
		// Worked: every placed block was stone at metadata 1 and became ORE at metadata 3, in
		// dimension 0 on plains.
		WorldGenClump gen = new WorldGenClump(ORE, 3, null, STONE, 1, 1, 3, 0, 100, 8, 0, new Type[] { Type.PLAINS });
		List<int[]> placed = run(gen, 0, PLAINS);
		assertFalse(placed.isEmpty());
		for (int[] p : placed) {
			assertSame(STONE, was(p));
			assertEquals(1, before.func_72805_g(p[0], p[1], p[2]));
			assertSame(ORE, after.func_147439_a(p[0], p[1], p[2]));
			assertEquals(3, after.func_72805_g(p[0], p[1], p[2]));
		}
		// The wrong dimension, or a desert biome, places nothing. With -1 in place of 100, nothing
		// is placed either.
		assertTrue(run(gen, -1, PLAINS).isEmpty());
		assertTrue(run(gen, 0, DESERT).isEmpty());
		assertTrue(run(new WorldGenClump(ORE, 3, STONE, 1, 1, 3, 0, -1, 8, 0), 0, PLAINS).isEmpty());

		// a list of blocks matches the block whatever its metadata
		Set<Integer> metas = new HashSet<Integer>();
		// Stone of both metadata values is replaced here, so two distinct metadata values turn up.
		for (int[] p : run(new WorldGenClump(ORE, 3, new Block[] { STONE }, 1, 3, 0, 100, 8, 0), 0, PLAINS)) {
			assertSame(STONE, was(p));
			metas.add(before.func_72805_g(p[0], p[1], p[2]));
		}
		assertEquals(2, metas.size());
	}

	@Test
	public void fluidBottomClumpCentresUnderWaterOrUnderNetherLava() {
		// Worked: the water pool runs from 60 to 63, so the clump centres at 59, one below the
		// bottom. In dimension -1, lava from 28 to 31 gives 27. checkAroundPoolBottom allows 1
		// either way of that height and 1 block past the pool's x and z.
		checkAroundPoolBottom(run(new WorldGenFluidBottomClump(ORE, 0, null, STONE, -1, 1, 1, 0, 100, 6, 0, null), 0,
				PLAINS), 59);
		checkAroundPoolBottom(run(new WorldGenFluidBottomClump(ORE, 0, null, STONE, -1, 1, 1, 0, 100, 6, -1, null), -1,
				PLAINS, LAVA, 31), 27);
	}

	void checkAroundPoolBottom(List<int[]> placed, int bottom) {
		assertFalse(placed.isEmpty());
		for (int[] p : placed) {
			assertSame(STONE, was(p));
			assertTrue(Math.abs(p[1] - bottom) <= 1 && p[0] >= 3 && p[0] <= 12 && p[2] >= 3 && p[2] <= 12);
		}
	}

	@Test
	public void mixedClumpPicksWeightedStacksReplacingListedBlocksAndFluidsInItsWindow() {
		ObsStackGroup group = new ObsStackGroup();
		group.entries.add(new ObsStackGroupEntry(new ObsStack(ORE, 0), 30));
		group.entries.add(new ObsStackGroupEntry(new ObsStack(ORE, 1), 70));
		// Stone at metadata 1 and the fluid may be replaced. The assertions expect the centres to
		// lie within 54 to 60.
		WorldGenMixedClump gen = new WorldGenMixedClump(group, new ObsStack[] { new ObsStack(STONE, 1) }, 1, 2, 0, 100,
				40, 0, new Type[] { Type.PLAINS }, 54, 60, false, true);
		Set<Integer> metas = new HashSet<Integer>();
		boolean water = false;
		for (int[] p : run(gen, 0, PLAINS)) {
			// At least one replaced block must have been water, which shows that fluid counts as
			// replaceable.
			water |= was(p) == WATER;
			assertTrue(was(p) == WATER || was(p) == STONE && before.func_72805_g(p[0], p[1], p[2]) == 1);
			assertTrue(p[1] >= 52 && p[1] <= 62); // centre in 54..60, radius at most 2
			assertSame(ORE, after.func_147439_a(p[0], p[1], p[2]));
			metas.add(after.func_72805_g(p[0], p[1], p[2]));
		}
		assertTrue(water);
		// Both weighted stacks appear, so the 30 and 70 weights each got picked.
		assertEquals(2, metas.size());
		assertTrue(run(gen, -1, PLAINS).isEmpty());
		assertTrue(run(gen, 0, DESERT).isEmpty());
	}

	@Test
	public void surfaceClumpBuildsADoubleConeOnTheGroundBelowItsStart() {
		ObsStackGroup one = new ObsStackGroup();
		one.entries.add(new ObsStackGroupEntry(new ObsStack(ORE, 2), 100));
		// Per the comment below, both the wildcard and -1 accept stone and sand of any metadata.
		ObsStack[] ground = { new ObsStack(STONE, OreDictionary.WILDCARD_VALUE), new ObsStack(SAND, -1) };
		// radius 3, height 3, every position replaceable: air, fluid, stone of any metadata, sand
		List<int[]> placed = run(new WorldGenSurfaceClump(one, ground, 3, 3, 0, 100, 1, 0, null, 3, 3, true, true, null), 0,
				PLAINS);
		// c ends as the highest placed block, the cone's top tip.
		int[] c = placed.get(0);
		for (int[] p : placed)
			if (p[1] > c[1])
				c = p;
		int[] layers = new int[7];
		for (int[] p : placed) {
			layers[c[1] - p[1]]++;
			assertSame(ORE, after.func_147439_a(p[0], p[1], p[2]));
			assertEquals(2, after.func_72805_g(p[0], p[1], p[2]));
		}
		// Worked: the layers counted down from the tip read 1, 5, 13, 29, 13, 5, 1. This is a
		// double cone with its widest layer 3 below the tip.
		assertArrayEquals(new int[] { 1, 5, 13, 29, 13, 5, 1 }, layers);
		// The widest layer sits at ground level: the old block there was sand or stone, and the
		// one above it was air or water.
		Block surface = before.func_147439_a(c[0], c[1] - 3, c[2]), above = before.func_147439_a(c[0], c[1] - 2, c[2]);
		assertTrue((surface == SAND || surface == STONE) && (above == AIR || above == WATER));

		// a given start height is searched down from, even inside the ground (no pool here)
		int top = 0;
		// The pool here is stone, so y 63 is solid everywhere. The highest block, 65, is the given
		// 62 plus the height 3, so the centre stayed at 62 although ground lies above it.
		for (int[] p : run(new WorldGenSurfaceClump(one, ground, 3, 3, 0, 100, 1, 0, null, 3, 3, true, true, 62), 0,
				PLAINS, STONE, 63))
			top = Math.max(top, p[1]);
		assertEquals(65, top);
	}

	@Test
	public void mixedClumpPlacesEachStackWithItsOwnChance() {
		for (int[] chances : new int[][] { { 20, 30, 50, 0 }, { 10, 20, 30, 40 } }) {
			ObsStackGroup group = new ObsStackGroup();
			for (int i = 0; i < 3; i++)
				group.entries.add(new ObsStackGroupEntry(new ObsStack(ORE, i), chances[i]));
			// The first weights add up to 100. The second set adds up to 60, so about 40 in every
			// 100 calls leave air, counted in slot 3.
			WorldGenMixedClump gen = new WorldGenMixedClump(group, null, 1, 2, 0, 100, 1, 0, null, -1, -1, false, false);
			World w = new World(0, PLAINS);
			Random random = new Random(7);
			int[] counts = new int[4];
			for (int x = 0; x < 100; x++)
				for (int z = 0; z < 100; z++) {
					// placeBlock is called directly, 10,000 times on an empty world. Each stack's
					// count must lie within 250 of its chance times 100.
					gen.placeBlock(w, random, x, 1, z);
					counts[w.func_147439_a(x, 1, z) == ORE ? w.func_72805_g(x, 1, z) : 3]++;
				}
			for (int i = 0; i < 4; i++)
				assertEquals(chances[i] * 100, counts[i], 250);
		}
	}

	@Test
	public void surfaceClumpFindsTheTopOfTheGroundAboveTheTopChunkLayer() {
		WorldGenSurfaceClump gen = new WorldGenSurfaceClump(new ObsStackGroup(), null, 1, 2, 0, 100, 1, 0, null, 1, 2,
				true, true, null);
		// Columns whose tops are at 70 and at 61 must each report exactly their top block.
		for (int top : new int[] { 70, 61 }) {
			World w = new World(0, PLAINS);
			for (int y = 1; y <= top; y++)
				w.func_147465_d(0, y, 0, STONE, 0, 2);
			assertEquals(top, gen.getSurfaceY(w, 0, 0));
		}
	}

	@Test
	public void clumpsGrowToTheirOnlyRadiusInGroundOfTheLowestChunkLayer() {
		ObsStackGroup one = new ObsStackGroup();
		one.entries.add(new ObsStackGroupEntry(new ObsStack(ORE, 0), 100));
		ObsStack[] stone = { new ObsStack(STONE, -1) };
		// Each generator works with a radius of 2 in a stone slab from y 1 to 15 that reaches 8
		// blocks past every side of the chunk.
		for (IWorldGenerator gen : new IWorldGenerator[] { new WorldGenClump(ORE, 0, new Block[] { STONE }, 2, 2, 0, 100, 1, 0),
				new WorldGenMixedClump(one, stone, 2, 2, 0, 100, 1, 0, null, -1, -1, false, false),
				new WorldGenSurfaceClump(one, stone, 2, 2, 0, 100, 1, 0, null, 2, 2, false, false, null) }) {
			World w = new World(0, PLAINS);
			for (int x = -8; x < 24; x++)
				for (int z = -8; z < 24; z++)
					for (int y = 1; y < 16; y++)
						w.func_147465_d(x, y, z, STONE, 0, 2);
			gen.generate(new Random(1), 0, 0, w, null, null);
			int minX = 99, maxX = -99;
			for (int x = -8; x < 24; x++)
				for (int y = 1; y < 16; y++)
					for (int z = -8; z < 24; z++)
						if (w.func_147439_a(x, y, z) == ORE) {
							minX = Math.min(minX, x);
							maxX = Math.max(maxX, x);
						}
			// Worked: radius 2 gives a width of 2 * 2 + 1 = 5 along x, so each clump grew to its
			// full size.
			assertEquals(5, maxX - minX + 1);
		}
	}
}
