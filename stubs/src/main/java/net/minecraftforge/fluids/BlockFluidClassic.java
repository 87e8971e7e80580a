// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraftforge.fluids;

import net.minecraft.block.material.Material;

/** A fluid that spreads from source blocks; its flow is not rebuilt. */
public class BlockFluidClassic extends BlockFluidBase {

	public BlockFluidClassic(Fluid fluid, Material material) {
		super(fluid, material);
	}
}
