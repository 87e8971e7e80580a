/*
 * Base proxy that loads only the shared config file and writes no data files; ClientProxy extends
 * both methods with client behaviour.
 */
package com.ellemex.obscore.core.proxy;

import com.ellemex.obscore.OCConfig;

import java.io.File;

public class CommonProxy {

    public void loadConfig(File obsConfigFile, String modID) {
        OCConfig.getInstance().load(obsConfigFile);
    }

    public void writeDataFiles() {
    }

}
