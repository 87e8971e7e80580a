/*
 * Pairs an ObsStack with a float chance; the chance is not range-checked.
 */
package com.ellemex.obscore.containers;

public class ObsStackGroupEntry {
	
	public ObsStackGroupEntry(ObsStack obsStack, float chance) {
		this.obsStack = obsStack;
		this.chance = chance;
	}
	
	public ObsStack obsStack;
	public float chance;
}
