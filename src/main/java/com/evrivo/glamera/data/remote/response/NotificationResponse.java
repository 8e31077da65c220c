/*
 * Holds the list of notifications that a response returns, exposed through getResult without
 * copying.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Notification;
import java.util.List;

public class NotificationResponse extends BaseResponse {

    private List<Notification> Result;

    public List<Notification> getResult() {
        return Result;
    }
}
