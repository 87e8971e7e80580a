/*
 * Holds an input stack, an output stack and an optional secondary output with its chance; the
 * two-argument constructor sets secondary to null and chance to 0.
 */
package com.ellemex.obscore.containers;

import net.minecraft.item.ItemStack;

public class CrusherDetails {
	
	public CrusherDetails(ItemStack src, ItemStack dest) {
		this(src, dest, null, 0);
	}
	
	public CrusherDetails(ItemStack src, ItemStack dest, ItemStack secondary, int chance) {
		this.src = src;
		this.dest = dest;
		this.secondary = secondary;
		this.chance = chance;
	}
	
	public ItemStack src;
	public ItemStack dest;
	public ItemStack secondary;
	public int chance;
}
