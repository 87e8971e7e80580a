/*
 * Base record of a type label, a name and a metadata value, with two HTML-writing methods that do
 * nothing here, so output appears only from subclasses that override them.
 */
package com.ellemex.obscore.containers;

import java.io.BufferedWriter;
import java.io.IOException;

public class TechInfo {
	
	public String type;
	public String name;
	public int meta;
	
	public TechInfo(String type, String name, int meta) {
		this.type = type;
		this.name = name;
		this.meta = meta;
	}
	
	public void writeHTMLHeadingsRow(BufferedWriter bufferedWriter) throws IOException {
	}
	
	public void toHTMLRow(BufferedWriter bufferedWriter, String[] obsTypeFilter, String modID) throws IOException {
	}
}
