// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.TreeMap;

/**
 * A settings file in Forge's format: categories in braces, one "B:key=value" line a boolean
 * property, each after its "# comment" lines.
 */
public class Configuration {

	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
	private boolean changed;

	public Configuration(File file) {
		// Unlike Forge, whose constructor reads the file at once, nothing is read until load() is
		// called.
		this.file = file;
	}

	/** Reads the file, if there is one. */
	public void load() {
		if (!file.exists()) {
			return;
		}
		try {
			BufferedReader reader = new BufferedReader(new FileReader(file));
			try {
				String category = null;
				String line;
				while ((line = reader.readLine()) != null) {
					line = line.trim();
					if (line.endsWith("{")) {
						category = line.substring(0, line.length() - 1).trim();
					} else if (line.equals("}")) {
						category = null;
					} else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.contains("=")) {
						int eq = line.indexOf('=');
						category(category).put(line.substring(2, eq), new Property(line.substring(eq + 1)));
					}
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new RuntimeException(String.format("Cannot read %s", file), e);
		}
	}

	/** The stored property, or a new one holding the default, which marks this changed. */
	public Property get(String category, String key, boolean defaultValue) {
		Property prop = category(category).get(key);
		if (prop == null) {
			prop = new Property(Boolean.toString(defaultValue));
			category(category).put(key, prop);
			changed = true;
		}
		return prop;
	}

	public boolean hasChanged() {
		return changed;
	}

	public void save() {
		try {
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			PrintWriter writer = new PrintWriter(file);
			try {
				writer.println("# Configuration file");
				for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
					writer.println();
					writer.println(category.getKey() + " {");
					boolean first = true;
					for (Map.Entry<String, Property> prop : category.getValue().entrySet()) {
						if (!first) {
							writer.println();
						}
						first = false;
						if (prop.getValue().comment != null) {
							writer.println("    # " + prop.getValue().comment);
						}
						// Every property is written with the B: prefix whatever letter it was read
						// with, unlike Forge, which writes each property's own type letter.
						writer.println("    B:" + prop.getKey() + "=" + prop.getValue().getString());
					}
					writer.println("}");
				}
			} finally {
				writer.close();
			}
			changed = false;
		} catch (IOException e) {
			throw new RuntimeException(String.format("Cannot write %s", file), e);
		}
	}

	private Map<String, Property> category(String name) {
		if (!categories.containsKey(name)) {
			categories.put(name, new TreeMap<String, Property>());
		}
		return categories.get(name);
	}
}
