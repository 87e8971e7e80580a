/*
 * Checks how language details become lines of text. DataFiles.writeLanguageData writes one line
 * per detail into "<modid>_language.txt" in the given folder, and BlockLanguageDetails builds its
 * key from a base name, an optional metadata number and an optional ".name" suffix.
 */
package com.ellemex.obscore.lib;

import static org.junit.Assert.assertEquals;

import com.ellemex.obscore.containers.BlockLanguageDetails;
import com.ellemex.obscore.containers.SimpleLanguageDetails;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LanguageDataTest {

	/**
	 * JUnit gives each test an empty folder and deletes it afterwards, so the file written by one
	 * run never meets one left from another.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void writesOneLinePerLanguageDetailAndSkipsOtherEntries() throws Exception {
		List<Object> details = new ArrayList<Object>();
		details.add(new BlockLanguageDetails("tile.rock", 2, "Red Rock"));
		// A plain String is not a language detail and produces no line, so the file holds two
		// lines, in list order.
		details.add("not a language detail");
		details.add(new SimpleLanguageDetails("itemGroup.mymod", "My Mod"));

		DataFiles.writeLanguageData(details, "mymod", false, dir.getRoot());

		assertEquals(Arrays.asList("tile.rock2.name=Red Rock", "itemGroup.mymod=My Mod"),
				Files.readAllLines(new File(dir.getRoot(), "mymod_language.txt").toPath()));
	}

	@Test
	public void keysTakeTheMetadataAndTheNameSuffixOnlyWhereSet() {
		// Worked: ("tile.ore", 0) gives "tile.ore0.name". Leaving out the metadata or passing -1
		// adds no number. A false argument drops ".name", so ("tile.ore", 3, false) gives
		// "tile.ore3=D".
		assertEquals(Arrays.asList("tile.ore0.name=A", "tile.ore.name=B", "fluid.oil=C", "tile.ore3=D"), Arrays.asList(
				new BlockLanguageDetails("tile.ore", 0, "A").getLine(), new BlockLanguageDetails("tile.ore", "B").getLine(),
				new BlockLanguageDetails("fluid.oil", -1, "C", false).getLine(), new BlockLanguageDetails("tile.ore", 3, "D", false).getLine()));
	}
}
