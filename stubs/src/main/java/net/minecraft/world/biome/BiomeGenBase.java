// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.world.biome;

public class BiomeGenBase {

	/** 256 slots, null where no biome is. */
	private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];

	public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, "Ocean", -1.0F, 0.1F, 0.5F, 0.5F);
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains", 0.125F, 0.05F, 0.8F, 0.4F);
	public static final BiomeGenBase field_76769_d = new BiomeGenBase(2, "Desert", 0.125F, 0.05F, 2.0F, 0.0F);
	public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest", 0.1F, 0.2F, 0.7F, 0.8F);
	public static final BiomeGenBase field_76778_j = new BiomeGenBase(8, "Hell", 0.1F, 0.2F, 2.0F, 0.0F);

	public final int field_76756_M;
	public final String field_76791_y;
	public final float field_76748_D;
	public final float field_76749_E;
	public final float field_76750_F;
	private final float rainfall;

	/** Puts the biome into slot id of the biome list. */
	public BiomeGenBase(int id, String name, float rootHeight, float heightVariation, float temperature, float rainfall) {
		field_76756_M = id;
		field_76791_y = name;
		field_76748_D = rootHeight;
		field_76749_E = heightVariation;
		field_76750_F = temperature;
		this.rainfall = rainfall;
		biomeList[id] = this;
	}

	public static BiomeGenBase[] func_150565_n() {
		return biomeList;
	}

	/** Snow falls where it is cold enough. */
	public boolean func_76746_c() {
		return field_76750_F < 0.15F;
	}

	public int func_76727_i() {
		return (int) (rainfall * 65536.0F);
	}

	public boolean func_76736_e() {
		return rainfall > 0.85F;
	}
}
