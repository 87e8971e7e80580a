// Stand-in for Minecraft 1.7.10 with Forge (FML): not the real host, only what the mod calls.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

	private final File configFile;

	/** The mod's own settings file, config/<modid>.cfg in the game directory. */
	public FMLPreInitializationEvent(File configFile) {
		this.configFile = configFile;
	}

	public File getSuggestedConfigurationFile() {
		return configFile;
	}
}
