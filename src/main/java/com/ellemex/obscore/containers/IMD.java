/*
 * Holds a name and a backpack plus optional dictName and otType strings; the shorter constructors
 * chain to the four-argument one and leave omitted values null.
 */
package com.ellemex.obscore.containers;

public class IMD {

	public IMD(String name, String backpack) {
		this(name, backpack, null, null);
	}
	
	public IMD(String name, String backpack, String dictName) {
		this(name, backpack, dictName, null);
	}
	
	public IMD(String name, String backpack, String dictName, String otType) {
		this.name = name;
		this.backpack = backpack;
		this.dictName = dictName;
		this.otType = otType;
	}
	
	public String name;
	public String backpack;
	public String dictName;
	public String otType;
}
