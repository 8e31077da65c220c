/*
 * Reports a problem with one booking: Id names the booking, ReportProblemId names the chosen
 * problem and ReportComment holds free text.
 */
package com.evrivo.glamera.data.remote.request;

public class ReportBookingRequest extends BaseRequest {

    private int Id;
    private int ReportProblemId;
    private String ReportComment;

    public void setId(int id) {
        this.Id = id;
    }

    /**
     * Returns 0 until a problem is chosen through the setter.
     */
    public int getReportProblemId() {
        return ReportProblemId;
    }

    public void setReportProblemId(int reportProblemId) {
        this.ReportProblemId = reportProblemId;
    }

    public void setReportComment(String reportComment) {
        this.ReportComment = reportComment;
    }
}
