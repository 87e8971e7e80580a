/*
 * Wraps a public, mutable list of chance-weighted stack entries with size and indexed get helpers.
 */
package com.ellemex.obscore.containers;

import java.util.ArrayList;
import java.util.List;

public class ObsStackGroup {

	public List<ObsStackGroupEntry> entries;
	
	public ObsStackGroup() {
		entries = new ArrayList<ObsStackGroupEntry>();
	}
	
	public int size() {
		return entries.size();
	}
	
	public ObsStackGroupEntry get(int index) {
		return entries.get(index);
	}
}
