/*
 * Stairs built on a given block and metadata. The constructor passes 0 to func_149713_g and sets
 * the creative tab only when one is given.
 */
package com.ellemex.obscore.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.creativetab.CreativeTabs;

public class BlockObsStairs extends BlockStairs 
{

	public BlockObsStairs(Block baseBlock, int baseMeta, CreativeTabs creativeTab) 
	{
		super(baseBlock, baseMeta);
		this.func_149713_g(0);
		if (creativeTab != null) this.func_149647_a(creativeTab);
	}

}
