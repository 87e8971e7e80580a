// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {

	private static final int BUCKET_VOLUME = 1000;

	private static final List<Object[]> containers = new ArrayList<Object[]>();

	/** A filled container holds a bucket's volume of the fluid and empties into emptyContainer. */
	public static boolean registerFluidContainer(Fluid fluid, ItemStack filledContainer, ItemStack emptyContainer) {
		containers.add(new Object[] {new FluidStack(fluid, BUCKET_VOLUME), filledContainer, emptyContainer});
		return true;
	}

	public static FluidStack getFluidForFilledItem(ItemStack container) {
		for (Object[] entry : containers) {
			ItemStack filled = (ItemStack) entry[1];
			if (filled.func_77973_b() == container.func_77973_b() && filled.func_77960_j() == container.func_77960_j()) {
				return (FluidStack) entry[0];
			}
		}
		return null;
	}

}
