// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.creativetab;

public class CreativeTabs {

	public CreativeTabs(String label) {
	}
}
