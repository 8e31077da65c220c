/*
 * Holds the booking report reasons that a response returns, as a list with no setter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.ReportBookingReasons;
import java.util.List;

public class GetReportBookingResponse extends BaseResponse {

    private List<ReportBookingReasons> Result;

    public List<ReportBookingReasons> getResult() {
        return Result;
    }
}
