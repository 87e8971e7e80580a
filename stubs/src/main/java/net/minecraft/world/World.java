// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;

/**
 * A world that keeps its blocks, metadata and tile entities per position (air where unset), has
 * one biome, and records the calls that the host would pass on to clients.
 */
public class World implements IBlockAccess {

	public final WorldProvider field_73011_w = new WorldProvider();
	/** Spawned entities. */
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	/** Update, render-range, block-event and notification calls: the method's name, then its arguments. */
	public final List<List<Object>> calls = new ArrayList<List<Object>>();
	private final BiomeGenBase biome;
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();
	private long totalTime;

	public World(int dimensionId, BiomeGenBase biome) {
		field_73011_w.field_76574_g = dimensionId;
		this.biome = biome;
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(Arrays.asList(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(Arrays.asList(x, y, z));
		return meta == null ? 0 : meta;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(Arrays.asList(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
		tileEntities.put(Arrays.asList(x, y, z), tileEntity);
	}

	/**
	 * Stores the block at any coordinates, ignores flags and always returns true; the game rejects
	 * positions outside the height range and notifies neighbours and clients as the flags say.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		blocks.put(Arrays.asList(x, y, z), block);
		metadata.put(Arrays.asList(x, y, z), meta);
		return true;
	}

	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z).isAir(this, x, y, z);
	}

	public Chunk func_72938_d(int x, int z) {
		return new Chunk(this, x >> 4, z >> 4);
	}

	public BiomeGenBase func_72807_a(int x, int z) {
		return biome;
	}

	public int func_72940_L() {
		return 256;
	}

	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		return true;
	}

	public void func_147471_g(int x, int y, int z) {
		record("func_147471_g", x, y, z);
	}

	public void func_147458_c(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		record("func_147458_c", minX, minY, minZ, maxX, maxY, maxZ);
	}

	public void func_147452_c(int x, int y, int z, Block block, int eventId, int eventData) {
		record("func_147452_c", x, y, z, block, eventId, eventData);
	}

	public void func_147444_c(int x, int y, int z, Block block) {
		record("func_147444_c", x, y, z, block);
	}

	/**
	 * Time changes only through func_82738_a, whereas the game advances it by one each tick.
	 */
	public long func_82737_E() {
		return totalTime;
	}

	public void func_82738_a(long time) {
		totalTime = time;
	}

	private void record(Object... call) {
		calls.add(Arrays.asList(call));
	}
}
