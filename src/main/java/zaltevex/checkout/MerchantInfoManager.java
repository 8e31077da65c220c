/*
 * Fetches and caches the merchant's settings, including payment methods, account type info and
 * shipping status. fetchMerchantInfo sends a "GetMerchantInfoRq" request. The parsed
 * PaymentMethodsResponse is only stored when setMerchantInfoResponse is called, and every reader
 * works from that stored response. getAvailableFees filters the stored payment-method list in
 * place, using the delivery option currently selected in ShippingLookup.
 */
package zaltevex.checkout;

import android.app.Activity;

import app.ui.UiUtils;

import com.selvetor.android.fawryplugin.exceptions.AppException;

import callbacks.PaymentCallback;

import zaltevex.payment.AccTypesInfo;
import zaltevex.payment.DeliveryOption;
import zaltevex.payment.PaymentMethodsResponse;
import zaltevex.payment.Request;
import zaltevex.payment.RequestHeader;
import zaltevex.payment.ServiceType;

import calmetra.CalmeTra;

import network.ResponseCallback;

import java.util.Iterator;
import java.util.List;

public class MerchantInfoManager {
    private static MerchantInfoManager instance;

    private RequestHeader merchantInfo;
    private PaymentMethodsResponse merchantInfoResponse;

    public static MerchantInfoManager getInstance() {
        if (instance == null) {
            instance = new MerchantInfoManager();
        }
        return instance;
    }

    private Request buildMerchantInfoRequest() {
        Request request = new Request(CalmeTra.merchantId, "GetMerchantInfoRq");
        return request;
    }

    // True only when the governorate's COD fees are outside the allowed range and the method is of type 2
    private boolean isCodAvailable(ServiceType payment) {
        DeliveryOption lookup = ShippingLookup.getInstance().getGovLookupResponse();
        return lookup != null && lookup.isCodFeesViolatedAllowedRange() && payment.getTypeId() == 2;
    }

    public static void reset() {
        instance = null;
    }

    /**
     * Retry re-enters this method, showing progress and rebuilding the request each time.
     */
    final void fetchMerchantInfo(final Activity activity, final PaymentCallback callback) {

        Request request = buildMerchantInfoRequest();

        UiUtils.showProgress(activity);

        ApiClient.getInstance().sendRequest(request, new ResponseCallback(callback, activity, PaymentMethodsResponse.class, true, true) {

            @Override
            public Runnable getRetryAction() {
                return new Runnable() {
                    @Override
                    public void run() {
                        fetchMerchantInfo(activity, callback);
                    }
                };
            }

        });
    }

    /**
     * Returns null until setMerchantInfoResponse has stored a response.
     */
    public AccTypesInfo getMerchantSettings() {
        AccTypesInfo accTypesInfo = null;
        if (merchantInfoResponse != null)
            accTypesInfo = merchantInfoResponse.getAccTypesInfo();
        return accTypesInfo;
    }

    /**
     * The merchant's card settings that the 3-D secure step posts to.
     */
    public AccTypesInfo getCardPaymentHandler() {
        // Returns the same object as getMerchantSettings, so it is null under the same conditions.
        return getMerchantSettings();
    }

    /**
     * Fetches only while merchantInfo is null; otherwise the cached header is passed straight to
     * onResult without a network call.
     */
    public void loadMerchantInfo(final Activity activity, final PaymentCallback callback) {
        if (merchantInfo == null) {
            fetchMerchantInfo(activity, callback);
        } else {
            callback.onResult(merchantInfo);
        }
    }

    /**
     * Returns null when no response is stored or it has no methods. Otherwise it removes entries
     * from the list returned by getPaymentMethods, keeping a method only if it is enabled and
     * isCodAvailable is false. For example, an enabled type-2 method is dropped once a delivery
     * option with a violated COD range is selected, and kept while no option is selected.
     */
    public List<ServiceType> getAvailableFees() throws AppException {

        List<ServiceType> fees = null;
        if (merchantInfoResponse != null) {
            fees = merchantInfoResponse.getPaymentMethods();
            if (fees != null) {
                Iterator<ServiceType> iterator = fees.iterator();
                while (iterator.hasNext()) {
                    ServiceType paymentMethod = iterator.next();
                    if (paymentMethod.isEnabled() && !isCodAvailable(paymentMethod)) {
                        continue;
                    } else {
                        iterator.remove();
                    }
                }
            }
        }

        return fees;
    }

    /**
     * Requires a stored response with a non-null shipping status; the comparison is case-sensitive
     * against "Mandatory".
     */
    public boolean isMandatory() {
        return merchantInfoResponse.getShippingStatus().equals("Mandatory");
    }

    public void setMerchantInfoResponse(PaymentMethodsResponse paymentMethodsResponse) {
        this.merchantInfoResponse = paymentMethodsResponse;
    }
}
