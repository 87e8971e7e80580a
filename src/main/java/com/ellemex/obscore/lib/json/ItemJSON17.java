/*
 * Groups an item name, sub-item count and single-item flag in public fields filled by the
 * constructor.
 */
package com.ellemex.obscore.lib.json;

public class ItemJSON17 {

	public String itemName;
	public int totalSubItems;
	public boolean singleItemOnly;
	
	public ItemJSON17(String itemName, int totalSubItems, boolean singleItem) {
		this.itemName = itemName;
		this.totalSubItems = totalSubItems;
		this.singleItemOnly= singleItem;
	}
}
