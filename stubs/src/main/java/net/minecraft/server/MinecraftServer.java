// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.server;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.ICommand;

public class MinecraftServer {

	private static MinecraftServer instance;

	private final File dataDir;
	/** The commands registered while the server starts, by name. */
	public final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();

	public MinecraftServer(File dataDir) {
		this.dataDir = dataDir;
		instance = this;
	}

	public static MinecraftServer func_71276_C() {
		return instance;
	}

	/** A file in the server's game directory; "" is the directory itself. */
	public File func_71209_f(String name) {
		return new File(dataDir, name);
	}
}
