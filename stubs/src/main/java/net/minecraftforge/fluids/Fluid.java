// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;

public class Fluid {

	private final String fluidName;
	private String unlocalizedName;
	private Block block;
	private int luminosity;
	private int density = 1000;
	private int temperature = 295;
	private int viscosity = 1000;
	private boolean isGaseous;

	public Fluid(String fluidName) {
		this.fluidName = fluidName.toLowerCase();
		this.unlocalizedName = fluidName;
	}

	public String getName() {
		return fluidName;
	}

	public Fluid setBlock(Block block) {
		// Any later block replaces the stored one here; Forge keeps the first block set and only
		// logs a warning when a different one is assigned.
		this.block = block;
		return this;
	}

	public Block getBlock() {
		return block;
	}

	public Fluid setUnlocalizedName(String unlocalizedName) {
		this.unlocalizedName = unlocalizedName;
		return this;
	}

	public String getUnlocalizedName() {
		return "fluid." + unlocalizedName;
	}

	public Fluid setLuminosity(int luminosity) {
		this.luminosity = luminosity;
		return this;
	}

	public int getLuminosity() {
		return luminosity;
	}

	public Fluid setDensity(int density) {
		this.density = density;
		return this;
	}

	public int getDensity() {
		return density;
	}

	public Fluid setTemperature(int temperature) {
		this.temperature = temperature;
		return this;
	}

	public int getTemperature() {
		return temperature;
	}

	public Fluid setViscosity(int viscosity) {
		this.viscosity = viscosity;
		return this;
	}

	public int getViscosity() {
		return viscosity;
	}

	public Fluid setGaseous(boolean isGaseous) {
		this.isGaseous = isGaseous;
		return this;
	}

	public boolean isGaseous() {
		return isGaseous;
	}
}
