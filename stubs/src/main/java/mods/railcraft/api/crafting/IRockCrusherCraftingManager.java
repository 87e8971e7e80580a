// Stand-in for the Railcraft API: not the real mod, only what the integration reaches.
package mods.railcraft.api.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IRockCrusherCraftingManager {

	IRockCrusherRecipe createNewRecipe(ItemStack input, boolean matchDamage, boolean matchNBT);

	List<IRockCrusherRecipe> getRecipes();
}
