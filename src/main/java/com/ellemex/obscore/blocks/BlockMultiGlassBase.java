/*
 * Glass-based block with several variants selected by metadata, one texture per variant,
 * registered as modID:name plus index. Unlike BlockMultiBase it has no extra textures and always
 * passes the creative tab on. The shorter constructor fills in Material.field_151592_s as the
 * material.
 */
package com.ellemex.obscore.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockMultiGlassBase extends BlockGlass
{
	private int totalSubBlocks;
	protected String modID;
	
	@SideOnly(Side.CLIENT)
    private IIcon[] icons;
	
	/**
	 * localFlag is passed straight to the BlockGlass constructor and used nowhere else here.
	 */
	public BlockMultiGlassBase(String blockName, String modID, boolean localFlag, int totalSubBlocks, CreativeTabs creativeTab, Material material) 
	{
		super(material, localFlag);
		this.modID = modID;
		// The tab is passed even when null, whereas BlockMultiBase skips a null tab.
		this.func_149647_a(creativeTab);
		this.func_149663_c(blockName);
		this.func_149672_a(Block.field_149778_k);
		this.totalSubBlocks = totalSubBlocks;
	}
	
	public BlockMultiGlassBase(String blockName, String modID, boolean localFlag, int totalSubBlocks, CreativeTabs creativeTab) 
	{
		this(blockName, modID, localFlag, totalSubBlocks, creativeTab, Material.field_151592_s);
	}
	
	public int func_149692_a(int i)
    {
        return i;
    }
	
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register)
    {
        // Exactly one texture per sub-block. For example, 4 sub-blocks register indices 0 to 3.
        icons = new IIcon[totalSubBlocks];        
        for (int i = 0; i < icons.length; i++)
        {
        	icons[i] = register.func_94245_a(modID + ":" + this.func_149739_a().substring(5) + i);
        }
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // The side is ignored. A meta of totalSubBlocks or more is out of the array's range and
        // throws.
        return icons[meta];
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs creativeTabs, List list)
    {
        // Lists meta 0 up to totalSubBlocks minus one, the same range as the registered textures.
        for (int i = 0; i < totalSubBlocks; i++)
        {
            list.add(new ItemStack(item, 1, i));
        }
    }
}
