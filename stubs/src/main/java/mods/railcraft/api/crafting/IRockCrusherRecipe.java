// Stand-in for the Railcraft API: not the real mod, only what the integration reaches.
package mods.railcraft.api.crafting;

import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public interface IRockCrusherRecipe {

	ItemStack getInput();

	void addOutput(ItemStack output, float chance);

	/** Each output with its chance, in the order added. */
	List<Map.Entry<ItemStack, Float>> getOutputs();
}
