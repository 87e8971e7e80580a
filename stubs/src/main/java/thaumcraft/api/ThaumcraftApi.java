// Stand-in for the Thaumcraft API: not the real mod, only what the integration reaches.
package thaumcraft.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import thaumcraft.api.aspects.AspectList;

public class ThaumcraftApi {

	/** The tags kept per item and metadata. */
	static final Map<List<Object>, AspectList> objectTags = new HashMap<List<Object>, AspectList>();

	public static void registerObjectTag(ItemStack item, int meta, AspectList aspects) {
		objectTags.put(Arrays.<Object>asList(item.func_77973_b(), meta), aspects);
	}
}
