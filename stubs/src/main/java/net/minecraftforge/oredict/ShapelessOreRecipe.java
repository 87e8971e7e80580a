// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/** A shapeless recipe: its ingredients in any place of the grid. */
public class ShapelessOreRecipe implements IRecipe {

	private final ItemStack output;
	private final List<Object> input = new ArrayList<Object>();

	public ShapelessOreRecipe(ItemStack output, Object... recipe) {
		this.output = output;
		for (Object in : recipe) {
			input.add(ShapedOreRecipe.ingredient(in));
		}
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public List<Object> getInput() {
		return input;
	}
}
