// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;

public class EntityList {

	/** Entity class to entity name: the vanilla item entity, and what mods add. */
	public static final Map<Class<?>, String> field_75626_c = new HashMap<Class<?>, String>();

	static {
		field_75626_c.put(EntityItem.class, "Item");
	}
}
