package com.ellemex.obscore;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class OCConfig 
{
	private static OCConfig instance = new OCConfig();
	private OCConfig()
	{
		
	}
	public static OCConfig getInstance()
	{
		if (instance == null)
		{
			instance = new OCConfig();
		}
		return instance;
	}
	
	
	
	/**
	 * No properties are read yet, so this only creates or rewrites the file when something
	 * changed.
	 */
	public void load(File cfgFile)
	{
		
		Configuration cfg = new Configuration(cfgFile);
		cfg.load();
		
		//Go through all the properties to see if any have changed
		if (cfg.hasChanged())
		{
			cfg.save();
		}
	}
}
