// Stand-in for Minecraft 1.7.10 with Forge (FML): not the real host, only what the mod calls.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Messages between mods: each is queued for the mod it names while that mod is loaded, and the
 * receiver takes its queue.
 */
public class FMLInterModComms {

	private static final Map<String, List<IMCMessage>> queues = new HashMap<String, List<IMCMessage>>();

	public static boolean sendMessage(String modId, String key, String value) {
		return enqueue(modId, key, value);
	}

	public static boolean sendMessage(String modId, String key, NBTTagCompound value) {
		return enqueue(modId, key, value);
	}

	public static boolean sendMessage(String modId, String key, ItemStack value) {
		return enqueue(modId, key, value);
	}

	/** Returns the messages waiting for modId, oldest first, and empties its queue. */
	public static List<IMCMessage> fetchRuntimeMessages(String modId) {
		List<IMCMessage> queue = queues.remove(modId);
		return queue == null ? new ArrayList<IMCMessage>() : queue;
	}

	private static boolean enqueue(String modId, String key, Object value) {
		if (!Loader.isModLoaded(modId)) {
			return false;
		}
		ModContainer sender = Loader.instance().activeModContainer();
		if (!queues.containsKey(modId)) {
			queues.put(modId, new ArrayList<IMCMessage>());
		}
		queues.get(modId).add(new IMCMessage(key, sender == null ? null : sender.getModId(), value));
		return true;
	}

	public static class IMCMessage {

		public final String key;
		/** The id of the mod that sent it, or null when no mod's event was running. */
		public final String sender;
		/** A String, an NBTTagCompound or an ItemStack. */
		public final Object value;

		IMCMessage(String key, String sender, Object value) {
			this.key = key;
			this.sender = sender;
			this.value = value;
		}
	}
}
