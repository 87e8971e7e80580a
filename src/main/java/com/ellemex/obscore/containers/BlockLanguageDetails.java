/*
 * Builds one key=value line from an id, an optional metadata suffix and an optional .name postfix.
 */
package com.ellemex.obscore.containers;

public class BlockLanguageDetails extends AbstractLanguageDetails {

	public BlockLanguageDetails(String id, int metadata, String name, boolean incPost) {
		this.id = id;
		this.metadata = metadata;
		this.name = name;
		this.incPost = incPost;
	}
	
	public BlockLanguageDetails(String id, String name) {
		this(id, -1, name, true);
	}
	
	public BlockLanguageDetails(String id, int metadata, String name) {
		this(id, metadata, name, true);
	}

	@Override
	public String getLine() {
		String s = java.lang.String.format(id);
		// The two-argument constructor passes -1, which skips the number; for example id "tile.x",
		// metadata 3, incPost true and name "Stone" give tile.x3.name=Stone, while metadata -1
		// gives tile.x.name=Stone.
		if (metadata >= 0) {
			s = java.lang.String.format("%s%s", s, metadata);
		}
		if (incPost) {
			s = java.lang.String.format("%s.name", s);
		}
		s = java.lang.String.format("%s=%s", s, name);
		return s;
	}
	
	public String id;
	public int metadata;
	public String name;
	public boolean incPost;
}
