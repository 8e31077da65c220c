/*
 * Read-only holder for one transaction record. Amount and both dates are kept as strings and
 * returned as stored, with no parsing or formatting here.
 */
package com.evrivo.glamera.data.model.api;

public class Transaction {

    private int Id;
    private String TransDate;
    private int TransType;
    private String TransTypeDesc, CurrencyName, ExpirationDate, Amount;
    /**
     * InOutFlag is kept as a raw int; this class gives its values no meaning.
     */
    private int InOutFlag;

    public String getAmount() {
        return Amount;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public String getExpirationDate() {
        return ExpirationDate;
    }

    public int getId() {
        return Id;
    }

    public int getInOutFlag() {
        return InOutFlag;
    }

    public String getTransDate() {
        return TransDate;
    }

    public int getTransType() {
        return TransType;
    }

    public String getTransTypeDesc() {
        return TransTypeDesc;
    }

}
