/*
 * Block with several variants told apart by metadata, each with its own numbered texture. Textures
 * are registered as modID:name plus index, where name is func_149739_a without its first five
 * characters. func_149691_a picks a texture by meta alone, and func_149666_a lists one stack per
 * sub-block. getItemBlockClass tells BlockInitialisation which item class to register.
 */
package com.ellemex.obscore.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockMultiBase extends Block 
{
	protected int totalSubBlocks;
	/**
	 * Extra textures are registered after the sub-block ones but never listed as stacks. For
	 * example, 3 sub-blocks and 2 extras register indices 0 to 4, with 3 and 4 unlisted.
	 */
	private int extraTextures;
	protected String modID;
	
    @SideOnly(Side.CLIENT)
    protected IIcon[] icons;
    
	public BlockMultiBase(String blockName, Material material, String modID, int totalSubBlocks, int extraTextures, CreativeTabs creativeTab) 
	{
		super(material);
		this.func_149663_c(blockName);
		this.totalSubBlocks = totalSubBlocks;
		this.extraTextures = extraTextures;
		this.func_149672_a(Block.field_149769_e);
		this.modID = modID;
		if (creativeTab != null) this.func_149647_a(creativeTab);
	}
	
	public BlockMultiBase(String blockName, Material material, String modID, int totalSubBlocks, CreativeTabs creativeTab)
	{
		this(blockName, material, modID, totalSubBlocks, 0, creativeTab);
	}
	
	public int func_149692_a(int i)
    {
        return i;
    }
	
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register)
    {
        icons = new IIcon[totalSubBlocks + extraTextures];
        for (int i = 0; i < icons.length; i++)
        {
        	icons[i] = register.func_94245_a(modID + ":" + this.func_149739_a().substring(5) + i);
        }
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // The side is ignored. A meta at or above totalSubBlocks + extraTextures throws
        // ArrayIndexOutOfBoundsException.
        return icons[meta];
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tabs, List list)
    {
        // Stops at totalSubBlocks, so the extra textures never get stacks of their own.
        for (int i = 0; i < totalSubBlocks; i++)
        {
            list.add(new ItemStack(item, 1, i));
        }
    }
    
    /**
     * A subclass can override this so that BlockInitialisation registers a different item class.
     */
    public Class<? extends ItemBlock> getItemBlockClass() 
    {
    	return ItemBlockMultiBase.class;
    }
}
