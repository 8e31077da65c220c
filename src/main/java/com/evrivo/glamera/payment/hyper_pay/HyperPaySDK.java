/*
 * Turns a checkout id prepared by the server into the card checkout screen. payWithHyperPay builds
 * the checkout settings for the allowed card brands, sets the return address and starts the
 * checkout activity for a result.
 */
package com.evrivo.glamera.payment.hyper_pay;

import android.app.Activity;
import android.content.Intent;

import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity;
import com.oppwa.mobile.connect.checkout.meta.CheckoutSettings;
import com.oppwa.mobile.connect.provider.Connect;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Opens the card checkout for a checkout the app's server has prepared. The checkout's result
 * comes back on request code 242; the shopper returns to the app through glamera://result?id=...,
 * whose id the app checks with its server.
 */
public class HyperPaySDK {

    public static final String SHOPPER_RESULT_URL = "glamera://result";

    public static void payWithHyperPay(Activity activity, String checkoutId) {
        // LinkedHashSet keeps the brands in the order they are listed here.
        Set<String> brands = new LinkedHashSet<>(Arrays.asList("VISA", "MASTER", "MADA"));
        CheckoutSettings settings = new CheckoutSettings(checkoutId, brands, Connect.ProviderMode.TEST);
        settings.setShopperResultUrl(SHOPPER_RESULT_URL);
        Intent intent = settings.createCheckoutActivityIntent(activity);
        // The outcome arrives in this activity's onActivityResult under
        // CheckoutActivity.REQUEST_CODE_CHECKOUT, so the calling activity must handle that code
        // there.
        activity.startActivityForResult(intent, CheckoutActivity.REQUEST_CODE_CHECKOUT);
    }
}
