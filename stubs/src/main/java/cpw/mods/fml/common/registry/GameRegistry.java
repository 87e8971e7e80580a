// Stand-in for Minecraft 1.7.10 with Forge (FML): not the real host, only what the mod calls.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Keeps what mods register: blocks and items under "modid:name" (the running mod's id, or
 * "minecraft" outside of a mod's event), and recipes.
 */
public class GameRegistry {

	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static Block registerBlock(Block block, String name) {
		return registerBlock(block, ItemBlock.class, name);
	}

	/** Makes the block's item through its (Block) constructor and registers both under name. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		String id = activeModId() + ":" + name;
		try {
			items.put(id, itemClass.getConstructor(Block.class).newInstance(block));
		} catch (Exception e) {
			throw new RuntimeException(String.format("Cannot make the item of block %s", id), e);
		}
		blocks.put(id, block);
		return block;
	}

	public static void registerItem(Item item, String name) {
		registerItem(item, name, activeModId());
	}

	public static Item registerItem(Item item, String name, String modId) {
		items.put(modId + ":" + name, item);
		return item;
	}

	public static Item findItem(String modId, String name) {
		return items.get(modId + ":" + name);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		addRecipe(new ShapedOreRecipe(output, params));
	}

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		addRecipe(new ShapelessOreRecipe(output, params));
	}

	private static String activeModId() {
		return Loader.instance().activeModContainer() == null ? "minecraft" : Loader.instance().activeModContainer().getModId();
	}
}
