/*
 * Report model whose constructor reads the current network status and carrier name.
 */
package app.report.model;

import app.runtime.env.SdkCore;

public class ModuleInit extends ModuleBase {

    public ModuleInit() {
        // getNetworkStatus must return non-null, or toString throws.
        SdkCore.getNetworkStatus().toString();
        SdkCore.getCarrierName();
    }
}
