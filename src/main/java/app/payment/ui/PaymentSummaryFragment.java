/*
 * Shows the last checkout step: it reads the fee items and chosen service from CheckoutSession,
 * fills the summary rows and reports the outcome to the host. For type 1 services the status comes
 * from the session's transaction, and for other types from its customer record. All work runs once
 * in bindViews, called from onViewCreated: views are looked up, amounts shown, then the result
 * goes both to the CalmeTra.config callbacks and into the activity result. Back finishes the
 * activity.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextView;

import app.resources.LayoutIds;
import app.resources.ResId;
import app.resources.ResString;
import zaltevex.checkout.CheckoutSession;
import zaltevex.payment.CartItem;
import zaltevex.payment.ServiceType;
import calmetra.CalmeTra;

public class PaymentSummaryFragment extends BaseStepFragment {

    private ZaltevexPluginCustomTextView totalAmountText;
    private ZaltevexPluginCustomTextView firstFeeText;
    private ZaltevexPluginCustomTextView secondFeeText;
    private ZaltevexPluginCustomTextView thirdFeeText;
    private ZaltevexPluginCustomTextView baseAmountText;
    private ZaltevexPluginCustomTextView infoText;
    private ZaltevexPluginCustomTextView serviceTypeText;
    private View secondFeeRow;
    private View thirdFeeRow;
    private View baseAmountRow;
    private CardView resultCard;
    private View rootView;

    private void showAmounts() {
        bindServiceType();
        checkResultState();
        // A missing fee item counts as 0, here and for the three items read below.
        double codFees = 0;
        if (CheckoutSession.getInstance().getCodFees() != null)
            codFees = CheckoutSession.getInstance().getCodFees().getPrice();
        CartItem shippingFees = CheckoutSession.getInstance().getShippingFees();
        CartItem orderAmount = CheckoutSession.getInstance().getOrderAmount();
        CartItem fixedFees = CheckoutSession.getInstance().getFixedFees();
        double shippingFeesValue = (shippingFees != null) ? CheckoutSession.getInstance().getShippingFees().getPrice() : 0.0;
        double orderAmountValue = (orderAmount != null) ? CheckoutSession.getInstance().getOrderAmount().getPrice() : 0.0;
        double fixedFeesValue = (fixedFees != null) ? (fixedFees.getPrice()) : 0.0;
        // Shipping 30, order 200, fixed 5 and COD 0 give 235.0, shown as "235.0 EGP" because a
        // double is concatenated.
        double totalAmount = codFees + shippingFeesValue + orderAmountValue + fixedFeesValue;

        // The order amount row stays visible even when the amount is 0.
        secondFeeText.setText(orderAmountValue + " EGP");

        // A row whose value is 0 is hidden and its text is left unset.
        if (shippingFeesValue != 0)
            firstFeeText.setText(shippingFeesValue + " EGP");
        else
            secondFeeRow.setVisibility(View.GONE);

        if (fixedFeesValue != 0)
            thirdFeeText.setText(fixedFeesValue + " EGP");
        else
            thirdFeeRow.setVisibility(View.GONE);

        if (codFees != 0)
            baseAmountText.setText(codFees + " EGP");
        else
            baseAmountRow.setVisibility(View.GONE);

        totalAmountText.setText(totalAmount + " EGP");
    }

    // Set service type text view
    private void bindServiceType() {
        serviceTypeText = (ZaltevexPluginCustomTextView) rootView.findViewById(ResId.serviceTypeText);
        // Merchant details are read without a null check; CardPaymentFragment.proceedToPayment
        // sets them before this step. Types 2 and 1 show fixed strings, type 0 the service name,
        // and any other type leaves the text unchanged.
        ServiceType serviceType = CheckoutSession.getInstance().getMerchantDetails();
        if (serviceType.getType() == 2)
            serviceTypeText.setText(getString(ResString.deliveryServiceType));
        else if (serviceType.getType() == 0) {
            serviceTypeText.setText(serviceType.getName());
        }
        else if (serviceType.getType() == 1)
            serviceTypeText.setText(getString(ResString.cardServiceType));
    }

    private void checkResultState() {
        // infoText must already be bound; bindViews calls bindResultCard before showAmounts.
        if (CheckoutSession.getInstance().getMerchantDetails().getType() != 1) {
            infoText.setText(CheckoutSession.getInstance().getCustomer().getStatusDescription());
            return;
        }
        infoText.setText(CheckoutSession.getInstance().getTransaction().getStatusDescription());
    }

    private String getErrorMessage() {
        // Uses the same source as checkResultState: transaction for type 1, customer otherwise.
        if (CheckoutSession.getInstance().getMerchantDetails().getType() == 1)
            return CheckoutSession.getInstance().getTransaction().getStatusDescription();
        else
            return CheckoutSession.getInstance().getCustomer().getStatusDescription();
    }

    private void bindTextViews() {
        totalAmountText = (ZaltevexPluginCustomTextView) rootView.findViewById(ResId.totalAmountText);
        rootView.findViewById(ResId.orderAmountRow);
        // Fields are bound as follows: secondFeeText holds the order amount, firstFeeText and
        // secondFeeRow hold shipping, thirdFee holds fixed fees, and baseAmount holds COD fees.
        secondFeeText = (ZaltevexPluginCustomTextView) rootView.findViewById(ResId.orderAmountText);
        secondFeeRow = rootView.findViewById(ResId.shippingFeesRow);
        firstFeeText = (ZaltevexPluginCustomTextView) rootView.findViewById(ResId.shippingFeesText);
        thirdFeeRow = rootView.findViewById(ResId.fixedFeesRow);
        thirdFeeText = (ZaltevexPluginCustomTextView) rootView.findViewById(ResId.fixedFeesText);
        baseAmountRow = rootView.findViewById(ResId.codFeesRow);
        baseAmountText = (ZaltevexPluginCustomTextView) rootView.findViewById(ResId.codFeesText);
    }

    // Report the payment result to the SDK callback
    private void sendResult() {
        Intent resultIntent = new Intent();
        // Status code 200 from the customer (non-type-1) or transaction (type 1) counts as
        // success, sending request_result 200, trx_id, expiry_date_key and custom_param copied
        // from the launching intent; any other code sends 199 with error_message.
        if ((CheckoutSession.getInstance().getMerchantDetails().getType() != 1
                ? CheckoutSession.getInstance().getCustomer()
                : CheckoutSession.getInstance().getTransaction()).getStatusCode() == 200) {
            resultIntent.putExtra("request_result", 200);
            resultIntent.putExtra("trx_id", getTransactionId());
            resultIntent.putExtra("expiry_date_key", getExpiryDate());
            resultIntent.putExtra("custom_param", getActivity().getIntent().getSerializableExtra("custom_param"));

            CalmeTra.config.onPaymentFinished(getTransactionId(), resultIntent.getExtras());

        } else {
            resultIntent.putExtra("request_result", 199);
            resultIntent.putExtra("error_message", getErrorMessage());
            resultIntent.putExtra("custom_param", getActivity().getIntent().getSerializableExtra("custom_param"));

            CalmeTra.config.onPaymentFailed(getErrorMessage(), resultIntent.getExtras());
        }
        // RESULT_OK is set in both branches, so the outcome lies in the request_result extra.
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
    }

    private long getExpiryDate() {
        // Only the non-card path carries an expiry; type 1 returns -1.
        if (CheckoutSession.getInstance().getMerchantDetails().getType() != 1) {
            return CheckoutSession.getInstance().getCustomer().getBillUploadInfo().getExpiryDate();
        }
        return -1L;
    }

    private String getTransactionId() {
        // The reference comes from the bill upload info for non-card types and from the
        // transaction's payment info for type 1.
        if (CheckoutSession.getInstance().getMerchantDetails().getType() != 1) {
            return CheckoutSession.getInstance().getCustomer().getBillUploadInfo().getReferenceNumber();
        }
        return CheckoutSession.getInstance().getTransaction().getPaymentInfo().getReferenceNumber();
    }

    // Binds the result card views
    private void bindResultCard() {
        resultCard = (CardView) rootView.findViewById(ResId.resultCard);
        infoText = (ZaltevexPluginCustomTextView) rootView.findViewById(ResId.infoText);
    }

    @Override
    public void bindViews(View view) {
        // Views are bound before showAmounts uses them, and sendResult runs last, once the summary
        // is filled.
        super.bindViews(view);
        bindTextViews();
        bindResultCard();
        showAmounts();
        sendResult();
    }

    @Override
    public boolean isButtonVisible() {
        return false;
    }

    @Override
    public boolean isSecondaryEnabled() {
        return false;
    }

    // This method is called to get the title string
    @Override
    public String title() {
        return getString(ResString.paymentSummaryTitle);
    }

    @Override
    public Runnable backAction() {
        // Back only finishes the host activity; the result was already set by sendResult during
        // bindViews.
        return new Runnable() {
            @Override
            public void run() {
                new Intent();
                getActivity().finish();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentPaymentSummary, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is assigned before bindViews, since every lookup in this class reads it.
        this.rootView = view;
        bindViews(view);
    }

}
