/*
 * A bucket item built from a block that can join a creative tab when one is given and registers
 * its icon under the mod ID.
 */
package com.ellemex.obscore.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBucket;

public class ItemFluidBucket extends ItemBucket {

	protected String		modID;

	public ItemFluidBucket(Block block, String modID, CreativeTabs creativeTab) {
		super(block);
		this.modID = modID;
		if (creativeTab != null) {
			func_77637_a(creativeTab);
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		// The substring drops the first five characters of the name from func_77658_a, so a
		// shorter name throws.
		field_77791_bV = iconRegister.func_94245_a(modID + ":" + func_77658_a().substring(5));
	}
}
