// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary {

	public enum Type {
		HOT, WET, DRY, OCEAN, PLAINS, FOREST, SANDY, NETHER
	}

	private static final Map<BiomeGenBase, List<Type>> types = new HashMap<BiomeGenBase, List<Type>>();

	static {
		// Only these five biomes get types here, and Type holds few of Forge's values; Forge types
		// every vanilla biome and has many more types.
		registerBiomeType(BiomeGenBase.field_76771_b, Type.OCEAN, Type.WET);
		registerBiomeType(BiomeGenBase.field_76772_c, Type.PLAINS);
		registerBiomeType(BiomeGenBase.field_76769_d, Type.HOT, Type.DRY, Type.SANDY);
		registerBiomeType(BiomeGenBase.field_76767_f, Type.FOREST);
		registerBiomeType(BiomeGenBase.field_76778_j, Type.HOT, Type.DRY, Type.NETHER);
	}

	public static boolean registerBiomeType(BiomeGenBase biome, Type... biomeTypes) {
		if (!types.containsKey(biome)) {
			types.put(biome, new ArrayList<Type>());
		}
		for (Type type : biomeTypes) {
			if (!types.get(biome).contains(type)) {
				types.get(biome).add(type);
			}
		}
		return true;
	}

	/** The biome's types, or null for a biome that was never registered. */
	public static Type[] getTypesForBiome(BiomeGenBase biome) {
		List<Type> list = types.get(biome);
		return list == null ? null : list.toArray(new Type[list.size()]);
	}

	public static boolean isBiomeOfType(BiomeGenBase biome, Type type) {
		List<Type> list = types.get(biome);
		return list != null && list.contains(type);
	}
}
