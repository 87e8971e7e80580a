/*
 * Writes HTML table rows for block entries from their name and metadata plus the fields of a
 * BlockDetails. writeHTMLHeadingsRow emits the nine column headings, and each toHTMLRow call emits
 * one matching row, or nothing when a filter is given that lacks the block's obsType.
 */
package com.ellemex.obscore.containers;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Arrays;

public class TechInfoBlock extends TechInfo {
	
	public TechInfoBlock(String name, int meta, BlockDetails details) {
		super("block", name, meta);
		this.details = details;
	}

	@Override
	public void writeHTMLHeadingsRow(BufferedWriter bufferedWriter) throws IOException {
		bufferedWriter.write("<tr>");
		bufferedWriter.write("<th>Block Name</th><th>Metadata</th><th>Name</th>");
		bufferedWriter.write("<th>COG</th><th>Forestry Backpack</th><th>Facade?</th><th>Ore Dictionary</th>");
		bufferedWriter.write("<th>Internal Type</th><th>Companion Ore</th>");
		bufferedWriter.write("</tr>");
		bufferedWriter.newLine();
	}

	@Override
	public void toHTMLRow(BufferedWriter bufferedWriter, String[] obsTypeFilter, String modID) throws IOException {
		// A null filter lets every block through; otherwise obsType must be in the array, so a
		// null obsType passes only if the array holds a null.
		if (obsTypeFilter == null || Arrays.asList(obsTypeFilter).contains(details.obsType)) {
			// The first five characters of name are dropped: name "tile.granite", modID "mod" and
			// meta 2 give mod:granite:2. A name shorter than five characters throws.
			String cog = java.lang.String.format("%s:%s:%s", modID, name.substring(5), meta);
			bufferedWriter.write(java.lang.String.format("<tr>"
					+ "<td>%s</td>"
					+ "<td>%s</td>"
					+ "<td>%s</td>"
					+ "<td>%s</td>"
					+ "<td>%s</td>"
					+ "<td>%s</td>"
					+ "<td>", 
							name,
							meta,
							details.name,
							cog,
							details.backpack,
							details.createFacade));
			// Dictionary names are comma-joined inside the still-open cell, so {"a","b"} becomes
			// a,b; a null array leaves the cell empty.
			if (details.dictionary != null) {
				boolean first = true;
				for (String s : details.dictionary) {
					if (first == false) {
						bufferedWriter.write(",");
					}
					
					bufferedWriter.write(s);
					first = false;
				}
			}
			
			// A null obsType or companionOre becomes an empty cell, because String.format would
			// otherwise print the text null.
			String ot = "";
			String co = "";
			if (details.obsType != null) {
				ot = details.obsType;
			}
			if (details.companionOre != null) {
				co = details.companionOre;
			}
			
			bufferedWriter.write(java.lang.String.format("</td>"
					+ "<td>%s</td>"
					+ "<td>%s</td>"
					+ "</tr>",
					ot,
					co));
			bufferedWriter.newLine();
		}
	}

	public BlockDetails details;
	
}
