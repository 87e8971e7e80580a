/*
 * A server command named biomedump that calls DataFiles.writeBiomeDataToFile with false and a path
 * obtained from the running server.
 */
package com.ellemex.obscore.commands;

import com.ellemex.obscore.lib.DataFiles;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

public class CommandBiomeDump extends CommandBase {
	@Override
	public String func_71517_b() {
		return "biomedump";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/biomedump";
	}

	/**
	 * The sender and args are never read, so the command does the same thing whatever is typed
	 * after it.
	 */
	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		// Writes obscore_biome_data.html into the server's game directory.
		DataFiles.writeBiomeDataToFile(false, MinecraftServer.func_71276_C().func_71209_f(""));
	}

	@Override
	public int func_82362_a() {
		return 0;
	}
}
