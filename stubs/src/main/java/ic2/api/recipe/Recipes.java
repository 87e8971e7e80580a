// Stand-in for the IC2 API: not the real mod, only what the integration reaches.
package ic2.api.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Recipes {

	public static IMachineRecipeManager macerator = new Manager();
	public static IMachineRecipeManager compressor = new Manager();

	/** A machine that keeps the recipes it is given. */
	private static class Manager implements IMachineRecipeManager {

		private final Map<RecipeInputItemStack, ItemStack[]> recipes = new LinkedHashMap<RecipeInputItemStack, ItemStack[]>();

		public void addRecipe(RecipeInputItemStack input, NBTTagCompound metadata, ItemStack... outputs) {
			recipes.put(input, outputs);
		}

		public Map<RecipeInputItemStack, ItemStack[]> getRecipes() {
			return recipes;
		}
	}
}
