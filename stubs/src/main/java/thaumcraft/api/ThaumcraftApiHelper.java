// Stand-in for the Thaumcraft API: not the real mod, only what the integration reaches.
package thaumcraft.api;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import thaumcraft.api.aspects.AspectList;

public class ThaumcraftApiHelper {

	/** A copy of the tags registered for the stack's item and damage, or null. */
	public static AspectList getObjectAspects(ItemStack stack) {
		AspectList tags = ThaumcraftApi.objectTags.get(Arrays.<Object>asList(stack.func_77973_b(), stack.func_77960_j()));
		return tags == null ? null : tags.copy();
	}
}
