/*
 * Integer codes for payment methods, plus string titles for four of them; CASH and VISA_MASTER
 * both hold 1, so comparing a code against either one matches both.
 */
package com.evrivo.glamera.data.enums;

public class PaymentMethodValue {
    public static final int CASH = 1;
    public static final int VISA_MASTER = 1;
    public static final int MADA = 2;
    public static final int ZALTEVEX = 12;
    public static final int HYPER_PAY = 14;

    public static final String CASH_TITLE = "CASH";
    public static final String VISA_MASTER_TITLE = "VISA_MASTER";
    public static final String MADA_TITLE = "MADA";
    public static final String ZALTEVEX_TITLE = "ZALTEVEX";
}
