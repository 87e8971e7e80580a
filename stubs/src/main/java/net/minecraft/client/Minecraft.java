// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.client;

import java.io.File;

public class Minecraft {

	private static Minecraft instance;

	/** The game directory. */
	public final File field_71412_D;

	public Minecraft(File gameDir) {
		field_71412_D = gameDir;
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}
}
