// Stand-in for Minecraft 1.7.10 with Forge (FML): not the real host, only what the mod calls.
package cpw.mods.fml.common;

public class FMLLog {

	public static void info(String format, Object... args) {
		System.out.println("[INFO] " + String.format(format, args));
	}

	public static void warning(String format, Object... args) {
		System.out.println("[WARNING] " + String.format(format, args));
	}
}
