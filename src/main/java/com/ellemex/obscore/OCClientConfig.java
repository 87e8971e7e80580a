/*
 * Holds one shared set of flags that choose which data dumps run, filled by load from a Forge
 * Configuration file in the data_dumps category. Each flag stays false until load has run. ObsCore
 * reads dumpBiomeData once loading completes.
 */
package com.ellemex.obscore;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class OCClientConfig 
{
	private static OCClientConfig instance = new OCClientConfig();
	private OCClientConfig()
	{
		
	}
	public static OCClientConfig getInstance()
	{
		if (instance == null)
		{
			instance = new OCClientConfig();
		}
		return instance;
	}
	
	public boolean dumpModData;
	public boolean dumpBiomeData;
	public boolean dumpEntityData;
	
	public void load(File cfgFile)
	{
		Configuration cfg = new Configuration(cfgFile);
		cfg.load();
		
		// Each get passes false as the default for a key the file lacks. The comment set on the
		// property is kept with it for when the file is written.
		Property prop = cfg.get("data_dumps", "dump_mod_version_data", false);
		prop.comment = "Dumps the ID, name and version of all installed mods into a html file. Look for obscore_mod_version_data.html in your minecraft directory";
		dumpModData = prop.getBoolean();
		
		prop = cfg.get("data_dumps", "dump_biome_data", false);
		prop.comment = "Dumps name, ID, and more of all biomes into a html file. Look for obscore_biome_data.html in your minecraft directory";
		dumpBiomeData = prop.getBoolean();
		
		prop = cfg.get("data_dumps", "dump_entity_data", false);
		prop.comment = "Dumps ids of all entities into a text file. Look for obscore_entity_ids.txt in your minecraft directory";
		dumpEntityData = prop.getBoolean();
		
		//Go through all the properties to see if any have changed
		if (cfg.hasChanged())
		{
			// Writing only on change leaves an unchanged file as it was.
			cfg.save();
		}
	}
}
