// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * A shaped recipe: pattern rows, then a character and its ingredient for each key. Ingredients
 * are kept as stacks; an ore dictionary name stands for the list of its stacks.
 */
public class ShapedOreRecipe implements IRecipe {

	private final ItemStack output;
	public final int width;
	public final int height;
	/** Row by row, width x height cells; null where the pattern has a space. */
	private final Object[] input;

	public ShapedOreRecipe(ItemStack output, Object... recipe) {
		this.output = output;
		int rows = 0;
		while (rows < recipe.length && recipe[rows] instanceof String) {
			rows++;
		}
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (int i = rows; i + 1 < recipe.length; i += 2) {
			keys.put((Character) recipe[i], ingredient(recipe[i + 1]));
		}
		height = rows;
		width = rows == 0 ? 0 : ((String) recipe[0]).length();
		input = new Object[width * height];
		for (int i = 0; i < input.length; i++) {
			input[i] = keys.get(((String) recipe[i / width]).charAt(i % width));
		}
	}

	/** An ItemStack, a block or item as a stack, or an ore name as its stacks. */
	static Object ingredient(Object in) {
		if (in instanceof Item) {
			return new ItemStack((Item) in);
		}
		if (in instanceof Block) {
			return new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE);
		}
		if (in instanceof String) {
			return OreDictionary.getOres((String) in);
		}
		return in;
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public Object[] getInput() {
		return input;
	}
}
