// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {

	public final Block field_150939_a;

	public ItemBlock(Block block) {
		field_150939_a = block;
	}

	/** The block metadata that a stack of this damage places. */
	public int func_77647_b(int damage) {
		return 0;
	}

	public String func_77658_a() {
		return field_150939_a.func_149739_a();
	}

	public String func_77667_c(ItemStack stack) {
		return field_150939_a.func_149739_a();
	}
}
