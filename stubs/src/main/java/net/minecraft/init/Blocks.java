// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {

	public static final Block field_150350_a = vanilla("air", Material.field_151579_a, false);
	public static final Block field_150348_b = vanilla("stone", Material.field_151576_e, true);
	public static final Block field_150355_j = vanilla("water", Material.field_151586_h, false);
	public static final Block field_150353_l = vanilla("lava", Material.field_151587_i, false);
	public static final Block field_150354_m = vanilla("sand", Material.field_151595_p, true);

	/** A vanilla block, registered under "minecraft:" with its item when it has one. */
	private static Block vanilla(String name, Material material, boolean hasItem) {
		Block block = new Block(material) {
		}.func_149663_c(name);
		GameRegistry.blocks.put("minecraft:" + name, block);
		if (hasItem) {
			GameRegistry.items.put("minecraft:" + name, new ItemBlock(block));
		}
		return block;
	}
}
