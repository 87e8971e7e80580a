// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.block;

import net.minecraft.util.IIcon;

public class BlockStairs extends Block {

	private final Block field_150149_b;
	private final int field_150151_M;

	protected BlockStairs(Block block, int meta) {
		super(block.func_149688_o());
		field_150149_b = block;
		field_150151_M = meta;
	}

	/** Stairs show the face of the block they are made from. */
	public IIcon func_149691_a(int side, int meta) {
		return field_150149_b.func_149691_a(side, field_150151_M);
	}
}
