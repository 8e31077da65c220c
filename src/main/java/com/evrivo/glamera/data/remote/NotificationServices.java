/*
 * Declares one Retrofit endpoint that posts a notification request and returns a Single emitting
 * the client's notifications response or an error.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.evrivo.glamera.data.remote.request.NotificationRequest;
import com.evrivo.glamera.data.remote.response.NotificationResponse;

import io.reactivex.Single;

public interface NotificationServices {

    @POST("v2/ClientNotification/GetClientNotifications")
    Single<NotificationResponse> getNotification(@Body NotificationRequest notificationRequest);
}
