/*
 * Connected-texture block. Each face picks one of 16 textures per sub-block, based on which of its
 * four in-plane neighbours are in blocksToConnectTo. The list always starts with the block itself,
 * so neighbouring copies join whatever their meta. More blocks can be added through the
 * constructor or addOtherBlockToConnectTo. Textures are numbered meta times 16 plus the neighbour
 * mask.
 */
package com.ellemex.obscore.blocks;

import com.ellemex.obscore.lib.WorldInterface;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class BlockMultiSideConnected extends BlockMultiBase 
{
	protected int totalIcons;
    /**
     * Public and not final, so changing it alters the texture layout of every instance at once.
     */
    public static int totalTexturesPerBlock = 16;
    /**
     * Checked with List.contains, so a block added twice is harmless and each lookup scans the
     * list in order.
     */
    protected List<Block> blocksToConnectTo = new ArrayList<Block>();
    		
	public BlockMultiSideConnected(String blockName, Material material, String modID, int totalSubBlocks, CreativeTabs creativeTab, Block[] otherBlocksToConnectTo) 
	{
		super(blockName, material, modID, totalSubBlocks, creativeTab);
		
		blocksToConnectTo.add(this);
		
		if (otherBlocksToConnectTo != null)
		{
			for (Block block : otherBlocksToConnectTo)
			{
				blocksToConnectTo.add(block);
			}
		}
	}
	
	public void addOtherBlockToConnectTo(Block block)
	{
		blocksToConnectTo.add(block);
	}
	
	public boolean canConnectTo(Block block)
	{
		return blocksToConnectTo.contains(block);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_149651_a(IIconRegister register)
    {
        // Replaces the base sizing with totalSubBlocks times 16 textures, and extraTextures plays
        // no part. For example, 2 sub-blocks register indices 0 to 31.
        icons = new IIcon[totalTexturesPerBlock * totalSubBlocks];        
        for (int i = 0; i < icons.length; i++)
        {
        	icons[i] = register.func_94245_a(modID + ":" + this.func_149739_a().substring(5) + i);
        }
        
        totalIcons = icons.length;
    }
    
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta)
	{                                            //Side doesn't matter for main icon since just picks icon which multiply by totalTexturesPerBlock
		// Index meta times 16 is the variant of sub-block meta with no neighbours connected, mask 0.
		return icons[meta * totalTexturesPerBlock];
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(final IBlockAccess blockAccess, final int x, final int y, final int z, final int side)
	{
		boolean [] b = new boolean [4];
		
		// Top and bottom check the four horizontal neighbours. The walls check one horizontal
		// neighbour, below, the opposite one, then above, with the direction flipped between sides
		// 2 and 3 and between 4 and 5. Any other side value leaves every bit false.
		if (side == 0 || side == 1)
		{
			b[0] = blocksToConnectTo.contains(getBlock(blockAccess, x + 1, y, z));
			b[1] = blocksToConnectTo.contains(getBlock(blockAccess, x, y, z + 1));
			b[2] = blocksToConnectTo.contains(getBlock(blockAccess, x - 1, y, z));
			b[3] = blocksToConnectTo.contains(getBlock(blockAccess, x, y, z - 1));
		}
		if (side == 2 || side == 3)
		{
			b[0] = blocksToConnectTo.contains(getBlock(blockAccess, x + (side == 3 ? 1 : -1), y, z));
			b[1] = blocksToConnectTo.contains(getBlock(blockAccess, x, y - 1, z));
			b[2] = blocksToConnectTo.contains(getBlock(blockAccess, x - (side == 3 ? 1 : -1), y, z));
			b[3] = blocksToConnectTo.contains(getBlock(blockAccess, x, y + 1, z));
		}
		if (side == 4 || side == 5)
		{
			b[0] = blocksToConnectTo.contains(getBlock(blockAccess, x, y, z + (side == 5 ? -1 : 1)));
			b[1] = blocksToConnectTo.contains(getBlock(blockAccess, x, y - 1, z));
			b[2] = blocksToConnectTo.contains(getBlock(blockAccess, x, y, z - (side == 5 ? -1 : 1)));
			b[3] = blocksToConnectTo.contains(getBlock(blockAccess, x, y + 1, z));
		}

		// Each connected neighbour sets one bit of the texture index
		int idBuilder = 0;
		for (int i = 0; i <= 3; i++ )
		{
			// For example, side 1 with connecting blocks at x+1 and z-1 sets b[0] and b[3], giving
			// 1 + 8 = 9. With meta 2 the face uses icons[9 + 32] = icons[41].
			idBuilder += b[i] ? (i == 0 ? 1 : (i == 1 ? 2 : (i == 2 ? 4 : 8))) : 0;
		}
		
		final int meta = blockAccess.func_72805_g(x, y, z);
		return (idBuilder >= totalTexturesPerBlock || idBuilder < 0) ? icons[0] : icons[idBuilder + totalTexturesPerBlock * meta];
	}
	
	/**
	 * Protected, so a subclass can change how a neighbour is found. Every neighbour check in
	 * func_149673_e goes through here.
	 */
	protected Block getBlock(IBlockAccess blockAccess, int x, int y, int z)
	{
		return WorldInterface.getBlock(blockAccess, x, y, z);
	}
}
