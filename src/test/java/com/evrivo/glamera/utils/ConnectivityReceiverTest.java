/*
 * Feeds ConnectivityReceiver three connectivity-change broadcasts. The first comes while the
 * shadowed ConnectivityManager reports no active network, the second after it reports a connected
 * Wi-Fi network, and the third after the listener is removed. The listener appends to one string,
 * so the final assertion checks both which callbacks ran and their order.
 */
package com.evrivo.glamera.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {

    /**
     * Callbacks in arrival order, each followed by a space.
     */
    private final StringBuilder calls = new StringBuilder();

    private final ConnectivityReceiver.ConnectivityListener listener = new ConnectivityReceiver.ConnectivityListener() {
        @Override
        public void onNetworkAvailable() {
            calls.append("available ");
        }

        @Override
        public void onNetworkLost() {
            calls.append("lost ");
        }
    };

    @Test
    public void reportsTheStateAfterEachChangeUntilTheListenerIsRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        receiver.setListener(listener);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        // A null active network is what the receiver reports as lost.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        receiver.onReceive(context, change);
        Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        // onReceive is called directly; no broadcast is registered or sent.
        receiver.onReceive(context, change);
        receiver.removeListener();
        // After removeListener, the third broadcast must neither reach the listener nor throw.
        receiver.onReceive(context, change);

        assertEquals("lost available ", calls.toString());
    }
}
