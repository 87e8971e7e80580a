// Stand-in for the Railcraft API: not the real mod, only what the integration reaches.
package mods.railcraft.api.crafting;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class RailcraftCraftingManager {

	public static IRockCrusherCraftingManager rockCrusher = new IRockCrusherCraftingManager() {

		private final List<IRockCrusherRecipe> recipes = new ArrayList<IRockCrusherRecipe>();

		// matchDamage and matchNBT are ignored here, while Railcraft uses them when matching a
		// stack against the recipe's input.
		public IRockCrusherRecipe createNewRecipe(final ItemStack input, boolean matchDamage, boolean matchNBT) {
			IRockCrusherRecipe recipe = new IRockCrusherRecipe() {

				private final List<Map.Entry<ItemStack, Float>> outputs = new ArrayList<Map.Entry<ItemStack, Float>>();

				public ItemStack getInput() {
					return input;
				}

				public void addOutput(ItemStack output, float chance) {
					outputs.add(new AbstractMap.SimpleEntry<ItemStack, Float>(output, chance));
				}

				public List<Map.Entry<ItemStack, Float>> getOutputs() {
					return outputs;
				}
			};
			recipes.add(recipe);
			return recipe;
		}

		public List<IRockCrusherRecipe> getRecipes() {
			return recipes;
		}
	};
}
