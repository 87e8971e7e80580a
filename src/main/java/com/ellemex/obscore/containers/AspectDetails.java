/*
 * Plain holder pairing an item stack with a type string and an optional detail string, which the
 * two-argument constructor leaves null.
 */
package com.ellemex.obscore.containers;

import net.minecraft.item.ItemStack;

public class AspectDetails {

	public AspectDetails(ItemStack itemStack, String type) {
		this(itemStack, type, null);
	}

	public AspectDetails(ItemStack itemStack, String type, String detail) {
		this.type = type;
		this.detail = detail;
		this.itemStack = itemStack;
	}
	
	public String type;
	public String detail;
	public ItemStack itemStack;

}
