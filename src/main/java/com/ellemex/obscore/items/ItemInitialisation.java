/*
 * Registers an item's metadata variants from an IMD array, adding backpack details, ore dictionary
 * entries and language details for each entry where the data is present.
 */
package com.ellemex.obscore.items;

import com.ellemex.obscore.containers.BackpackDetails;
import com.ellemex.obscore.containers.BlockLanguageDetails;
import com.ellemex.obscore.containers.IMD;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ItemInitialisation {	
	public static void initItemMultiDetails(Item item, IMD[] imd, List blockLanguageDetails, List<BackpackDetails> backpackDetails) {
		// Metadata matches the array index, so the third entry describes metadata 2, and
		// reordering imd shifts every registration.
		int metadata = 0;
		for (IMD data : imd) {
			// Add details for the backpack mod
			if (data.backpack != null && backpackDetails != null) {
				// A null list skips that kind of record.
				backpackDetails.add(new BackpackDetails(item.func_77658_a().substring(5), metadata, data.backpack));
			}
			// Register the item if it has an ore dictionary name
			if (data.dictName != null) {
				OreDictionary.registerOre(data.dictName, new ItemStack(item, 1, metadata));
			}
			if (blockLanguageDetails != null) {
				blockLanguageDetails.add(new BlockLanguageDetails(item.func_77658_a(), metadata, data.name));
			}
			metadata++;
		}
	}
}
