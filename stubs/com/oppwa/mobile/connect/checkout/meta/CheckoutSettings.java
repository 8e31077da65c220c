// Stand-in for com.oppwa.mobile.connect.checkout.meta.CheckoutSettings (the OPPWA card checkout
// SDK, not served): the checkout to pay and where the shopper returns; makes the intent that
// opens the checkout screen (the brands and the server mode change nothing here).
package com.oppwa.mobile.connect.checkout.meta;

import android.content.Context;
import android.content.Intent;

import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity;
import com.oppwa.mobile.connect.provider.Connect;

import java.util.Set;

public class CheckoutSettings {
    private final String checkoutId;
    private String shopperResultUrl;

    /**
     * The brands and the provider mode are ignored in this stub, while the SDK's checkout screen
     * offers only the given brands and runs against the given server mode.
     */
    public CheckoutSettings(String checkoutId, Set<String> paymentBrands, Connect.ProviderMode providerMode) {
        this.checkoutId = checkoutId;
    }

    public CheckoutSettings setShopperResultUrl(String shopperResultUrl) {
        this.shopperResultUrl = shopperResultUrl;
        return this;
    }

    public Intent createCheckoutActivityIntent(Context context) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra(CheckoutActivity.CHECKOUT_ID, checkoutId);
        intent.putExtra(CheckoutActivity.SHOPPER_RESULT_URL, shopperResultUrl);
        return intent;
    }
}
