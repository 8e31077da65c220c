/*
 * Asks for the time slots of one provider's employee from a start date, for a given client. Every
 * field comes through a setter, and DateFrom is a plain string whose format the caller supplies.
 */
package com.evrivo.glamera.data.remote.request;

public class GetBookingTimeSlotsRequest extends BaseRequest {

    private int AccountSetupId;
    private int EmployeeId;
    private String DateFrom;
    private int ClientId;

    public void setAccountSetupId(int accountSetupId) {
        this.AccountSetupId = accountSetupId;
    }

    public void setEmployeeId(int employeeId) {
        this.EmployeeId = employeeId;
    }

    public void setDateFrom(String dateFrom) {
        this.DateFrom = dateFrom;
    }

    public void setClientId(int clientId) {
        this.ClientId = clientId;
    }
}
