/*
 * Sends app events to Firebase Analytics through stateless static helpers. Each helper gets the
 * FirebaseAnalytics instance from the given context and fills a Bundle with item id, content and
 * type fields. Where a country code is passed, it is matched against the eg_country_code and
 * ksa_country_code string resources to add the matching currency resource. The cart and purchase
 * helpers turn a ProviderSubTag list into AnalyticsItem entries and serialize them with Gson. They
 * also use an isAchievement flag to send UNLOCK_ACHIEVEMENT instead of their usual event. Every
 * helper except logAddShippingInfo sends nothing while NoOpTracker.isEnabled() returns true.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.utils.NoOpTracker;

import analytics.AnalyticsItem;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsLogger {

    /**
     * Puts model_Id under ITEM_ID, content under CONTENT and model_Name under CONTENT_TYPE, then
     * sends the standard SELECT_CONTENT event. countryCode must not be null, because equals is
     * called on it directly and a null value throws NullPointerException before anything is
     * logged.
     */
    public static void logSelectContent(Context context, String model_Id, String model_Name, String content, String countryCode) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, model_Id);
        params.putString(FirebaseAnalytics.Param.CONTENT, content);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, model_Name);
        // Only an exact match with one of the two country-code resources adds CURRENCY; any other
        // code leaves the key out rather than sending a default. For example, a code equal to
        // eg_country_code adds the eg_currency string.
        if (countryCode.equals(context.getResources().getString(R.string.eg_country_code))) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.eg_currency));
        } else if (countryCode.equals(context.getResources().getString(R.string.ksa_country_code))) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.ksa_currency));
        }
        // The event is sent only while the tracker reports disabled; the Bundle is built either
        // way, so resource lookups and null checks still run.
        if (!NoOpTracker.isEnabled())
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Builds the same Bundle as logSelectContent, with the same non-null requirement on
     * countryCode, but sends it under the custom event name content_view_category_vendor.
     */
    public static void logCategoryViewVendor(Context context, String model_Id, String model_Name, String content, String countryCode) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, model_Id);
        params.putString(FirebaseAnalytics.Param.CONTENT, content);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, model_Name);
        if (countryCode.equals(context.getResources().getString(R.string.eg_country_code))) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.eg_currency));
        } else if (countryCode.equals(context.getResources().getString(R.string.ksa_country_code))) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.ksa_currency));
        }
        if (!NoOpTracker.isEnabled())
            firebaseAnalytics.logEvent("content_view_category_vendor", params);
    }

    /**
     * Takes no country code, so this event never carries a CURRENCY key.
     */
    public static void logOfferViewVendor(Context context, String model_Id, String model_Name, String content) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, model_Id);
        params.putString(FirebaseAnalytics.Param.CONTENT, content);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, model_Name);
        if (!NoOpTracker.isEnabled())
            firebaseAnalytics.logEvent("content_view_offer_vendor", params);
    }

    /**
     * Same Bundle and country-code rules as logSelectContent, sent as content_view_package_vendor.
     */
    public static void logPackageViewVendor(Context context, String model_Id, String model_Name, String content, String countryCode) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, model_Id);
        params.putString(FirebaseAnalytics.Param.CONTENT, content);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, model_Name);
        if (countryCode.equals(context.getResources().getString(R.string.eg_country_code))) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.eg_currency));
        } else if (countryCode.equals(context.getResources().getString(R.string.ksa_country_code))) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.ksa_currency));
        }
        if (!NoOpTracker.isEnabled())
            firebaseAnalytics.logEvent("content_view_package_vendor", params);
    }

    /**
     * Same Bundle and country-code rules as logSelectContent, sent as content_view_review_vendor.
     */
    public static void logReviewViewVendor(Context context, String model_Id, String model_Name, String content, String countryCode) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, model_Id);
        params.putString(FirebaseAnalytics.Param.CONTENT, content);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, model_Name);
        if (countryCode.equals(context.getResources().getString(R.string.eg_country_code))) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.eg_currency));
        } else if (countryCode.equals(context.getResources().getString(R.string.ksa_country_code))) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.ksa_currency));
        }
        if (!NoOpTracker.isEnabled())
            firebaseAnalytics.logEvent("content_view_review_vendor", params);
    }

    /**
     * A null model_Id still sends the contact event, just with an empty Bundle instead of ITEM_ID.
     * Both branches send the same event name.
     */
    public static void logContact(Context context, String model_Id) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        if (model_Id != null) {
            params.putString(FirebaseAnalytics.Param.ITEM_ID, model_Id);
            if (!NoOpTracker.isEnabled())
                firebaseAnalytics.logEvent("contact", params);
        } else {
            if (!NoOpTracker.isEnabled())
                firebaseAnalytics.logEvent("contact", params);
        }
    }

    /**
     * model_Name is the list of selected ProviderSubTag entries and must not be null, since the
     * loop iterates it directly. For example, a package with newPriceAfterOffer 150 plus a service
     * without an offer priced 80 gives CONTENT as the Gson form of two items priced 150.0 and
     * 80.0. CONTENT_TYPE becomes " Package  Category ", because each label carries its own
     * surrounding spaces. An empty list gives "[]" and an empty type string.
     */
    public static void logAddToCart(Context context, String model_Id, String model_Price, List<ProviderSubTag> model_Name, String countryCode, int isAchievement) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        String types = "";
        List<AnalyticsItem> items = new ArrayList<>();
        // Packages always report newPriceAfterOffer. Other entries report newPriceAfterOffer only
        // when isServiceHaveOffer() is true and the plain price otherwise. Each price is narrowed
        // to float.
        for (ProviderSubTag providerSubTag : model_Name) {
            AnalyticsItem item = new AnalyticsItem();
            if (providerSubTag.isPackage()) {
                item.setId("" + providerSubTag.getId());
                item.setPrice((float) providerSubTag.getNewPriceAfterOffer());
                types += " Package ";
                items.add(item);
            } else {
                item.setId("" + providerSubTag.getId());
                if (providerSubTag.isServiceHaveOffer()) {
                    item.setPrice((float) providerSubTag.getNewPriceAfterOffer());
                    types += " Offer ";
                } else {
                    item.setPrice((float) providerSubTag.getPrice());
                    types += " Category ";
                }
                items.add(item);
            }
        }
        String json_items = new Gson().toJson(items);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, model_Id);
        // The total is stored as the caller's string, not as a number.
        params.putString(FirebaseAnalytics.Param.VALUE, model_Price);
        // Unlike logPurchase, this branch does not guard against a null countryCode.
        if (countryCode.equals(context.getResources().getString(R.string.eg_country_code))) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.eg_currency));
        } else if (countryCode.equals(context.getResources().getString(R.string.ksa_country_code))) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.ksa_currency));
        }
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, types);
        params.putString(FirebaseAnalytics.Param.CONTENT, json_items);
        // Only the value 1 selects UNLOCK_ACHIEVEMENT; every other value, including 0 and
        // negatives, sends ADD_TO_CART with the same Bundle.
        if (isAchievement == 1) {
            if (!NoOpTracker.isEnabled())
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT, params);
        } else {
            if (!NoOpTracker.isEnabled())
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
        }
    }

    /**
     * Sends the custom schedule event with only ITEM_ID set.
     */
    public static void logSchedule(Context context, String model_Id) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, model_Id);
        if (!NoOpTracker.isEnabled())
            firebaseAnalytics.logEvent("schedule", params);
    }

    // Add search event
    public static void logSearch(Context context, String model_Id, String vendorId) {
        // Both ids are packed into one SEARCH_TERM string instead of separate parameters.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        // For example, vendorId "7" and model_Id "12" give the term "[ vendor Id  7  12  ,]". A
        // null id is concatenated as the text null.
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, "[ vendor Id  " + vendorId + "  " + model_Id + "  ,]");
        if (!NoOpTracker.isEnabled())
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, params);
    }

    /**
     * A null countyCode is accepted and leaves currency null, which is still put under CURRENCY.
     * total is unboxed by putDouble, so a null total throws NullPointerException. This event is
     * logged without the NoOpTracker check.
     */
    public static void logAddShippingInfo(Context context, String countyCode, Double total) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        String currency = null;
        if (countyCode != null) {
            if (countyCode.equals(context.getResources().getString(R.string.eg_country_code))) {
                currency = context.getResources().getString(R.string.eg_currency);
            } else if (countyCode.equals(context.getResources().getString(R.string.ksa_country_code))) {
                currency = context.getResources().getString(R.string.ksa_currency);
            }
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putDouble(FirebaseAnalytics.Param.VALUE, total);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, params);
    }

    // Add purchase event
    public static void logPurchase(Context context, String model_Id, String model_Price, List<ProviderSubTag> model_Name, String countryCode, int isAchievement) {
        // Builds items, prices and type labels exactly as logAddToCart does, then sends PURCHASE,
        // or UNLOCK_ACHIEVEMENT when isAchievement is 1.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        List<AnalyticsItem> items = new ArrayList<>();
        String types = "";
        for (ProviderSubTag providerSubTag : model_Name) {
            AnalyticsItem item = new AnalyticsItem();
            if (providerSubTag.isPackage()) {
                item.setId("" + providerSubTag.getId());
                item.setPrice((float) providerSubTag.getNewPriceAfterOffer());
                types += " Package ";
                items.add(item);
            } else {
                item.setId("" + providerSubTag.getId());
                if (providerSubTag.isServiceHaveOffer()) {
                    item.setPrice((float) providerSubTag.getNewPriceAfterOffer());
                    types += " Offer ";
                } else {
                    item.setPrice((float) providerSubTag.getPrice());
                    types += " Category ";
                }
                items.add(item);
            }
        }
        String json_items = new Gson().toJson(items);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, model_Id);
        params.putString(FirebaseAnalytics.Param.VALUE, model_Price);
        // Here a null countryCode is tolerated and simply omits CURRENCY.
        if (countryCode != null) {
            if (countryCode.equals(context.getResources().getString(R.string.eg_country_code))) {
                params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.eg_currency));
            } else if (countryCode.equals(context.getResources().getString(R.string.ksa_country_code))) {
                params.putString(FirebaseAnalytics.Param.CURRENCY, context.getResources().getString(R.string.ksa_currency));
            }
        }
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, types);
        params.putString(FirebaseAnalytics.Param.CONTENT, json_items);
        if (isAchievement == 1) {
            if (!NoOpTracker.isEnabled())
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT, params);
        } else {
            if (!NoOpTracker.isEnabled())
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
        }
    }
}
