/*
 * Final checkout step: it shows the merchant name, the chosen shipping address and area, embeds
 * OrderSummaryFragment, and takes payment. The pay button branches on the merchant's payment
 * method. Method 1 goes through card authentication; any other value uploads the bill through
 * CheckoutSession.uploadBill. Card authentication opens an authentication activity with the
 * session's fee total. On a RESULT_OK result, the returned reference is stored and payAnonymously
 * completes the payment. Each successful request stores its response on CheckoutSession and
 * replaces this step with PaymentSummaryFragment; each error shows a dialog with the exception's
 * message.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import res.LayoutIds;
import res.ResId;
import res.ResString;

import app.ui.InputUtils;
import app.ui.UiUtils;

import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.views.activities.MigsAuthenticationActivity;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextView;

import zaltevex.checkout.CheckoutSession;
import zaltevex.checkout.MerchantInfoManager;
import zaltevex.checkout.SessionHolder;
import zaltevex.checkout.ShippingLookup;

import zaltevex.payment.AccTypesInfo;
import zaltevex.payment.BillUploadResponse;
import zaltevex.payment.CustomerInfo;
import zaltevex.payment.PaymentInfoResponse;

import callbacks.PaymentCallback;

import calmetra.CalmeTra;

import java.util.HashMap;

public class PaymentFragment extends BaseStepFragment {

    private ZaltevexPluginCustomButton payButton;
    private ZaltevexPluginCustomTextView amountView;
    private View amountRow;
    private View billRow;
    private View detailRow;
    private ZaltevexPluginCustomTextView titleView;
    private ZaltevexPluginCustomTextView subtitleView;
    private ZaltevexPluginCustomTextView headerView;
    private View rootView;

    public PaymentFragment() {
        super();
    }

    @Override
    public String title() {
        return getString(ResString.payment_title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a cancel, counts as failed authentication;
        // requestCode is not examined.
        switch (resultCode) {
            case Activity.RESULT_OK:
                handle3dsResult(data);
                break;
            default:
                showAuthFailure();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        bindViews(view);
        showCostFragment();
    }

    @Override
    public void bindViews(View view) {
        // rootView was set in onViewCreated just before this call, so it is the same view as the
        // argument.
        super.bindViews(rootView);

        payButton = rootView.findViewById(ResId.pay_button);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClicked();
            }
        });

        bindBillDetails();
        bindAmount();
        bindHeader();
    }

    private void bindBillDetails() {
        subtitleView = rootView.findViewById(ResId.selected_address_detail);
        titleView = rootView.findViewById(ResId.selected_address_title);
        billRow = rootView.findViewById(ResId.selected_address_title_row);
        detailRow = rootView.findViewById(ResId.selected_address_detail_row);

        // Assumes SessionHolder already holds a CustomerInfo when this step binds.
        CustomerInfo paymentInfo = SessionHolder.getInstance().getPaymentInfo();
        int visibility = View.GONE;

        // The title and detail rows show together only when a shipping address was chosen;
        // otherwise both are GONE.
        if (paymentInfo.getSelectedShippingAddress() != null) {
            titleView.setText(paymentInfo.getSelectedShippingAddress().getReceiverName());
            subtitleView.setText(paymentInfo.getSelectedShippingAddress().getAddress());
            visibility = View.VISIBLE;
        }

        detailRow.setVisibility(visibility);
        billRow.setVisibility(visibility);
    }

    private void showAuthFailure() {
        UiUtils.showMessageDialog(getActivity(), getString(ResString.dialog_title), "Failed to authenticate with MIGS", getString(ResString.ok), null, null, null, true);
    }

    private void handle3dsResult(Intent data) {
        // The reference from the 3DS_AUTHENTICATION extra is stored on the session before the
        // payment request starts.
        String reference = data.getStringExtra("3DS_AUTHENTICATION");
        CheckoutSession.getInstance().setMerchantReference(reference);
        fetchAuthorized();
    }

    private void openReceipt() {
        UiUtils.showFragmentWithTag((AppCompatActivity) getActivity(), new PaymentSummaryFragment(), false, true, "RECEIPT_FRAGMENT_TAG");
    }

    private void fetchAuthorized() {
        CheckoutSession.getInstance().payAnonymously(getActivity(), new PaymentCallback() {
            @Override
            public void onError(AppException exception) {
                UiUtils.showMessageDialog(getActivity(), getString(ResString.dialog_title), exception.getErrorMessage(), getString(ResString.ok), null, null, null, true);
            }

            @Override
            public void onSuccess(Object paymentInfo) {
                // The result is cast to PaymentInfoResponse, and the receipt opens only after the
                // transaction is stored.
                CheckoutSession.getInstance().setTransaction((PaymentInfoResponse) paymentInfo);
                openReceipt();
            }
        });
    }

    private void fetchPayment() {
        CheckoutSession.getInstance().uploadBill(getActivity(), new PaymentCallback() {
            @Override
            public void onError(AppException exception) {
                UiUtils.showMessageDialog(getActivity(), getString(ResString.dialog_title), exception.getErrorMessage(), getString(ResString.ok), null, null, null, true);
            }

            @Override
            public void onSuccess(Object response) {
                // Same pattern for the bill path: the BillUploadResponse is stored as the customer
                // before the receipt opens.
                CheckoutSession.getInstance().setCustomer((BillUploadResponse) response);
                openReceipt();
            }
        });
    }

    private void onPayClicked() {
        // Payment method 1 selects the card path, which checks the same value again before acting.
        if (CheckoutSession.getInstance().getMerchantDetails().getPaymentMethod() == 1)
            payWithCard();
        else
            fetchPayment();
    }

    private void payWithCard() {
        if (CheckoutSession.getInstance().getMerchantDetails().getPaymentMethod() == 1) {
            // Visa and MasterCard both use the same handler from MerchantInfoManager; any other
            // card type gets an error dialog instead.
            if (getCardType() == InputUtils.CardType.VISA) {
                startAuthentication(MerchantInfoManager.getInstance().getCardPaymentHandler());
            } else if (getCardType() == InputUtils.CardType.MASTER_CARD) {
                startAuthentication(MerchantInfoManager.getInstance().getCardPaymentHandler());
            } else {
                UiUtils.showMessageDialog(getActivity(), getString(ResString.dialog_title), "No valid Credit Card Methods", getString(ResString.ok), null, null, null, true);
            }
        }
    }

    /**
     * Opens the 3-D secure page for the card; ZaltevexPaymentActivity hands its result (request
     * code 5642) back to onActivityResult.
     */
    private void startAuthentication(AccTypesInfo settings) {
        // The body carries the merchant code and the fee total as a decimal string, so a total of
        // 150.5 is sent as "150.5".
        HashMap<String, String> body = new HashMap<>();
        body.put("merchantCode", CalmeTra.merchantId);
        body.put("amount", String.valueOf(CheckoutSession.getInstance().getFees().getTotal()));
        Intent intent = new Intent(getActivity(), MigsAuthenticationActivity.class);
        intent.putExtra("REQUEST_URL", settings.getAuthenticationUrl());
        intent.putExtra("RETURN_URL", settings.getReturnUrl());
        intent.putExtra("REQUEST_BODY_MAP", body);
        getActivity().startActivityForResult(intent, 5642);
    }

    private void showCostFragment() {
        UiUtils.addChildFragment(this, ResId.cost_container, new OrderSummaryFragment(), false, "cost_fragment_tag");
    }

    private InputUtils.CardType getCardType() {
        // The card type is whatever CheckoutSession returns from getCallbackInfo.
        return CheckoutSession.getInstance().getCallbackInfo();
    }

    private void bindAmount() {
        amountView = rootView.findViewById(ResId.shipping_area_text);
        amountRow = rootView.findViewById(ResId.shipping_area_row);
        int visibility = View.GONE;

        // Shown only when a GovLookupResponse exists; the label joins the shipping name and the
        // lookup name, e.g. "A" and "B" give "A - B".
        if (ShippingLookup.getInstance().getGovLookupResponse() != null) {
            // getShippingResponse is used without its own null check, so it must be present
            // whenever the gov lookup response is.
            String name = ShippingLookup.getInstance().getShippingResponse().getName();
            name += " - " + ShippingLookup.getInstance().getGovLookupResponse().getName();
            amountView.setText(name);
            visibility = View.VISIBLE;
        }

        amountRow.setVisibility(visibility);
    }

    private void bindHeader() {
        headerView = rootView.findViewById(ResId.merchant_name_text);
        headerView.setText(CheckoutSession.getInstance().getMerchantDetails().getName());
        rootView.findViewById(ResId.merchant_header_view);
    }
}
