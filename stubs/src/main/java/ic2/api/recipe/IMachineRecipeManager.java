// Stand-in for the IC2 API: not the real mod, only what the integration reaches.
package ic2.api.recipe;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IMachineRecipeManager {

	void addRecipe(RecipeInputItemStack input, NBTTagCompound metadata, ItemStack... outputs);

	/** Each input with the outputs it gives. */
	Map<RecipeInputItemStack, ItemStack[]> getRecipes();
}
