/*
 * Carries one contact message. The constructor fixes its kind, and the sender name, mobile number,
 * department email and text are filled in afterwards through setters that each have a matching
 * getter.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Type names the kind of message, e.g. "contacts".
 */
public class ContactUsRequest extends BaseRequest {

    private String Type;
    private String SenderName;
    private String MobileNumber;
    private String DeptEmail;
    private String Message;

    /**
     * Only Type is set here; the other four fields stay null until their setters run.
     */
    public ContactUsRequest(String type) {
        this.Type = type;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        this.SenderName = senderName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public String getDeptEmail() {
        return DeptEmail;
    }

    public void setDeptEmail(String deptEmail) {
        this.DeptEmail = deptEmail;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }
}
