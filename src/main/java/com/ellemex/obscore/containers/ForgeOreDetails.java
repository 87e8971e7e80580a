/*
 * Pairs an integer id with a metadata value.
 */
package com.ellemex.obscore.containers;

public class ForgeOreDetails {

	public ForgeOreDetails(int id, int metadata) {
		this.id = id;
		this.metadata = metadata;
	}
	
	public int id;
	public int metadata;
}
