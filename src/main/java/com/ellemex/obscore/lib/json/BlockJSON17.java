/*
 * Bundles a block with a name and sub-block count in public, mutable fields assigned by one
 * constructor.
 */
package com.ellemex.obscore.lib.json;

import net.minecraft.block.Block;

public class BlockJSON17 {

	public String blockName;
	public int totalSubBlocks;
	public Block block;
	
	public BlockJSON17(Block block, String blockName, int totalSubBlocks) {
		this.block = block;
		this.blockName = blockName;
		this.totalSubBlocks = totalSubBlocks;
	}
}
