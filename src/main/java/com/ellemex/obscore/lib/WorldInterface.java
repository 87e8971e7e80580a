package com.ellemex.obscore.lib;

import com.ellemex.obscore.containers.ObsStack;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/*
 * Interface to interact with the world
 */
public class WorldInterface {

	// ---------------------------------------------------------------------------
	// ----------------------------GET BLOCK DETAILS------------------------------
	// ---------------------------------------------------------------------------

	public static Block getBlock(World world, int x, int y, int z){
		return world.func_147439_a(x, y, z);
	}

	/**
	 * Same lookup as the World overload, for callers that only have an IBlockAccess.
	 */
	public static Block getBlock(IBlockAccess world, int x, int y, int z){
		return world.func_147439_a(x, y, z);
	}

	/**
	 * The Coordinate overloads unpack x, y and z and delegate, so coordinate must be non-null.
	 */
	public static Block getBlock(World world, Coordinate coordinate){
		return getBlock(world, coordinate.x, coordinate.y, coordinate.z);
	}

	// ---------------------------------------------------------------------------
	// ---------------------------GET METAS & ObsStackS---------------------------
	// ---------------------------------------------------------------------------

	public static int getBlockMetadata(World world, int x, int y, int z) {
		return world.func_72805_g(x, y, z);
	}

	public static int getBlockMetadata(World world, Coordinate coordinate){
		return getBlockMetadata(world, coordinate.x, coordinate.y, coordinate.z);
	}

	public static ObsStack getObsStack(World world, Coordinate coordinate){
		// Block and metadata are read in two separate calls at the same position.
		return new ObsStack(getBlock(world, coordinate), getBlockMetadata(world, coordinate));
	}

	// ---------------------------------------------------------------------------
	// ------------------------------SET BLOCKS-----------------------------------
	// ---------------------------------------------------------------------------

	// ---------------- SET BLOCK COORDS ----------------

	public static boolean setBlockAndMeta(World world, Block block, int meta, int x, int y, int z){
		// Block and metadata are set in a single call. The result is passed back unchanged.
		return world.func_147465_d(x, y, z, block, meta, 3);
	}

	public static boolean setBlockAndMeta(World world, ObsStack obsStack, int x, int y, int z){
		return setBlockAndMeta(world, obsStack.block, obsStack.metadata, x, y, z);
	}

	// ---------------- Get tile entities ----------------

	public static boolean isFluidFlowing(World world, int x, int y, int z) {
		// Any metadata above zero counts as flowing and 0 does not. The check looks only at
		// metadata, whatever block is at that position.
		return (getBlockMetadata(world, x, y, z) > 0);
	}

	public static TileEntity getTileEntity(IBlockAccess world, int x, int y, int z) {
		return world.func_147438_o(x, y, z);
	}

		/**
		 * Reads the tile entity at the coordinate's x, y and z; coordinate must be non-null.
		 */
		public static TileEntity getTileEntity(IBlockAccess world, Coordinate coordinate){
			return getTileEntity(world, coordinate.x, coordinate.y, coordinate.z);
		}

		// ---------------------------------------------------------------------------
		// --------------------------------ENTITIES-----------------------------------
		// ---------------------------------------------------------------------------

		public static boolean spawnEntityInWorld(World world, EntityItem entityItem) {
			// Returns the world's result unchanged.
			return world.func_72838_d(entityItem);
		}

		// ---------------------------------------------------------------------------
		// --------------------------------Networking---------------------------------
		// ---------------------------------------------------------------------------

		/**
		 * Marks block for update on server and all clients
		 * @param coordinate Coordinate in the world
		 */
		public static void markBlockForUpdate(World world, Coordinate coordinate) {
			world.func_147471_g(coordinate.x, coordinate.y, coordinate.z);
		}

		/**
		 * Marks the range of blocks for update on the RenderEngine.
		 * @param minCoordinate Lower corner of rectangular range to be updated
		 * @param maxCoordinate Upper corner of rectangular range to be updated
		 */
		public static void markBlockRangeForRenderUpdate(World world, Coordinate minCoordinate, Coordinate maxCoordinate) {
			// Corners are passed min first, then max, each as x, y, z. Swapping the arguments
			// passes the corners reversed.
			world.func_147458_c(minCoordinate.x, minCoordinate.y, minCoordinate.z, maxCoordinate.x, maxCoordinate.y, maxCoordinate.z);
		}

		/**
		 * Sends a block event for the block at the coordinate
		 * @param coordinate Coordinate in the world
		 */
		public static void sendBlockEvent(World world, Coordinate coordinate, Block blockType, int eventID, int eventData) {
			world.func_147452_c(coordinate.x, coordinate.y, coordinate.z, blockType, eventID, eventData);
		}

		// ---------------------------------------------------------------------------
		// -----------------------------Notify specialised----------------------------
		// ---------------------------------------------------------------------------

		public static void notifyBlockChange(World world, Coordinate coordinate, Block blockType) {
			// Passes blockType with the coordinate's position.
			world.func_147444_c(coordinate.x, coordinate.y, coordinate.z, blockType);
		}

		// ---------------------------------------------------------------------------
		// ---------------------------------Statistics--------------------------------
		// ---------------------------------------------------------------------------

		/**
		 *
		 * @return Total amount of ticks since the world was initialized. This is not the current world day ticks.
		 */
		public static long getTotalWorldTime(World world) {
			return world.func_82737_E();
		}
	}
