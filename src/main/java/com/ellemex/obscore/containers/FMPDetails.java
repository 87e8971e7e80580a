/*
 * Holds one item stack and nothing else, with no behaviour.
 */
package com.ellemex.obscore.containers;

import net.minecraft.item.ItemStack;

public class FMPDetails {

	public FMPDetails(ItemStack itemStack) {
		this.itemStack = itemStack;
	}
	
	public ItemStack itemStack;
	
}
