/*
 * Starts the client main entry on temporary game directories to check the data dumps ObsCore
 * writes and the console commands it reads. One start in startWithAllDumps has all three dump
 * flags switched on, and several tests only read the files it left behind. The remaining tests
 * start again in fresh folders or call DataFiles directly. The capture method swaps stdin and
 * stdout so that console input can be fed in and log lines read back.
 */
package com.ellemex.obscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellemex.obscore.lib.DataFiles;

import cpw.mods.fml.common.DummyModContainer;
import cpw.mods.fml.common.Loader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LauncherTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Names of the three dump files, all written straight into the game directory.
	 */
	static final String MOD = "obscore_mod_version_data.html", ENT = "obscore_entity_ids.txt", BIO = "obscore_biome_data.html";
	/** Game directory of one start with all three dump flags set to true. */
	static File dumps;

	interface Body {
		void run() throws Exception;
	}

	/**
	 * Feeds input to stdin and collects stdout as UTF-8 while body runs. The finally block
	 * restores both streams even if body throws, so one failed start cannot leave later tests
	 * reading from a spent buffer.
	 */
	static String capture(String input, Body body) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			body.run();
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buf.toString("UTF-8");
	}

	static String start(final File dir, String input) throws Exception {
		return capture(input, () -> Main.main(new String[] {"--gameDir", dir.getPath(), "com.ellemex.obscore.ObsCore"}));
	}

	static String read(File dir, String name) throws Exception {
		// Carriage returns are stripped so expected strings written with \n match whatever line
		// ending the writer used.
		return new String(Files.readAllBytes(new File(dir, name).toPath()), "UTF-8").replace("\r", "");
	}

	static void write(File dir, String name, String text) throws Exception {
		Files.write(new File(dir, name).toPath(), text.getBytes("UTF-8"));
	}

	@BeforeClass
	public static void startWithAllDumps() throws Exception {
		// A second mod container gives the mod dump a second row to check in j2.
		Loader.instance().getIndexedModList().put("other", new DummyModContainer("other", "Other Mod", "2.0"));
		String[] names = {"Zombie", "Arrow", "Pig", "Bat"};
		// The classes only serve as distinct map keys; the dump lists names, and j3 expects these
		// four plus Item.
		Class<?>[] classes = {Entity.class, String.class, Integer.class, LauncherTest.class};
		for (int i = 0; i < names.length; i++) {
			EntityList.field_75626_c.put(classes[i], names[i]);
		}
		// Desert (slot 2) becomes WET after Ocean (slot 0), so the grouped list must be sorted to start with it.
		BiomeDictionary.registerBiomeType(BiomeGenBase.field_76769_d, BiomeDictionary.Type.WET);
		dumps = tmp.newFolder();
		new File(dumps, "config").mkdirs();
		// The config exists before the first start, so all three dumps happen on that start; a
		// fresh directory, as in j1, gets every flag written as false.
		write(dumps, "config/obscore_client.cfg",
				"data_dumps {\n  B:dump_mod_version_data=true\n  B:dump_biome_data=true\n  B:dump_entity_data=true\n}\n");
		start(dumps, "");
	}

	@Test
	public void j1FirstStartWritesFalseFlagsAndATrueFlagTakesEffectNextStart() throws Exception {
		File dir = tmp.newFolder();
		start(dir, "");
		String cfg = read(dir, "config/obscore_client.cfg");
		assertTrue(cfg.contains("data_dumps {"));
		String[][] flags = {{"mod_version_data", MOD}, {"biome_data", BIO}, {"entity_data", ENT}};
		for (String[] f : flags) {
			// Each flag's comment line must name its dump file and be followed directly by the
			// flag set to false.
			assertTrue(f[0], Pattern.compile("# Dumps [^\n]*" + Pattern.quote(f[1]) + "[^\n]*\n *B:dump_" + f[0] + "=false\n").matcher(cfg).find());
			assertFalse(new File(dir, f[1]).exists());
		}
		// Only the biome flag is flipped, so the second start must write the biome file alone.
		write(dir, "config/obscore_client.cfg", cfg.replace("dump_biome_data=false", "dump_biome_data=true"));
		start(dir, "");
		assertTrue(new File(dir, BIO).exists());
		assertFalse(new File(dir, MOD).exists() || new File(dir, ENT).exists());
	}

	@Test
	public void j2ModDumpHasOneRowPerLoadedMod() throws Exception {
		String html = read(dumps, MOD);
		// Splitting gives one piece more than there are rows: 3 pieces means exactly 2 rows,
		// ObsCore and Other Mod.
		assertEquals(3, html.split("<tr><td>").length);
		assertTrue(html.contains("<tr><td>ObsCore</td><td>1.4.1</td><td>obscore</td></tr>"));
		assertTrue(html.contains("<tr><td>Other Mod</td><td>2.0</td><td>other</td></tr>"));
	}

	@Test
	public void j3EntityDumpListsEveryNameSorted() throws Exception {
		assertEquals(Arrays.asList("Arrow", "Bat", "Item", "Pig", "Zombie"), Files.readAllLines(new File(dumps, ENT).toPath()));
	}

	@Test
	public void j4BiomeDumpHasOneRowPerSlotThenTypes() throws Exception {
		String html = read(dumps, BIO);
		int grouped = html.indexOf("<h2>Biomes Grouped by Type</h2>");
		// 257 pieces before the grouped heading means 256 rows, one per biome slot including the
		// empty ones.
		assertEquals(257, html.substring(0, grouped).split("<tr><td>").length);
		assertTrue(html.contains("<tr><td>\n1\n</td><td>\nPlains\n</td><td>0.125</td><td>0.05</td><td>false</td><td>26214</td><td>0.8</td><td>false</td><td>PLAINS, </td></tr>"));
		// The FOREST row must come after the grouped heading, not inside the per-slot table.
		assertTrue(html.indexOf("<tr><td>FOREST</td><td>1/5</td><td>\nForest,\n</td></tr>") > grouped);
	}

	@Test
	public void biomeTableMarksEmptySlotsAndGroupsEachTypeSorted() throws Exception {
		String html = read(dumps, BIO);
		assertTrue(html.contains("<tr><td>\n3\n</td><td>\n[No Biome]\n</td><td>-</td>"));
		// Desert was made WET in startWithAllDumps, so the WET group holds two names sorted
		// alphabetically.
		assertTrue(html.contains("<tr><td>WET</td><td>2/5</td><td>\nDesert,\nOcean,\n</td></tr>"));
		List<String> types = new ArrayList<String>();
		// Only grouped rows match, because per-slot rows start their first cell with a newline
		// rather than an uppercase letter.
		Matcher m = Pattern.compile("<tr><td>([A-Z]+)</td>").matcher(html);
		while (m.find()) {
			types.add(m.group(1));
		}
		assertEquals(Arrays.asList("DRY", "FOREST", "HOT", "NETHER", "OCEAN", "PLAINS", "SANDY", "WET"), types);
	}

	@Test
	public void j5BiomedumpCommandWritesIntoGameDirAndUnknownCommandsAreNamed() throws Exception {
		File dir = tmp.newFolder();
		// The second input line is not a known command; the message names only its first word.
		String out = start(dir, "/biomedump\nfly high\n");
		File file = new File(dir, BIO);
		assertTrue(file.exists());
		assertTrue(out.contains("[INFO] [ObsCore] Wrote biome data to " + file.getAbsolutePath() + "\n"));
		assertTrue(out.contains("Unknown command: fly\n"));
	}

	@Test
	public void unwritablePathWarnsWithoutSuccessLine() throws Exception {
		// A plain file is passed where a directory is expected, so creating any dump inside it
		// fails.
		final File notDir = tmp.newFile();
		String out = capture("", () -> {
			DataFiles.writeModData(notDir);
			DataFiles.writeEntityData(false, notDir);
			DataFiles.writeBiomeDataToFile(false, notDir);
		});
		assertTrue(out.contains("[WARNING] [ObsCore] Failed to write mod data file."));
		assertTrue(out.contains("[WARNING] [ObsCore] Failed to write entity data file."));
		assertTrue(out.contains("[WARNING] [ObsCore] Failed to write biome data file."));
		// No writer may print its success line after a failed write.
		assertFalse(out.contains("Wrote"));
	}
}
