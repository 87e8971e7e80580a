// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class Block {

	public static final SoundType field_149769_e = new SoundType();
	public static final SoundType field_149778_k = new SoundType();

	private final Material material;
	private String unlocalizedName;
	/** Hardness and resistance as they were last set. */
	public float field_149782_v;
	public float field_149781_w;
	private SoundType field_149762_H = field_149769_e;
	private CreativeTabs field_149772_a;
	private int field_149786_r = 255;
	private String harvestTool;
	private int harvestLevel = -1;
	protected IIcon field_149761_L;

	protected Block(Material material) {
		this.material = material;
	}

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		return this;
	}

	public Block func_149752_b(float resistance) {
		field_149781_w = resistance;
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		field_149762_H = sound;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		field_149772_a = tab;
		return this;
	}

	public Block func_149713_g(int opacity) {
		field_149786_r = opacity;
		return this;
	}

	public Material func_149688_o() {
		return material;
	}

	public int func_149692_a(int meta) {
		return 0;
	}

	/**
	 * The icon is registered under the unlocalized name; the game registers it under the block's
	 * separately set texture name.
	 */
	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a(unlocalizedName);
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public boolean isAir(IBlockAccess world, int x, int y, int z) {
		return material == Material.field_151579_a;
	}

	public void setHarvestLevel(String toolClass, int level) {
		harvestTool = toolClass;
		harvestLevel = level;
	}

	public static class SoundType {
	}
}
