// Stand-in for Minecraft 1.7.10 with Forge: not the real host, only what the mod calls.
package net.minecraft.client.main;

import cpw.mods.fml.common.DummyModContainer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

/**
 * The launcher: plays Forge's part on the client for the named @Mod classes, then runs each line of
 * standard input as a server command until the input ends.
 * Usage: Main --gameDir DIR modClass...
 */
public class Main {

	public static void main(String[] args) throws Exception {
		File gameDir = new File(".");
		List<String> modClasses = new ArrayList<String>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--gameDir") && i + 1 < args.length) {
				gameDir = new File(args[++i]);
			} else {
				modClasses.add(args[i]);
			}
		}
		File configDir = new File(gameDir, "config");
		configDir.mkdirs();
		new Minecraft(gameDir);
		MinecraftServer server = new MinecraftServer(gameDir);

		List<Object> mods = new ArrayList<Object>();
		for (String className : modClasses) {
			Class<?> modClass = Class.forName(className);
			Mod mod = modClass.getAnnotation(Mod.class);
			Object instance = modClass.newInstance();
			for (Field field : modClass.getDeclaredFields()) {
				if (field.isAnnotationPresent(Mod.Instance.class)) {
					field.set(null, instance);
				}
				if (field.isAnnotationPresent(SidedProxy.class)) {
					// Always the clientSide proxy, since this launcher plays only the client,
					// whereas FML picks the proxy by the side it runs on.
					field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
				}
			}
			// A second class with the same modid silently replaces the first entry here, where FML
			// stops loading with a duplicate-mods error.
			Loader.instance().getIndexedModList().put(mod.modid(), new DummyModContainer(mod.modid(), mod.name(), mod.version()));
			mods.add(instance);
		}

		for (Object mod : mods) {
			String modId = mod.getClass().getAnnotation(Mod.class).modid();
			send(mod, new FMLPreInitializationEvent(new File(configDir, modId + ".cfg")));
		}
		for (Object event : Arrays.asList(new FMLInitializationEvent(), new FMLPostInitializationEvent(),
				new FMLLoadCompleteEvent(Side.CLIENT), new FMLServerStartingEvent(server))) {
			for (Object mod : mods) {
				send(mod, event);
			}
		}

		ICommandSender sender = new ICommandSender() {
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
			ICommand command = server.commands.get(words[0]);
			if (command == null) {
				System.out.println(String.format("Unknown command: %s", words[0]));
			} else {
				// The command runs with no permission check, which the game's command handler
				// makes before executing, and with a sender that has no identity.
				command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	/** Calls each of the mod's @Mod.EventHandler methods that takes this event, as that mod. */
	private static void send(Object mod, Object event) throws Exception {
		ModContainer container = Loader.instance().getIndexedModList().get(mod.getClass().getAnnotation(Mod.class).modid());
		Loader.instance().setActiveModContainer(container);
		try {
			for (Method method : mod.getClass().getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
						&& method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(mod, event);
				}
			}
		} finally {
			Loader.instance().setActiveModContainer(null);
		}
	}
}
