/*
 * Falling block with several metadata variants, one texture each, registered as modID:name plus
 * index. A shovel harvest level of 0 is set at construction. Hardness and sound type come from the
 * caller, unlike the other multi blocks, which fix their sound.
 */
package com.ellemex.obscore.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockMultiSand extends BlockFalling
{
	protected int totalSubBlocks;
	protected String modID;
	
	@SideOnly(Side.CLIENT)
    protected IIcon[] icons;
    
	public BlockMultiSand(String modID, String name, Material material, int totalSubBlocks, float hardness, Block.SoundType stepSound, CreativeTabs creativeTab) 
	{
		super(material);
		this.modID = modID;
		this.func_149647_a(creativeTab);
		this.func_149663_c(name);
		this.totalSubBlocks = totalSubBlocks;
		this.func_149711_c(hardness);
		this.func_149672_a(stepSound);
		
		 // No meta is given, so one harvest setting covers the whole block rather than a single
		 // variant.
		 this.setHarvestLevel("shovel", 0);
	}
	
	public int func_149692_a(int i)
    {
        return i;
    }
	
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register)
    {
        icons = new IIcon[totalSubBlocks];        
        for (int i = 0; i < icons.length; i++)
        {
        	icons[i] = register.func_94245_a(modID + ":" + this.func_149739_a().substring(5) + i);
        }
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Meta indexes icons directly, so any value of totalSubBlocks or above throws.
        return icons[meta];
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs creativeTabs, List list)
    {
        // Lists meta 0 up to totalSubBlocks minus one, matching the textures registered above.
        for (int i = 0; i < totalSubBlocks; i++)
        {
            list.add(new ItemStack(item, 1, i));
        }
    }
	
}
