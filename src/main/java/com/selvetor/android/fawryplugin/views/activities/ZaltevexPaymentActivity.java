/*
 * Drives the main checkout. The launching intent carries the merchant code, cart items and
 * language code. On a first creation the cart is converted into bill items in the checkout
 * session. Merchant info is then loaded, and when it succeeds the customer info step is shown. The
 * activity also passes results from the authentication screen to the current payment fragment, and
 * on cost changes asks the order summary nested in the payment step to refresh.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import app.payment.ui.BaseStepFragment;
import app.payment.ui.CardPaymentFragment;
import app.payment.ui.CustomerInfoFragment;
import app.payment.ui.OrderSummaryFragment;
import app.payment.ui.PaymentFragment;

import app.ui.UiUtils;

import res.ResString;

import zaltevex.checkout.CheckoutSession;
import zaltevex.checkout.MerchantInfoManager;
import zaltevex.checkout.ShippingLookup;

import zaltevex.payment.BillItem;
import zaltevex.payment.PaymentMethodsResponse;

import sdk.CartItem;
import sdk.PaymentPlugin;

import com.selvetor.android.fawryplugin.exceptions.AppException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import callbacks.PaymentCallback;

import callbacks.CostRefreshListener;

public class ZaltevexPaymentActivity extends BaseActivity implements CostRefreshListener {

    private static final String MERCHANT_ID = "merchant_id";
    private static final String LANGUAGE = "language";
    private static final String CART_ITEMS = "cart_items";

    /**
     * Cart items are put as Serializable, so the list's concrete type must be serializable.
     * onCreate reads them back under the same CART_ITEMS key.
     */
    public static Intent createIntent(Activity act, String merchantCode,
                                      List<CartItem> cartItems, String languageCode) {
        Intent intent = new Intent(act, ZaltevexPaymentActivity.class);
        intent.putExtra(MERCHANT_ID, merchantCode);
        intent.putExtra(CART_ITEMS, (Serializable) cartItems);
        intent.putExtra(LANGUAGE, languageCode);
        return intent;
    }

    @Override
    public void refreshCost() {
        // Finds the payment step by tag, then the order summary inside that step's child fragment
        // manager. Refresh runs only when both are attached and visible, so a cost change while
        // another step is showing is dropped.
        CardPaymentFragment curFragment = (CardPaymentFragment)
                getFragmentManager().findFragmentByTag("payment_fragment_tag");
        if (curFragment != null && curFragment.isAdded() && curFragment.isVisible()) {
            OrderSummaryFragment costFragment = (OrderSummaryFragment)
                    curFragment.getChildFragmentManager().findFragmentByTag("cost_fragment_tag");
            if (costFragment != null && costFragment.isAdded() && costFragment.isVisible()) {
                costFragment.refresh();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code of the 3DS authentication screen
        if (requestCode == 5642) {
            // Only an attached, visible PaymentFragment receives the forwarded result. Results
            // with other request codes, or results that arrive while another step is current, are
            // not passed on.
            Fragment fragment = UiUtils.findCurrentFragment(this);
            if (fragment != null && fragment instanceof PaymentFragment
                    && fragment.isVisible() && fragment.isAdded()) {
                PaymentFragment paymentFragment = (PaymentFragment) fragment;
                paymentFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the tokenization screen: a visible step fragment with its secondary action
        // off absorbs the back press.
        Fragment fragment = UiUtils.findCurrentFragment(this);
        if (fragment != null && fragment instanceof BaseStepFragment
                && fragment.isAdded() && fragment.isVisible()) {
            BaseStepFragment baseStepFragment = (BaseStepFragment) fragment;
            if (!baseStepFragment.isSecondaryEnabled()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate so the base layout inflates with the
        // plugin's language. This also runs on recreation, before the early return below.
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.setLocale(new Locale(PaymentPlugin.language.getCode()));
        resources.updateConfiguration(conf, displayMetrics);
        super.onCreate(savedInstanceState);
        // Recreated (a turn), the screen keeps its restored step and the checkout state.
        if (savedInstanceState != null) return;
        // The cart extra must be present, because the loop iterates the list without a null check.
        List<CartItem> items = (List<CartItem>) getIntent().getSerializableExtra(CART_ITEMS);
        List<BillItem> billItems = new ArrayList<>();
        // Each cart item maps field for field to one bill item, so three cart items give three
        // bill items in the same order.
        for (CartItem item : items) {
            BillItem billItem = new BillItem(item.getZaltevexItemSKU(), item.getZaltevexItemDescription(),
                    item.getZaltevexItemQuantity(), item.getZaltevexItemPrice(), item.getZaltevexItemOriginalPrice(),
                    item.getZaltevexItemWidth(), item.getZaltevexItemHeight(), item.getZaltevexItemWeight(),
                    item.getZaltevexItemVariantCode(), item.getZaltevexItemReservationCodes(), item.getZaltevexItemEarningRuleID());
            billItems.add(billItem);
        }
        CheckoutSession.getInstance().setItems(billItems);
        MerchantInfoManager.getInstance().loadMerchantInfo(this, new PaymentCallback() {
            // No step is shown on this path: the error is, and OK closes the checkout.
            @Override
            public void onError(AppException ex) {
                UiUtils.showMessageDialog(ZaltevexPaymentActivity.this, getString(ResString.dialog_title), ex.getErrorMessage(),
                        getString(ResString.ok), null, ZaltevexPaymentActivity.this::finish, null, true);
            }


            @Override
            public void onSuccess(Object responseToDataObject) {
                // The response is stored in the manager before the customer info step is shown, so
                // it is already there when that fragment starts.
                MerchantInfoManager.getInstance().setMerchantInfoResponse((PaymentMethodsResponse) responseToDataObject);
                UiUtils.showFragment(ZaltevexPaymentActivity.this, new CustomerInfoFragment(),
                        false, false);
            }
        });
    }

    /**
     * Resets the merchant info, shipping lookup and checkout session singletons. The first and
     * last hold the merchant response and bill items that onCreate stores.
     */
    private static void cleanupSdks() {
        MerchantInfoManager.reset();
        ShippingLookup.reset();
        CheckoutSession.reset();
    }

    private void clearPaymentCache() {
        PaymentPlugin.reset();
    }

    @Override
    protected void onDestroy() {
        // The singletons are reset when the checkout finishes, so session, shipping and merchant
        // state do not carry into the next checkout but survive a recreation.
        super.onDestroy();
        if (isFinishing()) {
            cleanupSdks();
            clearPaymentCache();
        }
    }

}
