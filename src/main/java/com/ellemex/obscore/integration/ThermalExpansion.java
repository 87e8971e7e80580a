package com.ellemex.obscore.integration;

import com.ellemex.obscore.containers.CrusherDetails;
import com.ellemex.obscore.containers.FluidExtractDetails;
import com.ellemex.obscore.containers.FluidFillDetails;
import com.ellemex.obscore.lib.ObsLog;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class ThermalExpansion {

	/**
	 * Adds recipe details to ThermalExpansion
	 *  
	 * @param debug Display error details
	 * @param crusherDetails Details about the crushing recipes
	 * @param fluidExtractDetails Details about fluid extraction
	 * @param fluidFillDetails Details about fluid filling
	 * @return True if successful, false otherwise
	 */
	public boolean integrate(boolean debug, List<CrusherDetails> crusherDetails, List<FluidExtractDetails> fluidExtractDetails, List<FluidFillDetails> fluidFillDetails) {
		// Returns false before any list is read when the mod is absent, so callers can tell a
		// skipped integration from a successful one.
		if (!Loader.isModLoaded("ThermalExpansion")) {
			ObsLog.info("ThermalExpansion not found - skipping ThermalExpansion integration");
			return false;
		}
		// Any exception stops the remaining recipes. Messages already sent stay sent, and the
		// method reports false.
		try {
			ObsLog.info("Loading ThermalExpansion Integration...");
			if (crusherDetails != null) {
				for (CrusherDetails cd : crusherDetails) {
					// src and dest must be non-null. A null secondary sends no secondary output,
					// and chance is only sent when it is above zero.
					_pulverizer(cd.src, cd.dest, cd.secondary, cd.chance);
				}
			}
			if (fluidExtractDetails != null) {
				for (FluidExtractDetails fd : fluidExtractDetails) {
					// Extraction recipes are always sent as not reversible.
					_transposerExtract(fd.src, fd.dest, fd.fluid, fd.amount, false);
				}
			}
			// Fill details are accepted but only logged; no fill recipe is ever sent.
			if (fluidFillDetails != null) {
				// TODO: Look at adding fluid fill
				ObsLog.info("TE Fluid Fill not implemented");
			}
		} catch (Exception e) {
			if (debug) {
				e.printStackTrace();
			}
			ObsLog.warn("Disabling ThermalExpansion integration");
			return false;
		}
		return true;
	}

	/**
	 * Add pulverising recipe to ThermalExpansion
	 */
	private void _pulverizer(ItemStack input, ItemStack output, ItemStack secondary, int chance) {
		// Create the NBT tag that will be sent to ThermalExpansion
		NBTTagCompound msg = new NBTTagCompound();
		msg.func_74768_a("energy", 3000);
		// Set the input
		msg.func_74782_a("input", input.func_77955_b(new NBTTagCompound()));
		// Set the primary output
		msg.func_74782_a("primaryOutput", output.func_77955_b(new NBTTagCompound()));
		// If there is a secondary output, add it
		if (secondary != null) {
			// Set the secondary output
			msg.func_74782_a("secondaryOutput", secondary.func_77955_b(new NBTTagCompound()));
			// Set the chance for the secondary output (custom per item chance)
			if (chance > 0) {
				msg.func_74768_a("secondaryChance", chance);
			}
		}
		// Send the recipe to TE
		_sendMessage("PulverizerRecipe", msg);
	}

	private void _transposerExtract(ItemStack input, ItemStack output, Fluid fluid, int amount, boolean reversible) {
		// Create the NBT tag that will be sent to ThermalExpansion
		NBTTagCompound msg = new NBTTagCompound();
		msg.func_74768_a("energy", 3000);
		msg.func_74782_a("input", input.func_77955_b(new NBTTagCompound()));
		msg.func_74782_a("output", output.func_77955_b(new NBTTagCompound()));
		msg.func_74782_a("fluid", new FluidStack(fluid, amount).writeToNBT(new NBTTagCompound()));
		// Is the recipe reversible?
		msg.func_74757_a("reversible", reversible);
		_sendMessage("TransposerExtractRecipe", msg);
	}

	/**
	 * Send the recipe message to TE
	 */
	private boolean _sendMessage(String type, NBTTagCompound msg) {
		// The send result is returned, but both callers ignore it, so a rejected message still
		// counts as success in integrate.
		return FMLInterModComms.sendMessage("ThermalExpansion", type, msg);
	}
}
