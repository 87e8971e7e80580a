// Stand-in for Minecraft 1.7.10 with Forge (FML): not the real host, only what the mod calls.
package cpw.mods.fml.common;

/**
 * A loaded mod as the Loader lists it: the launcher makes one for each @Mod class, and a caller may
 * add one for a mod that is present.
 */
public class DummyModContainer implements ModContainer {

	private final String modId;
	private final String name;
	private final String version;

	public DummyModContainer(String modId, String name, String version) {
		this.modId = modId;
		this.name = name;
		this.version = version;
	}

	public String getModId() {
		return modId;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}
}
