/*
 * Base type whose subclasses each turn their fields into one key=value text line through getLine.
 */
package com.ellemex.obscore.containers;

public abstract class AbstractLanguageDetails {
	public abstract String getLine();
}
