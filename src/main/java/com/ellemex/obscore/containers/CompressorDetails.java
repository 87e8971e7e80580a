/*
 * Builds a source stack of one srcItem and a destination stack of destAmount destItem at metadata
 * 0.
 */
package com.ellemex.obscore.containers;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CompressorDetails {
	
	public CompressorDetails(Item srcItem, Item destItem, int destAmount) {
		this.src = new ItemStack(srcItem);
		this.dest = new ItemStack(destItem, destAmount, 0);
	}
	
	public ItemStack src;
	public ItemStack dest;
}
