package com.ellemex.obscore.lib;

import cpw.mods.fml.common.FMLLog;

/**
 * Logs through FMLLog with the "[ObsCore] " prefix.
 */
public class ObsLog {

	public static void info(String format, Object... args) {
		FMLLog.info("[ObsCore] " + format, args);
	}

	public static void warn(String format, Object... args) {
		FMLLog.warning("[ObsCore] " + format, args);
	}
}
