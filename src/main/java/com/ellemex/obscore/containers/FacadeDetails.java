/*
 * Pairs a block with a metadata value; neither is checked.
 */
package com.ellemex.obscore.containers;

import net.minecraft.block.Block;

public class FacadeDetails {
	
	public FacadeDetails(Block block, int metadata) {
		this.block = block;
		this.metadata = metadata;
	}
	
	public Block block;
	public int metadata;
}
