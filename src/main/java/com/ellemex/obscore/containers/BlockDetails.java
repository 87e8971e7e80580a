/*
 * Holds per-block settings: a name, a facade flag, a backpack, dictionary names, a type string, a
 * companion ore and a flag named fmp. Every shorter constructor chains to the seven-argument one,
 * defaulting the values it omits to null and fmp to true.
 */
package com.ellemex.obscore.containers;

public class BlockDetails {
	
	public BlockDetails(String name, Boolean createFacade, String backpack, String[] dictionary, String obsType, String companionOre, boolean fmp) {
		this.name = name;
		this.createFacade = createFacade;
		this.backpack = backpack;
		this.dictionary = dictionary;
		this.obsType = obsType;
		this.companionOre = companionOre;
		this.fmp = fmp;
	}
	
	public BlockDetails(String name, Boolean createFacade, String backpack, String[] dictionary, String obsType) {
		this(name, createFacade, backpack, dictionary, obsType, null, true);
	}
	
	public BlockDetails(String name, Boolean createFacade, String backpack) {
		this(name, createFacade, backpack, null, null, null, true);
	}
	
	public BlockDetails(String name, Boolean createFacade, String backpack, String[] dictionary) {
		this(name, createFacade, backpack, dictionary, null, null, true);
	}

	/**
	 * The single entry is wrapped in a one-element array, so code reading dictionary sees the same
	 * shape as with the array constructors.
	 */
	public BlockDetails(String name, Boolean createFacade, String backpack, String dictEntry) {
		this(name, createFacade, backpack, new String[] {dictEntry}, null, null, true);
	}

	public String name;
	/**
	 * Boxed Boolean, so unlike fmp this can hold null as well as true or false.
	 */
	public Boolean createFacade;
	public String backpack;
	public String[] dictionary;
	public String obsType;
	public String companionOre;
	public boolean fmp;
	
}
