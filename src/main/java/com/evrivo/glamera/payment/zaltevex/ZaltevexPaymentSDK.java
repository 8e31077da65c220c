/*
 * Prepares the payment plugin by writing process-wide static state: the merchant, language and
 * callback on CalmeTra, the customer in the SessionHolder singleton, and the cart on
 * PaymentPlugin.
 */
package com.evrivo.glamera.payment.zaltevex;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import calmetra.CalmeTra;
import sdk.CartItem;
import sdk.PaymentPlugin;
import zaltevex.PaymentCallback;
import zaltevex.checkout.SessionHolder;
import zaltevex.payment.CustomerInfo;

/**
 * Sets up the card payment plugin for one booking payment; the plugin's button then launches it.
 */
public class ZaltevexPaymentSDK {

    /**
     * The app's merchant code at the plugin server, from the system property "zaltevex.merchant.id".
     */
    public static final String MERCHANT_ID = System.getProperty("zaltevex.merchant.id", "glamera");

    /**
     * The booking is one cart item: the reference number as its SKU, quantity 1 at the amount.
     */
    public static void initCalmeTra(Activity activity, String mobileNumber, String email, String description,
                                    String referenceNumber, String amount, String orderId, String languageCode,
                                    PaymentCallback callback) {
        // These are shared statics, so each call replaces the previous booking's setup, and the
        // call must come before the plugin is launched.
        CalmeTra.merchantId = MERCHANT_ID;
        CalmeTra.language = CalmeTra.Language.fromCode(languageCode);
        CalmeTra.config = callback;
        // CustomerInfo takes the email first, the reverse of this method's parameter order.
        SessionHolder.getInstance().setPaymentInfo(new CustomerInfo(email, mobileNumber));
        List<CartItem> items = new ArrayList<>();
        // The second value joins orderId and description with no separator; for example, "42" and
        // "Haircut" give "42Haircut".
        items.add(new CartItem(referenceNumber, orderId + description, "1", amount));
        PaymentPlugin.cartItems = items;
    }
}
