/*
 * Forge entry point that routes the loader's lifecycle events. Pre-init hands the suggested config
 * file to the sided proxy, post-init asks the proxy to write data files, and load-complete writes
 * biome data on the client when the client flag is set. Server start registers the biome dump
 * command. FML fills proxy with the client or common class named in References, depending on the
 * side running.
 */
package com.ellemex.obscore;

import com.ellemex.obscore.commands.CommandBiomeDump;
import com.ellemex.obscore.core.proxy.CommonProxy;
import com.ellemex.obscore.lib.DataFiles;
import com.ellemex.obscore.lib.References;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;

@Mod(modid=References.MOD_ID, name=References.MOD_NAME, version=References.VERSION, dependencies=References.DEPENDENCIES)
public class ObsCore 
{
	@Mod.Instance(References.MOD_ID)
	public static ObsCore instance;
	@SidedProxy(clientSide = References.CLIENT_PROXY_LOCATION, serverSide = References.COMMON_PROXY_LOCATION)
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Pre-init comes first in the lifecycle, so whatever the proxy loads here is ready before
		// postInit and onLoadComplete run.
		proxy.loadConfig(event.getSuggestedConfigurationFile(), References.MOD_ID);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		proxy.writeDataFiles();
	}
	
	@Mod.EventHandler
	public void onLoadComplete(FMLLoadCompleteEvent event)
	{
		// The side test comes first, so on a server neither the OCClientConfig flag nor
		// getMinecraftDirClient is touched.
		if (event.getSide() == Side.CLIENT && OCClientConfig.getInstance().dumpBiomeData)
		{
			DataFiles.writeBiomeData(false, DataFiles.getMinecraftDirClient());
		}
	}
	
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Runs on every server start, so each started server gets its own command instance.
		event.registerServerCommand(new CommandBiomeDump());
	}
}
