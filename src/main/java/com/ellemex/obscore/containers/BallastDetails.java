/*
 * Wraps a single item stack, with no other data or behaviour.
 */
package com.ellemex.obscore.containers;

import net.minecraft.item.ItemStack;

public class BallastDetails {

	public BallastDetails(ItemStack itemStack) {
		this.itemStack = itemStack;
	}
	
	public ItemStack itemStack;
	
}
