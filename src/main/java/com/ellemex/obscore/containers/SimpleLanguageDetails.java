/*
 * Writes the stored name and translation as a single name=translation line, with no metadata or
 * suffix handling.
 */
package com.ellemex.obscore.containers;

public class SimpleLanguageDetails extends AbstractLanguageDetails {

	public SimpleLanguageDetails(String name, String translation) {
		this.name = name;
		this.translation = translation;
	}
	
	@Override
	public String getLine() {
		return java.lang.String.format("%s=%s", name, translation);
	}
	
	public String name;
	public String translation;
}
