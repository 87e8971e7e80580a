// Stand-in for Minecraft 1.7.10 with Forge (FML): not the real host, only what the mod calls.
package cpw.mods.fml.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class Loader {

	private static final Loader instance = new Loader();

	/** Mod id to container, in load order: the launcher's mods and any that a caller adds. */
	private final Map<String, ModContainer> mods = new LinkedHashMap<String, ModContainer>();
	/** The mod whose event handler is running, or null outside of one. */
	private ModContainer activeContainer;

	public static Loader instance() {
		return instance;
	}

	public static boolean isModLoaded(String modId) {
		return instance.mods.containsKey(modId);
	}

	public Map<String, ModContainer> getIndexedModList() {
		return mods;
	}

	public ModContainer activeModContainer() {
		return activeContainer;
	}

	public void setActiveModContainer(ModContainer container) {
		activeContainer = container;
	}
}
