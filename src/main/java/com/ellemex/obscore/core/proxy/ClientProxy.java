/*
 * Client-side proxy that first loads the shared config through the common proxy and then a
 * separate client config. It dumps mod data and entity data to the client Minecraft directory,
 * each only when its client config flag is set.
 */
package com.ellemex.obscore.core.proxy;

import com.ellemex.obscore.OCClientConfig;
import com.ellemex.obscore.lib.DataFiles;

import java.io.File;

public class ClientProxy extends CommonProxy {

    @Override
    public void loadConfig(File obsConfigFile, String modID) {
        super.loadConfig(obsConfigFile, modID);
        // Client config
        File obsClientConfigFile = new File(obsConfigFile.getParent(), modID + "_client.cfg");
        // The client file sits in the same folder as the shared one, so a shared file at
        // config/x.cfg with modID foo gives config/foo_client.cfg.
        OCClientConfig.getInstance().load(obsClientConfigFile);
    }

    @Override
    public void writeDataFiles() {
        if (OCClientConfig.getInstance().dumpModData) {
            DataFiles.writeModData(DataFiles.getMinecraftDirClient());
        }
        if (OCClientConfig.getInstance().dumpEntityData) {
            DataFiles.writeEntityData(false, DataFiles.getMinecraftDirClient());
        }
    }

}
