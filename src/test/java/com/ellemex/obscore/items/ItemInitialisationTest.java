/*
 * Checks that ItemInitialisation.initItemMultiDetails turns an IMD array into ore-dictionary
 * entries, language lines and backpack records for an ItemMulti, and how ItemMulti derives names,
 * icons and sub-stacks from a stack's damage. Each test builds a fresh ItemMulti, names it with
 * func_77655_b, and then reads results back from the item itself or from the lists it passed in.
 * Icon assertions only hold after func_94581_a has been given the icons register.
 */
package com.ellemex.obscore.items;

import static org.junit.Assert.assertEquals;

import com.ellemex.obscore.containers.AbstractLanguageDetails;
import com.ellemex.obscore.containers.BackpackDetails;
import com.ellemex.obscore.containers.IMD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

public class ItemInitialisationTest {

	/**
	 * For each name asked for, this register returns an icon whose func_94215_i gives that same
	 * name back, so assertions see the exact icon name the item requested.
	 */
	private final IIconRegister icons = name -> () -> name;

	@Test
	public void multiItemIsSetUpFromItsDetails() {
		// As the later assertions show, the 2 limits damages to 0 and 1, and "m" becomes the icon
		// prefix in "m:gem1".
		ItemMulti gem = new ItemMulti(2, "m", null);
		gem.func_77655_b("gem");
		List<Object> lang = new ArrayList<>();
		List<BackpackDetails> packs = new ArrayList<>();
		// Array order sets each entry's damage: Ruby gets 0 and Opal gets 1. Only Opal carries an
		// ore name, so "gemOpal" is the only ore entry made here.
		ItemInitialisation.initItemMultiDetails(gem, new IMD[] {new IMD("Ruby", BackpackDetails.miner),
				new IMD("Opal", BackpackDetails.digger, "gemOpal")}, lang, packs);

		ItemStack opal = OreDictionary.getOres("gemOpal").get(0);
		assertEquals(Arrays.asList(gem, 1), Arrays.asList(opal.func_77973_b(), opal.func_77960_j()));
		assertEquals("item.gem1", gem.func_77667_c(opal));
		// One language detail is added per entry, in array order, keyed "item." plus the name, the
		// damage and ".name".
		assertEquals(Arrays.asList("item.gem0.name=Ruby", "item.gem1.name=Opal"), Arrays.asList(
				((AbstractLanguageDetails) lang.get(0)).getLine(), ((AbstractLanguageDetails) lang.get(1)).getLine()));
		// Opal's record holds the item's name, its damage as metadata, and the backpack it was
		// given.
		assertEquals(Arrays.asList("gem", 1, "digger"), Arrays.asList(packs.get(1).name, packs.get(1).metadata, packs.get(1).backpack));
		gem.func_94581_a(icons);
		assertEquals("m:gem1", gem.func_77617_a(1).func_94215_i());
		List<ItemStack> list = new ArrayList<>();
		// func_150895_a appends one stack per damage value, in order 0 then 1.
		gem.func_150895_a(gem, null, list);
		assertEquals("2 0 1", list.size() + " " + list.get(0).func_77960_j() + " " + list.get(1).func_77960_j());
	}

	@Test
	public void backpackRecordsOnlyForItemsGivenABackpack() {
		ItemMulti gem = new ItemMulti(2, "m", null);
		gem.func_77655_b("gem");
		List<BackpackDetails> packs = new ArrayList<>();
		// Ruby has no backpack and so gets no record. Opal's record therefore comes first in the
		// list, yet its metadata is still 1, its index in the IMD array.
		ItemInitialisation.initItemMultiDetails(gem, new IMD[] {new IMD("Ruby", null), new IMD("Opal", BackpackDetails.digger)}, null, packs);
		assertEquals(Arrays.asList(1, 1), Arrays.asList(packs.size(), packs.get(0).metadata));
	}

	@Test
	public void nameAndIconClampTheDamageToTheItems() {
		ItemMulti dust = new ItemMulti(3, "m", null);
		dust.func_77655_b("dust");
		// Worked: with 3 subtypes, damage 7 clamps down to 2 and -1 clamps up to 0, both for the
		// name and for the icon.
		assertEquals(Arrays.asList("item.dust2", "item.dust0"), Arrays.asList(
				dust.func_77667_c(new ItemStack(dust, 1, 7)), dust.func_77667_c(new ItemStack(dust, 1, -1))));
		dust.func_94581_a(icons);
		assertEquals(Arrays.asList("m:dust2", "m:dust0"), Arrays.asList(
				dust.func_77617_a(7).func_94215_i(), dust.func_77617_a(-1).func_94215_i()));
	}

	@Test
	public void onlyASingleItemFlaggedSingleDropsTheNumberFromItsIcon() {
		List<String> names = new ArrayList<>();
		// Both coins have a single subtype. The trailing true gives the bare icon name "m:coin",
		// while false keeps the number, giving "m:coin0".
		for (ItemMulti coin : new ItemMulti[] {new ItemMulti(1, "m", null, true), new ItemMulti(1, "m", null, false)}) {
			coin.func_77655_b("coin");
			coin.func_94581_a(icons);
			names.add(coin.func_77617_a(0).func_94215_i());
		}
		assertEquals(Arrays.asList("m:coin", "m:coin0"), names);
	}
}
