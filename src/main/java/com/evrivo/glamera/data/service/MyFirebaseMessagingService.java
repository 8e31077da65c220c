/*
 * Runs as a plain started service that clients cannot bind to, since onBind returns null; it
 * overrides nothing else.
 */
package com.evrivo.glamera.data.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push-message service MyApplication starts on old Android versions. Push messages cannot
 * reach this build (the messaging cloud is a stand-in), so it only runs; the device token is sent
 * by HomeActivity.
 */
public class MyFirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
