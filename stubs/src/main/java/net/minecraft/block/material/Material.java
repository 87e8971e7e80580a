// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.block.material;

public class Material {

	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151586_h = new Material();
	public static final Material field_151587_i = new Material();
	public static final Material field_151592_s = new Material();
	public static final Material field_151584_j = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151595_p = new Material();
}
