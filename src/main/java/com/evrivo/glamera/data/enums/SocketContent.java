/*
 * String constants only. Each value is the literal JSON key, so changing a value changes what is
 * sent, while renaming a constant does not.
 */
package com.evrivo.glamera.data.enums;

/**
 * Keys of the JSON content sent with user-flow socket events.
 */
public class SocketContent {
    /**
     * Keys are case-sensitive: "BusinessTypeId" and "businessTypeId" would be different keys.
     */
    public static final String BUSINESS_TYPE_ID = "BusinessTypeId";
    public static final String ACCOUNT_SETUP_ID = "AccountSetupId";
    public static final String IS_MOST_POPULAR = "IsMostPopular";
    public static final String OFFER_ID = "OfferId";
    /**
     * Plural keys such as this one, SERVICE_IDS and PACKAGE_IDS are separate keys from their
     * singular forms.
     */
    public static final String OFFERS_IDS = "OffersIds";
    public static final String SERVICE_ID = "ServiceId";
    public static final String SERVICE_IDS = "ServiceIds";
    public static final String PACKAGE_IDS = "PackageIds";
    public static final String IS_OFFER = "IsOffer";
    public static final String IS_PACKAGE = "IsPackage";
    public static final String BOOKING_DATE = "BookingDate";
    public static final String BOOKING_TIME = "BookingTime";
    public static final String BOOKING_ID = "BookingId";
    public static final String PAYMENT_TYPE = "PaymentType";
    public static final String TOTAL_PRICE = "TotalPrice";
}
