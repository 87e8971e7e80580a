// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

	private final Map<String, Object> tags = new LinkedHashMap<String, Object>();

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public void func_74777_a(String key, short value) {
		tags.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public void func_74782_a(String key, NBTBase value) {
		tags.put(key, value);
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/** Any number read as an int; 0 when absent. */
	public int func_74762_e(String key) {
		// A value under the key that is not a number throws ClassCastException here, where the
		// game returns 0 instead.
		return tags.containsKey(key) ? ((Number) tags.get(key)).intValue() : 0;
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tags.get(key));
	}

	public String func_74779_i(String key) {
		return tags.containsKey(key) ? (String) tags.get(key) : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		return tags.containsKey(key) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
	}
}
