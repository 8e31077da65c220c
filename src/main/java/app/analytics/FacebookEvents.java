/*
 * Sends analytics events through the Facebook AppEventsLogger, with one static method per user
 * action and no state kept between calls. Each method builds a new logger from the given Context
 * and fills a Bundle of parameters. It then logs at most one named event, usually only when
 * NoOpTracker.isEnabled() returns false. The currency is found by comparing the country code with
 * the eg_country_code and ksa_country_code string resources. The cart and purchase methods also
 * turn a ProviderSubTag list into a JSON array of AnalyticsItem ids and prices.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.utils.NoOpTracker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import analytics.AnalyticsItem;

import com.facebook.appevents.AppEventsLogger;

public class FacebookEvents {

    /**
     * The country code is compared by calling equals on it, so a null code throws
     * NullPointerException. Any code other than the eg one, even an unknown code, gets the ksa
     * currency.
     */
    public static void logProductView(Context context, String content_id, String price, String description, String currency_code) {


        AppEventsLogger logger = AppEventsLogger.newLogger(context);

        Bundle params = new Bundle();
        params.putString("fb_content_id", content_id);
        params.putString("fb_content_type", price);
        params.putString("fb_content", description);

        if (currency_code.equals(context.getResources().getString(R.string.eg_country_code))) {

            params.putString("fb_currency", context.getResources().getString(R.string.eg_currency));
        } else
            params.putString("fb_currency", context.getResources().getString(R.string.ksa_currency));


        // When NoOpTracker.isEnabled() is true, the Bundle is built but no event is sent.
        if (!com.evrivo.glamera.utils.NoOpTracker.isEnabled())
            logger.logEvent("fb_mobile_content_view", params);
    }

    public static void logCategoryView(Context context, String content_id, String price, String category_id, String currency_code) {


        AppEventsLogger logger = AppEventsLogger.newLogger(context);


        Bundle params = new Bundle();
        params.putString("fb_content_id", content_id);
        params.putString("fb_content_type", price);
        params.putString("fb_content", category_id);

        // Unlike logProductView, a code that matches neither resource leaves fb_currency out of
        // the Bundle.
        if (currency_code.equals(context.getResources().getString(R.string.eg_country_code))) {

            params.putString("fb_currency", context.getResources().getString(R.string.eg_currency));
        } else if (currency_code.equals(context.getResources().getString(R.string.ksa_country_code))) {

            params.putString("fb_currency", context.getResources().getString(R.string.ksa_currency));
        }

        if (!com.evrivo.glamera.utils.NoOpTracker.isEnabled())
            logger.logEvent("content_view_category_vendor", params);
    }

    /**
     * No country code is taken here, so the event carries no fb_currency.
     */
    public static void logOfferView(Context context, String content_id, String price, String offer_id) {


        AppEventsLogger logger = AppEventsLogger.newLogger(context);


        Bundle params = new Bundle();
        params.putString("fb_content_id", content_id);
        params.putString("fb_content_type", price);
        params.putString("fb_content", offer_id);


        if (!com.evrivo.glamera.utils.NoOpTracker.isEnabled())
            logger.logEvent("content_view_offer_vendor", params);
    }

    public static void logPackageView(Context context, String content_id, String price, String package_id, String currency_code) {


        AppEventsLogger logger = AppEventsLogger.newLogger(context);


        Bundle params = new Bundle();
        params.putString("fb_content_id", content_id);
        params.putString("fb_content_type", price);
        params.putString("fb_content", package_id);


        if (currency_code.equals(context.getResources().getString(R.string.eg_country_code))) {

            params.putString("fb_currency", context.getResources().getString(R.string.eg_currency));
        } else if (currency_code.equals(context.getResources().getString(R.string.ksa_country_code))) {

            params.putString("fb_currency", context.getResources().getString(R.string.ksa_currency));
        }

        if (!com.evrivo.glamera.utils.NoOpTracker.isEnabled())
            logger.logEvent("content_view_package_vendor", params);
    }

    public static void logReviewView(Context context, String content_id, String price, String offer_id) {


        AppEventsLogger logger = AppEventsLogger.newLogger(context);


        Bundle params = new Bundle();
        params.putString("fb_content_id", content_id);
        params.putString("fb_content_type", price);
        params.putString("fb_content", offer_id);


        if (!com.evrivo.glamera.utils.NoOpTracker.isEnabled())
            logger.logEvent("content_view_review_vendor", params);
    }

    public static void logContact(Context context, String vendor_id) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);

        Bundle params = new Bundle();
        // With a null vendor_id the event is logged by name alone, with no parameters.
        if (vendor_id != null) {
            params.putString("fb_content_id", vendor_id);
            if (!NoOpTracker.isEnabled())
                logger.logEvent("Contact", params);
        } else {
            if (!NoOpTracker.isEnabled())
                logger.logEvent("Contact");
        }
    }

    /**
     * eventType picks the event name: 1 logs an achievement event with no value, and any other
     * number logs an add-to-cart event valued at price.
     */
    public static void logAddToCart(Context context, String vendorId, String price, List<ProviderSubTag> providerSubTags, String country_id, int eventType) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);

        Bundle params = new Bundle();

        String contentType = "";

        List<AnalyticsItem> analyticsListItems = new ArrayList<>();

        // Packages and services that have an offer use getNewPriceAfterOffer(); other services use
        // getPrice(). Each item adds a space-padded label, so a package followed by a plain
        // service gives " Package  Category ".
        for (ProviderSubTag analyticsItem : providerSubTags) {
            AnalyticsItem singleItem = new AnalyticsItem();
            if (analyticsItem.isPackage()) {
                singleItem.setId(analyticsItem.getId() + "");
                singleItem.setPrice((float) analyticsItem.getNewPriceAfterOffer());
                contentType += " Package ";
                analyticsListItems.add(singleItem);
            } else {
                singleItem.setId(analyticsItem.getId() + "");
                if (analyticsItem.isServiceHaveOffer()) {
                    singleItem.setPrice((float) analyticsItem.getNewPriceAfterOffer());
                    contentType += " Offer ";

                } else {
                    singleItem.setPrice((float) analyticsItem.getPrice());
                    contentType += " Category ";

                }
                analyticsListItems.add(singleItem);
            }
        }
        // This drops only the last trailing space, so the example becomes " Package  Category" and
        // keeps its leading space. An empty list leaves contentType empty, and substring(0, -1)
        // then throws StringIndexOutOfBoundsException.
        contentType = contentType.substring(0, contentType.length() - 1);
        NoOpTracker.setCustomKey("contentType", contentType);
        final Gson gson = new Gson();
        // Gson writes the AnalyticsItem list as a JSON array string, because a Bundle value here
        // has to be a single string.
        final String json = gson.toJson(analyticsListItems);

        params.putString("fb_content_id", vendorId);
        params.putString("fb_content", json);
        params.putString("fb_content_type", contentType);
        if (country_id.equals(context.getResources().getString(R.string.eg_country_code))) {
            params.putString("fb_currency", context.getResources().getString(R.string.eg_currency));
        } else if (country_id.equals(context.getResources().getString(R.string.ksa_country_code))) {

            params.putString("fb_currency", context.getResources().getString(R.string.ksa_currency));
        }
        if (eventType == 1) {
            if (!NoOpTracker.isEnabled())
                logger.logEvent("fb_mobile_achievement_unlocked", params);
        } else {
            // price is parsed only in this branch, so a non-numeric price throws
            // NumberFormatException only for this event type.
            if (!NoOpTracker.isEnabled())
                logger.logEvent("fb_mobile_add_to_cart", Double.parseDouble(price), params);
        }
    }


    public static void logSchedule(Context context, String vendor_id) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);

        Bundle params = new Bundle();
        params.putString("fb_content_id", vendor_id);
        if (!com.evrivo.glamera.utils.NoOpTracker.isEnabled())
            logger.logEvent("Schedule", params);
    }

    public static void logSearch(Context context, String search_key, String vendor_id) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);

        Bundle params = new Bundle();
        params.putString("fb_content_id", vendor_id);
        params.putString("Contact", "[ vendor Id  " + vendor_id + "  " + search_key + "  ,]");
        if (!com.evrivo.glamera.utils.NoOpTracker.isEnabled())
            logger.logEvent("fb_mobile_search");
    }


    /**
     * This method logs without checking NoOpTracker. A null or unmatched countryId leaves currency
     * null, and that null is still stored under fb_currency.
     */
    public static void logInitiatedCheckout(Context context, String countryId, double totalPrice) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);

        String currency = null;

        if (countryId != null)
            if (countryId.equals(context.getResources().getString(R.string.eg_country_code))) {

                currency = context.getResources().getString(R.string.eg_currency);
            } else if (countryId.equals(context.getResources().getString(R.string.ksa_country_code))) {

                currency = context.getResources().getString(R.string.ksa_currency);
            }

        Bundle params = new Bundle();
        params.putString("fb_currency", currency);
        logger.logEvent("fb_mobile_initiated_checkout", totalPrice, params);


    }


    /**
     * The items are built and the content type is made the same way as in logAddToCart, with the
     * same exception on an empty list.
     */
    public static void logPurchase(Context context, String bookingId, String totalPrice, List<ProviderSubTag> providerSubTags, String countryId) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        List<AnalyticsItem> analyticsListItems = new ArrayList<>();

        String contentType = "";

        for (ProviderSubTag analyticsItem : providerSubTags) {
            AnalyticsItem singleItem = new AnalyticsItem();
            if (analyticsItem.isPackage()) {
                singleItem.setId(analyticsItem.getId() + "");
                singleItem.setPrice((float) analyticsItem.getNewPriceAfterOffer());
                contentType += " Package ";
                analyticsListItems.add(singleItem);
            } else {
                singleItem.setId(analyticsItem.getId() + "");
                if (analyticsItem.isServiceHaveOffer()) {
                    singleItem.setPrice((float) analyticsItem.getNewPriceAfterOffer());
                    contentType += " Offer ";

                } else {
                    singleItem.setPrice((float) analyticsItem.getPrice());
                    contentType += " Category ";

                }
                analyticsListItems.add(singleItem);
            }
        }

        contentType = contentType.substring(0, contentType.length() - 1);
        NoOpTracker.setCustomKey("contentType", contentType);
        final Gson gson = new Gson();
        final String json = gson.toJson(analyticsListItems);
        params.putString("fb_content_id", bookingId);
        params.putString("fb_content", json);
        params.putString("fb_content_type", contentType);
        String currency = null;

        if (countryId != null)
            if (countryId.equals(context.getResources().getString(R.string.eg_country_code))) {

                currency = context.getResources().getString(R.string.eg_currency);
            } else if (countryId.equals(context.getResources().getString(R.string.ksa_country_code))) {

                currency = context.getResources().getString(R.string.ksa_currency);
            }

        // If the country code does not resolve to a currency, no purchase is logged. Otherwise new
        // BigDecimal throws NumberFormatException for a non-numeric totalPrice.
        // Currency.getInstance throws IllegalArgumentException if the resource string is not an
        // ISO 4217 code.
        if (currency != null)
            logger.logPurchase(new BigDecimal(totalPrice), Currency.getInstance(currency), params);
    }
}
