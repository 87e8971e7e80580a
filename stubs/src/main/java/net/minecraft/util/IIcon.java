// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.util;

/** A texture; only its name is kept, as nothing is rendered. */
public interface IIcon {

	String func_94215_i();
}
