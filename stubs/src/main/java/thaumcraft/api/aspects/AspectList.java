// Stand-in for the Thaumcraft API: not the real mod, only what the integration reaches.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import thaumcraft.api.ThaumcraftApiHelper;

public class AspectList {

	private final Map<Aspect, Integer> aspects = new LinkedHashMap<Aspect, Integer>();

	public AspectList() {
	}

	/** The aspects registered for the item of that id and metadata, if any. */
	public AspectList(int id, int meta) {
		Item item = Item.func_150899_d(id);
		AspectList registered = item == null ? null : ThaumcraftApiHelper.getObjectAspects(new ItemStack(item, 1, meta));
		if (registered != null) {
			aspects.putAll(registered.aspects);
		}
	}

	/** Adds amount to what the list holds of aspect. */
	public AspectList add(Aspect aspect, int amount) {
		aspects.put(aspect, getAmount(aspect) + amount);
		return this;
	}

	public int getAmount(Aspect aspect) {
		return aspects.containsKey(aspect) ? aspects.get(aspect) : 0;
	}

	public AspectList copy() {
		AspectList copy = new AspectList();
		copy.aspects.putAll(aspects);
		return copy;
	}
}
