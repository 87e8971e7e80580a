/*
 * Static helpers that register crafting recipes with GameRegistry. The item, block and ObsStack
 * overloads of recipe2x2 and recipe3x3 each build ItemStacks and hand them to the ItemStack
 * overload, which builds an all-'B' pattern keyed to the source stack. Item and block sources are
 * always built with a count of 1. The shapeless overloads wrap a single source stack, or pass the
 * caller's ingredients through unchanged.
 */
package com.ellemex.obscore.recipes;

import com.ellemex.obscore.containers.ObsStack;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class CraftingManager {

    /**
     * params use vanilla shaped form: pattern rows, then character and ingredient pairs, for
     * example "BB", "BB", 'B', stack.
     */
    public static void shapedRecipe(ItemStack output, Object... params) {
        GameRegistry.addRecipe(output, params);
    }

    /**
     * Wrapping the recipe in a ShapedOreRecipe lets key values be ore dictionary names as well as
     * stacks.
     */
    public static void shapedOreRecipe(ItemStack output, Object... params) {
        GameRegistry.addRecipe(new ShapedOreRecipe(output, params));
    }

    /**
     * Registers a one-ingredient recipe, for example shapeless(a, 0, b, 2, 9): one a with meta 0
     * gives nine b with meta 2.
     */
    public static void shapeless(Item srcItem, int srcMeta, Item destItem, int destMeta, int destAmount) {
        GameRegistry.addShapelessRecipe(new ItemStack(destItem, destAmount, destMeta),
                new Object [] {
                        new ItemStack(srcItem, 1, srcMeta)
                });
    }
    public static void shapeless(Block srcBlock, int srcMeta, Item destItem, int destMeta, int destAmount) {
        GameRegistry.addShapelessRecipe(new ItemStack(destItem, destAmount, destMeta),
                new Object [] {
                        new ItemStack(srcBlock, 1, srcMeta)
                });
    }

    public static void shapeless(ItemStack destIS, Object... sources) {
        GameRegistry.addShapelessRecipe(destIS, sources);
    }


    /**
     * Builds one source of srcMeta and destAmount outputs of destMeta, then uses the ItemStack
     * overload.
     */
    public static void recipe2x2(Item srcItem, int srcMeta, Block destBlock, int destMeta, int destAmount) {
        recipe2x2(
            new ItemStack(srcItem, 1, srcMeta),
            new ItemStack(destBlock, destAmount, destMeta)
        );
    }

    public static void recipe2x2(Item srcItem, int srcMeta, Item destItem, int destMeta, int destAmount) {
        recipe2x2(
            new ItemStack(srcItem, 1, srcMeta),
            new ItemStack(destItem, destAmount, destMeta)
        );
    }

    public static void recipe2x2(Block srcBlock, int srcMeta, Block destBlock, int destMeta, int destAmount) {
        recipe2x2(
            new ItemStack(srcBlock, 1, srcMeta),
            new ItemStack(destBlock, destAmount, destMeta)
        );
    }

    public static void recipe2x2(ObsStack src, ObsStack dest) {
        recipe2x2(src.is(), dest.is());
    }

    public static void recipe2x2(ObsStack src, ObsStack dest, int amount) {
        recipe2x2(src.is(), dest.is(amount));
    }

    /**
     * Fills every slot of a 2x2 area with srcIS, so four sources craft destIS with destIS's own
     * stack size.
     */
    public static void recipe2x2(ItemStack srcIS, ItemStack destIS) {
        GameRegistry.addRecipe(destIS, new Object[]{
                "BB",
                "BB",
                'B', srcIS
        });
    }


    /**
     * Unlike the 2x2 overloads, the output count is fixed at 1.
     */
    public static void recipe3x3(Item srcItem, int srcMeta, Block destBlock, int destMeta) {
        recipe3x3(
            new ItemStack(srcItem, 1, srcMeta),
            new ItemStack(destBlock, 1, destMeta)
        );
    }

    public static void recipe3x3(Item srcItem, int srcMeta, Item destItem, int destMeta) {
        recipe3x3(
            new ItemStack(srcItem, 1, srcMeta),
            new ItemStack(destItem, 1, destMeta)
        );
    }

    public static void recipe3x3(ObsStack src, ObsStack dest) {
        recipe3x3(src.is(), dest.is());
    }

    /**
     * Nine sources in a full 3x3 grid craft destIS.
     */
    public static void recipe3x3(ItemStack srcIS, ItemStack destIS) {
        GameRegistry.addRecipe(destIS, new Object[]{
                "BBB",
                "BBB",
                "BBB",
                'B', srcIS
        });
    }


}
