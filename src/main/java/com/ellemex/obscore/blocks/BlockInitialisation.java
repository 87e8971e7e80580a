/*
 * Registers a multi-variant block and, for each sub-block index, fills the optional collector
 * lists and the ore dictionary from that index's BlockDetails entry. Callers pass null for any
 * list they do not want filled, and the two shorter overloads forward here with nulls. The meta of
 * every ItemStack made is the array index, so blocksDetails must be ordered by the block's
 * metadata values.
 */
package com.ellemex.obscore.blocks;

import com.ellemex.obscore.containers.AspectDetails;
import com.ellemex.obscore.containers.BackpackDetails;
import com.ellemex.obscore.containers.BlockDetails;
import com.ellemex.obscore.containers.BlockLanguageDetails;
import com.ellemex.obscore.containers.FMPDetails;
import com.ellemex.obscore.containers.FacadeDetails;
import com.ellemex.obscore.containers.TechInfo;
import com.ellemex.obscore.containers.TechInfoBlock;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class BlockInitialisation 
{
	/**
	 * Forwards with all optional lists null, so only ore dictionary names and language entries are
	 * produced, and the latter only if languageDetails is given.
	 */
	public static void initBlockMultiDetails(Block block, BlockDetails[] blocksDetails, float hardness, float resistance, List languageDetails)
	{
		initBlockMultiDetails(block, blocksDetails, hardness, resistance, languageDetails, null, null, null, null, null);
	}
	
	public static void initBlockMultiDetails(Block block, BlockDetails[] blocksDetails, float hardness, float resistance, List languageDetails, ArrayList<FMPDetails> fmpDetails)
	{
		initBlockMultiDetails(block, blocksDetails, hardness, resistance, languageDetails, fmpDetails, null, null, null, null);
	}
	
	public static void initBlockMultiDetails(Block block, BlockDetails[] blocksDetails, float hardness, float resistance, List languageDetails, ArrayList<FMPDetails> fmpDetails, ArrayList<FacadeDetails> facadeDetails, ArrayList<BackpackDetails> backpackDetails, ArrayList<TechInfo> techDetails, ArrayList<AspectDetails> aspectDetails)
	{
		// A negative value for either skips both calls and leaves the block's own values. For
		// example, hardness 2 with resistance -1 sets neither.
		if (hardness >= 0 && resistance >= 0)
		{
			block.func_149711_c(hardness);
			block.func_149752_b(resistance);
		}
		Class<? extends ItemBlock> itemBlockClass;
		// A BlockMultiBase subclass picks its item class through getItemBlockClass. Any other
		// block gets ItemBlockMultiBase.
		if (block instanceof BlockMultiBase)
		{
			itemBlockClass = ((BlockMultiBase)block).getItemBlockClass();
		}
		else
		{
			itemBlockClass = ItemBlockMultiBase.class;
		}
		
		// The registry name drops the first five characters of func_149739_a, so that name must be
		// at least five characters long or substring throws.
		GameRegistry.registerBlock(block, itemBlockClass, block.func_149739_a().substring(5));
		
		// Index i is both the array position and the item meta. For example, blocksDetails[3]
		// yields ItemStack(block, 1, 3).
		for (int i = 0; i < blocksDetails.length; i++)
		{
			if (blocksDetails[i].createFacade && facadeDetails != null) facadeDetails.add(new FacadeDetails(block, i));
			if (blocksDetails[i].backpack != null && backpackDetails != null) backpackDetails.add(new BackpackDetails(block.func_149739_a().substring(5), i, blocksDetails[i].backpack));
			if (blocksDetails[i].fmp && fmpDetails != null) fmpDetails.add(new FMPDetails(new ItemStack(block, 1, i)));
			// Tech info is added for every index whenever the list is given, with no per-entry
			// flag. It keeps the untrimmed func_149739_a name, unlike the backpack entry above.
			if (techDetails != null) techDetails.add(new TechInfoBlock(block.func_149739_a(), i, blocksDetails[i]));
			if (blocksDetails[i].obsType != null && aspectDetails != null) aspectDetails.add(new AspectDetails(new ItemStack(block, 1, i), blocksDetails[i].obsType));
			
			// Each dictionary name registers this meta separately, so one variant can sit under
			// several ore names.
			if (blocksDetails[i].dictionary != null)
			{
				for (String dName : blocksDetails[i].dictionary)
				{
					OreDictionary.registerOre(dName, new ItemStack(block, 1, i));
				}
			}
			if (languageDetails != null)
			{
				languageDetails.add(new BlockLanguageDetails(block.func_149739_a(), i, blocksDetails[i].name));
			}
		}
	}
}
