/*
 * Forge classic fluid block that takes its two textures from the owning mod's id and an icon base
 * name. The still texture is used for the top and bottom faces and the flowing texture for the
 * sides. The icon register call must run before any face is drawn, because that call fills the
 * icon array.
 */
package com.ellemex.obscore.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockObsFluid extends BlockFluidClassic
{
	protected String modID;
	protected String obsName;
	
	@SideOnly(Side.CLIENT)
	protected IIcon[] icons;
	
	public BlockObsFluid(Fluid fluid, Material material, String fluidName, String obsName, String modID, CreativeTabs creativeTab)
	{
		super(fluid, material);
		this.modID = modID;
		this.obsName = obsName;
		// With a null tab the block is left out of every creative tab.
		if (creativeTab != null) this.func_149647_a(creativeTab);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		// Example: modID "mymod" and obsName "oil" give "mymod:oil_still" and "mymod:oil_flow".
		icons = new IIcon[] {
			register.func_94245_a(modID + ":" + obsName + "_still"),
			register.func_94245_a(modID + ":" + obsName + "_flow")
		};
	}
	
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// The top and bottom show the still fluid, the sides the flowing one.
		return (side == 0 || side == 1) ? icons[0] : icons[1];
	}
}
