/*
 * Holder for a name, a metadata value and a backpack string; the four string constants give fixed
 * backpack values so callers need not spell them out.
 */
package com.ellemex.obscore.containers;

public class BackpackDetails {
	
	public BackpackDetails(String name, int metadata, String backpack) {
		this.name = name;
		this.metadata = metadata;
		this.backpack = backpack;
	}

	public String name;
	public int metadata;
	public String backpack;
	
	public static final String builder = "builder";
	public static final String forester = "forester";
	public static final String miner = "miner";
	public static final String digger = "digger";
	
}
