// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.world;

public class WorldProvider {

	/** 0 for the overworld, -1 for the nether, 1 for the end. */
	public int field_76574_g;
}
