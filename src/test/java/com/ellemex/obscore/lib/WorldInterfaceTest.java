/*
 * Checks that the static helpers of WorldInterface pass each request on to the World. The requests
 * cover block and metadata writes and reads by raw coordinates or by Coordinate, ObsStack
 * placement, tile entities, entity spawning, update, event and change notifications, and total
 * world time. The world records every notification call as its method name plus arguments in
 * world.calls, so the second test can compare the exact calls forwarded and their order.
 */
package com.ellemex.obscore.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ellemex.obscore.containers.ObsStack;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.Test;

public class WorldInterfaceTest {

	static final Block STONE = Blocks.field_150348_b, SAND = Blocks.field_150354_m;
	/**
	 * JUnit makes a new instance for each test, so every test starts with an empty world and an
	 * empty calls record.
	 */
	final World world = new World(0, BiomeGenBase.field_76772_c);
	/**
	 * These are the same coordinates as the raw 3, 70, -5 passed to setBlockAndMeta, so reads
	 * through Coordinate see the writes made with ints.
	 */
	final Coordinate at = new Coordinate(3, 70, -5);

	@Test
	public void setsAndReadsBlocksMetadataStacksAndTileEntities() {
		assertTrue(WorldInterface.setBlockAndMeta(world, SAND, 4, 3, 70, -5));
		assertSame(SAND, WorldInterface.getBlock(world, at));
		assertEquals(4, WorldInterface.getBlockMetadata(world, at));
		assertTrue(WorldInterface.isFluidFlowing(world, 3, 70, -5));

		WorldInterface.setBlockAndMeta(world, new ObsStack(STONE, 0), 3, 70, -5);
		// The stacks are compared by content through equal, not by identity.
		assertTrue(new ObsStack(STONE, 0).equal(WorldInterface.getObsStack(world, at)));
		assertFalse(WorldInterface.isFluidFlowing(world, 3, 70, -5));

		TileEntity tile = new TileEntity();
		// The tile entity is placed on the world directly, so this step only tests the read.
		world.func_147455_a(3, 70, -5, tile);
		assertSame(tile, WorldInterface.getTileEntity(world, at));
	}

	@Test
	public void spawnsItemsPassesUpdatesEventsAndNotificationsAndReadsTime() {
		EntityItem item = new EntityItem(world, 1, 2, 3, new ItemStack(STONE));
		assertTrue(WorldInterface.spawnEntityInWorld(world, item));
		assertEquals(Arrays.asList(item), world.field_72996_f);

		WorldInterface.markBlockForUpdate(world, at);
		WorldInterface.markBlockRangeForRenderUpdate(world, new Coordinate(1, 2, 3), new Coordinate(4, 5, 6));
		WorldInterface.sendBlockEvent(world, at, STONE, 7, 8);
		WorldInterface.notifyBlockChange(world, at, SAND);
		// Each helper forwards exactly one call, in the order made. A Coordinate is spread into x,
		// y, z, and the render range passes both corners as six numbers.
		assertEquals(Arrays.asList(Arrays.asList("func_147471_g", 3, 70, -5),
				Arrays.asList("func_147458_c", 1, 2, 3, 4, 5, 6),
				Arrays.asList("func_147452_c", 3, 70, -5, STONE, 7, 8),
				Arrays.asList("func_147444_c", 3, 70, -5, SAND)), world.calls);

		// A time beyond int range shows the value passes through as a long without being cut
		// short.
		world.func_82738_a(123456789012L);
		assertEquals(123456789012L, WorldInterface.getTotalWorldTime(world));
	}
}
