/*
 * One service within a package, with its ids, two language names, a price and a booking length in
 * minutes.
 */
package com.evrivo.glamera.data.model.api;

import java.io.Serializable;
import java.util.Locale;

/**
 * Fields stay package-private so PackageService$$Parcelable, in the same package, can read and
 * write them.
 */
public class PackageService implements Serializable {

    int Id;
    int PackageId;
    int OffersSettingId;
    String NameAr;
    String NameEn;
    double Price;
    int BookingMinutes;

    public int getBookingMinutes() {
        return BookingMinutes;
    }

    /**
     * The Arabic name when the app runs in Arabic, the English one otherwise.
     */
    public String getName() {
        // Reads the default locale on every call, so a locale change takes effect at once; for
        // example ar_EG gives language ar and returns NameAr, while en_US or fr_FR returns NameEn.
        return "ar".equals(Locale.getDefault().getLanguage()) ? NameAr : NameEn;
    }
}
