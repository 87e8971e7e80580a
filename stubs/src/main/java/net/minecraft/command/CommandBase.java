// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {

	public int func_82362_a() {
		return 4;
	}
}
