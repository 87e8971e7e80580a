/*
 * Constant strings naming the mod, its version, dependencies and proxy classes.
 */
package com.ellemex.obscore.lib;

public class References {

	public static final String	MOD_ID					= "obscore";
	public static final String	MOD_NAME				= "ObsCore";
	public static final String	VERSION					= "1.4.1";

	public static final String	DEPENDENCIES		= "";

	// (sided proxy) {location}
	public static final String CLIENT_PROXY_LOCATION = "com.ellemex.obscore.core.proxy.ClientProxy";
	/**
	 * These are fully qualified class names, so moving a proxy class means updating them.
	 */
	public static final String COMMON_PROXY_LOCATION = "com.ellemex.obscore.core.proxy.CommonProxy";

}
