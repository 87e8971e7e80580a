// Stand-in for the IC2 API: not the real mod, only what the integration reaches.
package ic2.api.recipe;

import net.minecraft.item.ItemStack;

public class RecipeInputItemStack {

	public final ItemStack input;

	public RecipeInputItemStack(ItemStack input) {
		this.input = input;
	}
}
