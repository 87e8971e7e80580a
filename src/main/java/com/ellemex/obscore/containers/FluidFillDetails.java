/*
 * Records a source stack of one srcBlock unit at srcMeta, a fluid with an integer amount, and a
 * destination stack of destAmount destItem units at destMeta; only a Block can be the source here.
 */
package com.ellemex.obscore.containers;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;

public class FluidFillDetails {
	
	public FluidFillDetails(Block srcBlock, int srcMeta, Fluid fluid, int amount, Item destItem, int destMeta, int destAmount) {
		this.src = new ItemStack(srcBlock, 1, srcMeta);
		this.fluid = fluid;
		this.amount = amount;
		this.dest = new ItemStack(destItem, destAmount, destMeta);
	}
	
	public ItemStack src;
	public Fluid fluid;
	public int amount;
	public ItemStack dest;
}
