package com.ellemex.obscore.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class CommandBiomeDump extends CommandBase {
	@Override
	public String func_71517_b() {
		return null;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return null;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {

	}

	@Override
	public int func_82362_a() {
		return 0;
	}
}
