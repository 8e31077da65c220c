// Stand-in for com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity (the OPPWA card checkout
// SDK, not served): the checkout screen. A payment gateway can't be reached from here, so each
// checkout is declined (RESULT_ERROR with an ErrorMessages) unless a test has called
// setApproved(true); an approved checkout sends the shopper to the shopper result URL with
// ?id=<checkout id> and finishes with RESULT_OK.
package com.oppwa.mobile.connect.checkout.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import errors.ErrorMessages;

public class CheckoutActivity extends Activity {
    public static final int REQUEST_CODE_CHECKOUT = 242;
    public static final int RESULT_OK = 100;
    public static final int RESULT_ERROR = 102;
    public static final String CHECKOUT_RESULT_ERROR = "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR";

    public static final String CHECKOUT_ID = "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_ID";
    public static final String SHOPPER_RESULT_URL = "com.oppwa.mobile.connect.checkout.dialog.SHOPPER_RESULT_URL";

    private static final int ERROR_DECLINED = 800;

    private static boolean approved;

    /** Test control: whether the next checkouts are approved (default: declined). */
    public static void setApproved(boolean approved) {
        CheckoutActivity.approved = approved;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String checkoutId = getIntent().getStringExtra(CHECKOUT_ID);
        if (!approved) {
            finishWithError("The transaction was declined");
        } else {
            String resultUrl = getIntent().getStringExtra(SHOPPER_RESULT_URL);
            // Without SHOPPER_RESULT_URL no redirect opens, and the checkout still succeeds.
            if (resultUrl != null) {
                Uri redirect = Uri.parse(resultUrl).buildUpon().appendQueryParameter("id", checkoutId).build();
                startActivity(new Intent(Intent.ACTION_VIEW, redirect));
            }
            // Finishes with no result data, unlike the SDK, which returns the Transaction under
            // CHECKOUT_RESULT_TRANSACTION.
            setResult(RESULT_OK);
            finish();
        }
    }

    private void finishWithError(String message) {
        Intent data = new Intent();
        data.putExtra(CHECKOUT_RESULT_ERROR, new ErrorMessages(ERROR_DECLINED, message));
        setResult(RESULT_ERROR, data);
        finish();
    }
}
