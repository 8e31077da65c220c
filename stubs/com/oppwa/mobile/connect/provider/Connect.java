// Stand-in for com.oppwa.mobile.connect.provider.Connect (the OPPWA card checkout SDK, not
// served): the server mode a checkout runs against.
package com.oppwa.mobile.connect.provider;

public class Connect {
    /**
     * Only TEST is defined in this stub, while the SDK's ProviderMode also has LIVE.
     */
    public enum ProviderMode {
        TEST
    }
}
