package com.ellemex.obscore.lib;

import com.ellemex.obscore.containers.AbstractLanguageDetails;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityList;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;

public class DataFiles {

	/**
	 * Get the directory that Minecraft was started from for the client
	 */
	public static File getMinecraftDirClient() {
		return Minecraft.func_71410_x().field_71412_D;
	}

	/**
	 * Write a file that lists all the biomes with their details and types
	 * @param debug - Show console details if an error occurs
	 * @param path - The location to write the file to
	 */
	public static void writeBiomeDataToFile(boolean debug, File path) {
		// writeBiomeData catches exceptions from its own writing, so this catch only sees ones
		// thrown outside its try.
		try {
			// Try to write the file
			writeBiomeData(debug, path);
		} catch (Exception e) {
			// Show this to stderr/stdout
			FMLLog.warning("[ObsCore] Failed to write biome data file. Error details:");
			// If we're in debug mode, show the stacktrace of the error
			if (debug) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes obscore_biome_data.html into path and replaces any existing file. The location is
	 * logged only if both writing and closing succeed.
	 */
	public static void writeBiomeData(boolean debug, File path) {
		BufferedWriter writer = null;
		boolean success = true;
		String fp = "";
		HashMap<String, ArrayList<String>> typeMap = new HashMap<String, ArrayList<String>>();
		int totalBiomes = 0;
		try {
			// Create the file in the given path
			File fn = new File(path, "obscore_biome_data.html");
			fp = fn.getAbsolutePath();
			// Open the file for writing
			writer = new BufferedWriter(new FileWriter(fn.getPath()));
			// Basic HTML header
			writer.write("<html><head><title>Biome Data</title>");
			writer.newLine();
			writer.write("<style type=\"text/css\">table, th, td { border: 1px solid black; }</style>");
			writer.newLine();
			writer.write("</head><body>");
			writer.newLine();
			// Empty tag list
			writer.write("<ul>");
			writer.write("</ul>");

			writer.write("<h1>Biomes</h1>");
			writer.write("<table>");
			writer.newLine();
			writer.write("<tr><th>Biome ID</th><th>Name</th><th>Root Height</th><th>Height Variation</th><th>Snow?</th>");
			writer.write("<th>Rainfall</th><th>Temperature</th><th>High Humidity?</th><th>Types</th></tr>");
			int bID = 0;
			// bID counts every slot, null ones included, so it matches the array index. Null slots
			// get a placeholder row and are not counted in totalBiomes.
			for (BiomeGenBase b : BiomeGenBase.func_150565_n()) {
				if (b == null){
					// %n puts a line break inside the cell around the value.
					writer.write(String.format("<tr><td>%n%s%n</td><td>", bID));
					writer.newLine();
					writer.write("[No Biome]");
					writer.newLine();
					writer.write("</td><td>-</td><td>-</td><td>-</td><td>-</td><td>-</td><td>-</td>");
					writer.write("<td>-</td></tr>");
				} else {
					totalBiomes++;
					// These eight values plus the types cell must stay in the same order as the
					// nine header columns written above.
					writer.write(String.format("<tr><td>%n%s%n</td><td>%n%s%n</td><td>%s</td><td>%s</td><td>%s</td><td>%s</td><td>%s</td><td>%s</td>",
								b.field_76756_M,
								b.field_76791_y,
								b.field_76748_D,
								b.field_76749_E,
								b.func_76746_c(),
								b.func_76727_i(),
								b.field_76750_F,
								b.func_76736_e()));
					writer.write("<td>");
					BiomeDictionary.Type[] types = BiomeDictionary.getTypesForBiome(b);
					if (types != null) {
						for (BiomeDictionary.Type t : types) {
							String sType = String.format("%s", t);
							writer.write(sType);
							// Every type is followed by ", ", the last one included.
							writer.write(", ");
							// Collects biome names per type for the grouped table. A biome with
							// several types is listed under each of them.
							if (!typeMap.containsKey(sType)) {
								typeMap.put(sType, new ArrayList<String>());
							}
							typeMap.get(sType).add(b.field_76791_y);
						}
					} else {
						writer.write("[No types]");
					}
					writer.write("</td></tr>");
				}
				writer.newLine();
				bID++;
			}
			writer.write("</table>");
			writer.newLine();
			writer.write("<h2>Biomes Grouped by Type</h2>");
			writer.write("<table>");
			writer.newLine();
			writer.write("<tr><th>Type</th><th>Amount</th><th>Biomes</th></tr>");
			writer.newLine();
	        // TreeSet orders the grouped table alphabetically by type instead of by HashMap order.
	        Collection<String> typeNames = new TreeSet<String>(typeMap.keySet());
	        for (String typeName : typeNames){
	        	ArrayList<String> biomeNames = typeMap.get(typeName);
	        	// Sorts the stored list in place.
	        	Collections.sort(biomeNames);
	        	// Amount is this type's count over all non-null biomes, e.g. 12/40.
	        	writer.write(String.format("<tr><td>%s</td><td>%s/%s</td><td>%n", typeName, biomeNames.size(), totalBiomes));
	        	for (String bName : biomeNames) {
		        	writer.write(String.format("%s,%n", bName));
		        }
	        	writer.write("</td></tr>");
	        	writer.newLine();
	        }
	        writer.write("</table>");
			writer.newLine();
			writer.write("</body></html>");
		} catch (Exception e) {
			success = false;
			FMLLog.warning("[ObsCore] Failed to write biome data file. Error details:");
			if (debug) {
				e.printStackTrace();
			}
		} finally {
			// Always close the file
			try {
				// writer is null if opening the file failed.
				if (writer != null) {
					writer.close();
				}
			} catch (Exception e) {
				FMLLog.warning("[ObsCore] Failed to close biome data file.");
				success = false;
			}
		}
		// Show where we saved it
		if (success) {
			FMLLog.info("[ObsCore] Wrote biome data to %s", fp);
		}
	}

	/**
	 * Writes one BiomeSet block per map key in HashMap iteration order. A write error logs a
	 * warning and skips the rest of the map.
	 */
	@SuppressWarnings("unused")
	private static void _writeBiomeSets(String name, BufferedWriter writer, HashMap<Integer, ArrayList<String>> map) {
		Set<Integer> keys = map.keySet();
		try {
			for (Integer k : keys) {
				writer.write(String.format("<BiomeSet name='ObsBiomeGroup_%s_%s'>", name, k));
				writer.newLine();
				ArrayList<String> biomeNames = map.get(k);
				for (String bName : biomeNames) {
					writer.write(String.format("<Biome name='%s' />", bName));
					writer.newLine();
				}
				writer.write("</BiomeSet>");
				writer.newLine();
				writer.newLine();
			}
		} catch (Exception e) {
			FMLLog.warning("[ObsCore] Failed to write biomeset data file.");
		}
	}

	/**
	 * Write a file that lists all loaded mods with their names, versions and IDs
	 * @param path - The location to write the file to
	 */
	public static void writeModData(File path) {
		BufferedWriter writer = null;
		boolean success = true;
		String fp = "";
		// The map may be null; the page then says no mods were found instead of showing a table.
		Map<String, ModContainer> mods = Loader.instance().getIndexedModList();
		try {
			// Create the file in the given path
			File fn = new File(path, "obscore_mod_version_data.html");
			fp = fn.getAbsolutePath();
			// Open the file for writing
			writer = new BufferedWriter(new FileWriter(fn.getPath()));
			// Basic HTML header
			writer.write("<html><head><title>Mod Data</title>");
			writer.newLine();
			writer.write("<style type=\"text/css\">table, th, td { border: 1px solid black; }</style>");
			writer.newLine();
			writer.write("</head><body>");
			writer.newLine();
			// Empty tag list
			writer.write("<ul>");
			writer.write("</ul>");

			writer.write("<h1>Mods</h1>");
			if (mods == null){
				writer.write("<b>No mods found</b>");
			} else {
				writer.write("<table><tr><th>Name</th><th>Version</th><th>ID</th></tr>\n");
				// Rows follow the map's key order.
				for (String modID: mods.keySet()) {
					ModContainer mod = mods.get(modID);
					writer.write(String.format("<tr><td>%s</td><td>%s</td><td>%s</td></tr>\n", mod.getName(), mod.getVersion(), modID));
				}
				writer.write("</table>");
			}
			writer.newLine();
			writer.write("</body></html>");
		} catch (Exception e) {
			// This method takes no debug flag, so no stack trace is printed.
			success = false;
			FMLLog.warning("[ObsCore] Failed to write mod data file.");
		} finally {
			// Always close the file
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (Exception e) {
				FMLLog.warning("[ObsCore] Failed to close mod data file.");
				success = false;
			}
		}
		// Show where we saved it
		if (success) {
			FMLLog.info("[ObsCore] Wrote mod data to %s", fp);
		}
	}

	/**
	 * Write a file that contains details so mods can be translated
	 * @param languageDetails - The Mod details we need to save to the file
	 * @param modID - The mod ID to use for the file name
	 * @param debug - Show console details if an error occurs
	 * @param path - The location to write the file to
	 */
	public static void writeLanguageData(List languageDetails, String modID, boolean debug, File path) {
		BufferedWriter writer = null;
		boolean success = true;
		String fp = "";
		try {
			// The file is named after modID, e.g. "obscore_language.txt", and any existing file is
			// replaced.
			File fn = new File(path, modID + "_language.txt");
			fp = fn.getAbsolutePath();
			writer = new BufferedWriter(new FileWriter(fn.getPath()));

			// Go through the details that were passed in
			for (Object ld : languageDetails) {
				// If is is 'AbstractLanguageDetails' -> Get the line and write it to the file
				if (ld instanceof AbstractLanguageDetails) {
					// languageDetails must be non-null. Entries that are not
					// AbstractLanguageDetails are skipped silently.
					writer.write(((AbstractLanguageDetails)ld).getLine());
					writer.newLine();
				}
			}

		} catch (Exception e) {
			// Save what the error was and that language data failed.
			success = false;
			FMLLog.warning("[%s] Failed to write language data file.", modID);
			if (debug) {
				e.printStackTrace();
			}
		} finally {
			// Remember to close the file!
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (Exception e) {
				FMLLog.warning("[%s] Failed to close language data file.", modID);
				success = false;
				if (debug) {
					e.printStackTrace();
				}
			}
		}
		// If we were successful, say we wrote the file and where it was
		if (success) {
			FMLLog.info("[%s] Wrote language data to %s", modID, fp);
		}
	}
	/**
	 * Writes every entity name from the map values, sorted, one per line.
	 */
	public static void writeEntityData(boolean debug, File path) {
		BufferedWriter writer = null;
		boolean success = true;
		String fp = "";
		try {
			File fn = new File(path, "obscore_entity_ids.txt");
			fp = fn.getAbsolutePath();
			writer = new BufferedWriter(new FileWriter(fn.getPath()));

			Collection collection = EntityList.field_75626_c.values();
			List<String> list = new ArrayList<String>(collection);
			// The copy into List<String> is unchecked. A non-String or null value fails here or in
			// the loop below, and the catch handles it.
			Collections.sort(list);
			// Go through the sorted entity names
			for (String name : list) {
				writer.write(name);
				writer.newLine();
			}
		} catch (Exception e) {
			// Save that writing the entity data failed.
			success = false;
			ObsLog.warn("Failed to write entity data file.");
			if (debug) {
				e.printStackTrace();
			}
		} finally {
			// Remember to close the file!
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (Exception e) {
				ObsLog.warn("Failed to close entity data file.");
				success = false;
				if (debug) {
					e.printStackTrace();
				}
			}
		}
		// If we were successful, say we wrote the file and where it was
		if (success) {
			ObsLog.info("Wrote entity data to %s", fp);
		}
	}
}
