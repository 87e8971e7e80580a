// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

/** An entity; nothing reads its state, as entities are not simulated. */
public abstract class Entity {

	public Entity(World world) {
	}
}
