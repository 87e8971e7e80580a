// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/** A crafting recipe; matching a crafting grid is not rebuilt. */
public interface IRecipe {

	ItemStack func_77571_b();
}
