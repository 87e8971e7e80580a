// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.command;

/** Who typed a command; chat is not rebuilt. */
public interface ICommandSender {
}
