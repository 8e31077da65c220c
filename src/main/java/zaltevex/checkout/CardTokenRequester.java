/*
 * Requests a card token by posting a card payment request to a dedicated card-token path rather
 * than the default API path. A progress indicator is shown first, and the response is parsed as a
 * CardResponse. The retry action reruns the whole request with the same activity, request and
 * callback.
 */
package zaltevex.checkout;

import android.app.Activity;

import app.ui.UiUtils;

import callbacks.PaymentCallback;

import zaltevex.payment.CardPaymentRequest;
import zaltevex.payment.CardResponse;

import network.ResponseCallback;

public class CardTokenRequester {

    private static CardTokenRequester instance;

    public static CardTokenRequester getInstance() {

        if (instance == null) {
            instance = new CardTokenRequester();
        }
        return instance;
    }

    public void requestCardToken(final Activity activity, final CardPaymentRequest request, final PaymentCallback callback) {

        UiUtils.showProgress(activity);

        // The trailing path replaces ApiClient's default path for this one call, and the following
        // sendRequest call goes back to the default path.
        ApiClient.getInstance().sendRequestWithPath(request, new ResponseCallback(callback, activity, CardResponse.class, true, true) {

            @Override
            public Runnable getRetryAction() {
                return new Runnable() {
                    @Override
                    public void run() {
                        // Retrying re-enters this method, so progress is shown again and the same
                        // request object is resent.
                        requestCardToken(activity, request, callback);
                    }
                };
            }

        }, "/ECommerceWeb/Zaltevex/cards/cardToken/");
    }
}
