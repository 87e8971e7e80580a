// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

/** The 16 x 16 column of a world at chunk coordinates x, z. */
public class Chunk {

	private final World world;
	private final int x;
	private final int z;

	public Chunk(World world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	/** The y (a multiple of 16) of the highest 16-high layer holding a block that is not air; 0 if none. */
	public int func_76625_h() {
		for (int y = world.func_72940_L() - 1; y >= 0; y--) {
			for (int i = 0; i < 256; i++) {
				int bx = x * 16 + i % 16;
				int bz = z * 16 + i / 16;
				if (!world.func_147439_a(bx, y, bz).isAir(world, bx, y, bz)) {
					return y & ~15;
				}
			}
		}
		return 0;
	}
}
