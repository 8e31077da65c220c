// Stand-in for com.google.android.gms.maps.MapsInitializer (Google Play services maps): the
// stand-in maps need nothing set up, so it only checks its argument.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        if (context == null) throw new NullPointerException("context");
        return 0; // ConnectionResult.SUCCESS
    }
}
