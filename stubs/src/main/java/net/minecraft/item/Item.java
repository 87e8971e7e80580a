// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;

public class Item {

	private String unlocalizedName;
	private boolean field_77787_bX;
	private CreativeTabs field_77701_a;
	private Item field_77700_c;
	protected IIcon field_77791_bV;

	/** The item registered for a block, or null when the block has none. */
	public static Item func_150898_a(Block block) {
		for (Item item : GameRegistry.items.values()) {
			if (item instanceof ItemBlock && ((ItemBlock) item).field_150939_a == block) {
				return item;
			}
		}
		return null;
	}

	/** The numeric id: the item's place in the registry. */
	public static int func_150891_b(Item item) {
		return new ArrayList<Item>(GameRegistry.items.values()).indexOf(item);
	}

	public static Item func_150899_d(int id) {
		List<Item> items = new ArrayList<Item>(GameRegistry.items.values());
		return id >= 0 && id < items.size() ? items.get(id) : null;
	}

	public Item func_77627_a(boolean hasSubtypes) {
		field_77787_bX = hasSubtypes;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		field_77701_a = tab;
		return this;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	public Item func_77642_a(Item container) {
		field_77700_c = container;
		return this;
	}

	public void func_94581_a(IIconRegister register) {
		// The icon is registered under the unlocalized name; the game uses the item's separately
		// set icon string.
		field_77791_bV = register.func_94245_a(unlocalizedName);
	}

	public IIcon func_77617_a(int damage) {
		return field_77791_bV;
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}
}
