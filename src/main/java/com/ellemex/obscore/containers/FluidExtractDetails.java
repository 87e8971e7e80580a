/*
 * Records a source stack, a destination stack, a fluid and an integer amount. Each constructor
 * builds the source as a single unit at srcMeta and the destination as destAmount units at
 * destMeta.
 */
package com.ellemex.obscore.containers;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;

public class FluidExtractDetails {
	
	public FluidExtractDetails(Block srcBlock, int srcMeta, Item destItem, int destMeta, int destAmount, Fluid fluid, int amount) {
		this.src = new ItemStack(srcBlock, 1, srcMeta);
		this.dest = new ItemStack(destItem, destAmount, destMeta);
		this.fluid = fluid;
		this.amount = amount;
	}
	
	/**
	 * Same as the Block constructor, but the source stack is built from an Item.
	 */
	public FluidExtractDetails(Item srcItem, int srcMeta, Item destItem, int destMeta, int destAmount, Fluid fluid, int amount) {
		this.src = new ItemStack(srcItem, 1, srcMeta);
		this.dest = new ItemStack(destItem, destAmount, destMeta);
		this.fluid = fluid;
		this.amount = amount;
	}
	
	public ItemStack src;
	public ItemStack dest;
	public Fluid fluid;
	public int amount;
}
