package com.evrivo.glamera.data.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push messaging service that MyApplication starts below API 26. Firebase Cloud Messaging
 * cannot be reached from here, so no message ever arrives; the service only stays started.
 */
public class MyFirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
