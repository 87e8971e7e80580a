/*
 * Item form of a multi-variant block. It passes true to func_77627_a and returns its argument
 * unchanged from func_77647_b. func_77667_c appends the stack's func_77960_j value to
 * func_77658_a, for example that name followed by 3.
 */
package com.ellemex.obscore.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockMultiBase extends ItemBlock 
{
    public ItemBlockMultiBase(Block block) 
    {
        super(block);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int i)
    {
        return i;
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        return String.format("%s%s", this.func_77658_a(), stack.func_77960_j());
    }
}
