// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.world.chunk;

/** The host's terrain generator; terrain generation is not rebuilt. */
public interface IChunkProvider {
}
