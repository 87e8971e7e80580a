// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {

	public final Fluid fluid;
	public final int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound tag) {
		tag.func_74778_a("FluidName", fluid.getName());
		tag.func_74768_a("Amount", amount);
		return tag;
	}
}
