// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBucket extends Item {

	/** The block that the bucket holds. */
	private final Block field_77876_a;

	public ItemBucket(Block block) {
		field_77876_a = block;
	}
}
