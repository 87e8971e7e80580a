// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraftforge.common.config;

public class Property {

	public String comment;
	private final String value;

	public Property(String value) {
		this.value = value;
	}

	public String getString() {
		return value;
	}

	public boolean getBoolean() {
		return Boolean.parseBoolean(value);
	}
}
