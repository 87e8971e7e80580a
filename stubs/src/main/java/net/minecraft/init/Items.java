// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;

public class Items {

	public static final Item field_151133_ar = GameRegistry.registerItem(new ItemBucket(Blocks.field_150350_a).func_77655_b("bucket"), "bucket", "minecraft");
}
