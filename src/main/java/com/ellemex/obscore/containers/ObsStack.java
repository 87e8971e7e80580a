/*
 * Refers to a block or an item with a metadata value, and builds new ItemStacks from it on
 * request. All three fields are final; the block and item constructors leave the other field null
 * and default metadata to 0.
 */
package com.ellemex.obscore.containers;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ObsStack {
	
	private ObsStack(Block block, Item item, int metadata) {
		this.block = block;
		this.item = item;
		this.metadata = metadata;
	}
	
	public ObsStack(Block block, int metadata) {
		this(block, null, metadata);
	}
	
	public ObsStack(Block block) {
		this(block, null, 0);
	}
	
	public ObsStack(Item item, int metadata) {
		this(null, item, metadata);
	}
	
	public ObsStack(Item item) {
		this(null, item, 0);
	}
	
	public ObsStack(ObsStack obsStack) {
		this(obsStack.block, obsStack.item, obsStack.metadata);
	}
	
	public ObsStack copy() {
		return new ObsStack(block, item, metadata);
	}
	
	/**
	 * Block and item are compared by reference and metadata by value; equals is not overridden, so
	 * hash-based collections and contains ignore this method.
	 */
	public boolean equal(ObsStack other) {
		return block == other.block && item == other.item && metadata == other.metadata;
	}
	
	public ItemStack itemStack() {
		return itemStack(1);
	}
	
	/**
	 * A block is used in preference to an item; when both are null the method returns null instead
	 * of a stack.
	 */
	public ItemStack itemStack(int amount) {
		ItemStack itemStack = null;
		if (block != null) {
			itemStack = new ItemStack(block, amount, metadata);
		} else if (item != null) {
			itemStack = new ItemStack(item, amount, metadata);
		}
		return itemStack;
	}
	
	/**
	 * Short alias for itemStack, with the same null result when neither block nor item is set.
	 */
	public ItemStack is() {
		return itemStack();
	}
	
	public ItemStack is(int amount) {
		return itemStack(amount);
	}
	
	public final Block block;
	public final Item item;
	public final int metadata;
}
