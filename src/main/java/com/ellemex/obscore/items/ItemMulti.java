package com.ellemex.obscore.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;

public class ItemMulti extends Item {

	/**
	 * Valid damage values run from 0 to totalItems - 1; icon, name and creative-list code all rely
	 * on this range.
	 */
	private int			totalItems;

	private String[]	names;

	protected String	modID;

	// If true, a single item uses just its name for the icon instead of name plus number
	public boolean	singleItemOnly;

	// MC icon for item
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	public ItemMulti(int totalItems, String modID, CreativeTabs creativeTab) {
		this(totalItems, modID, creativeTab, false);
	}

	public ItemMulti(int totalItems, String modID, CreativeTabs creativeTab, boolean singleItemOnly) {
		super();
		func_77627_a(true);
		if (creativeTab != null) {
			func_77637_a(creativeTab);
		}
		this.totalItems = totalItems;
		this.modID = modID;
		this.singleItemOnly = singleItemOnly;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// Icons are rebuilt on every call, one slot per damage value.
		icons = new IIcon[totalItems];
		// Only a one-item instance with singleItemOnly skips the suffix. Otherwise the index is
		// appended, e.g. "obscore:gem0", "obscore:gem1".
		if (totalItems == 1 && singleItemOnly){
			// Ok, don't add a number to the name
			icons[0] = iconRegister.func_94245_a(String.format("%s:%s", modID, func_77658_a().substring(5)));
		} else {
			// Go through each icon
			for (int i = 0; i < icons.length; i++) {
				// Add the item number to the icon name so we can get it later
				icons[i] = iconRegister.func_94245_a(String.format("%s:%s%d", modID, func_77658_a().substring(5), i));
			}
		}
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Clamp the damage value to a valid item index
		int i = MathHelper.func_76125_a(stack.func_77960_j(), 0, totalItems - 1);
		// Damage is clamped first, so damage 7 with 3 items gives suffix 2 and a negative damage
		// gives 0. The name always carries an index, even when singleItemOnly is set.
		return String.format("%s%s", super.func_77658_a(), i);
	}

	@Override
	public IIcon func_77617_a(int damage) {
		// Clamped like the name; icons stays null until func_94581_a has run.
		return icons[MathHelper.func_76125_a(damage, 0, totalItems - 1)];
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTab, List list) {
		// One stack per damage value, in index order.
		for (int x = 0; x < totalItems; x++) {
			list.add(new ItemStack(this, 1, x));
		}
	}
}
