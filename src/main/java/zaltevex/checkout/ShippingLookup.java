/*
 * Handles shipping data for checkout: the governorate lookup, the selected delivery option and the
 * courier result. fetchGovLookup sends "GetGovLookupRq". fetchShippingFees sends
 * "GetShippingFeesRq" with a bill built from the session's items and the customer info from
 * SessionHolder. The delivery option stored through setGovLookupResponse is read by
 * CheckoutSession.buildRequest and by MerchantInfoManager's COD check. reset discards all cached
 * values.
 */
package zaltevex.checkout;

import android.app.Activity;

import com.selvetor.android.fawryplugin.exceptions.AppException;

import app.ui.UiUtils;

import callbacks.PaymentCallback;

import zaltevex.payment.Bill;
import zaltevex.payment.BillItem;
import zaltevex.payment.CartItem;
import zaltevex.payment.CheckoutRequest;
import zaltevex.payment.Courier;
import zaltevex.payment.CouriersResponse;
import zaltevex.payment.DeliveryOption;
import zaltevex.payment.GovernoratesResponse;
import zaltevex.payment.Request;

import calmetra.CalmeTra;

import network.ResponseCallback;

import resources.ResString;

import java.util.ArrayList;
import java.util.List;

public class ShippingLookup {

    private DeliveryOption govLookupResponse;
    private GovernoratesResponse govLookupResult;
    private Courier shippingResponse;

    private static ShippingLookup instance;

    /**
     * Requires CheckoutSession items to be set, since addAll fails on a null list. The items are
     * copied into a new list, so the Bill's list is separate from the session's list.
     */
    private CheckoutRequest buildShippingFeesRequest() {

        List<BillItem> items = new ArrayList<>();
        items.addAll(CheckoutSession.getInstance().getItems());

        Bill bill = new Bill(items);

        try {
            // Building the request has a side effect: the session's "order_amount" fee is updated
            // to the bill total, and a failure to compute that total is only printed.
            CartItem item = new CartItem(ResString.orderAmountLabel, "order_amount", bill.getTotalCost());
            CheckoutSession.getInstance().mergeOrderAmount(item);
        } catch (AppException e) {
            e.printStackTrace();
        }


        CheckoutRequest request = new CheckoutRequest(CalmeTra.merchantId, "GetShippingFeesRq", bill, SessionHolder.getInstance().getPaymentInfo());

        request.setMerchantCode(CalmeTra.merchantId);
        request.setChannel("ZALTEVEX");

        return request;

    }

    public static ShippingLookup getInstance() {
        if (instance == null) {
            instance = new ShippingLookup();
        }
        return instance;
    }

    private Request buildGovLookupRequest() {
        Request request = new Request(CalmeTra.merchantId, "GetGovLookupRq");
        return request;
    }

    public static void reset() {
        instance = null;
    }


    public Courier getShippingResponse() {
        return shippingResponse;
    }

    public DeliveryOption getGovLookupResponse() {
        return govLookupResponse;
    }

    /**
     * Uses the cached result when present; otherwise it goes to the network through
     * fetchGovLookup.
     */
    public void getGovLookup(final Activity activity, final PaymentCallback callback) {
        if (govLookupResult == null) {
            fetchGovLookup(activity, callback);
        } else {
            callback.onResult(govLookupResult);
        }
    }

    public void fetchGovLookup(final Activity activity, final PaymentCallback callback) {

        UiUtils.showProgress(activity);

        Request request = buildGovLookupRequest();

        ApiClient.getInstance().sendRequest(request, new ResponseCallback(callback, activity, GovernoratesResponse.class, true) {

            @Override
            public Runnable getRetryAction() {
                return new Runnable() {
                    @Override
                    public void run() {
                        fetchGovLookup(activity, callback);
                    }
                };
            }

        });
    }

    public void setShippingResponse(Courier shippingResponse) {
        this.shippingResponse = shippingResponse;
    }

    public void setGovLookupResponse(DeliveryOption govLookupResponse) {
        this.govLookupResponse = govLookupResponse;
    }

    /**
     * The request is built before sending, so each retry recomputes the order amount and rereads
     * the current items and customer.
     */
    public void fetchShippingFees(final Activity activity, final PaymentCallback callback) {

        UiUtils.showProgress(activity);

        CheckoutRequest request = buildShippingFeesRequest();


        ApiClient.getInstance().sendRequest(request, new ResponseCallback(callback, activity, CouriersResponse.class, true, false) {

            @Override
            public Runnable getRetryAction() {
                return new Runnable() {
                    @Override
                    public void run() {
                        fetchShippingFees(activity, callback);
                    }
                };
            }

        });
    }
}
