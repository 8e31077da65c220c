/*
 * First checkout step: it takes an email and a mobile number, or reuses the ones already held in
 * SessionHolder, then moves to the next step. onViewCreated stores the root view and calls
 * bindViews, which binds the shared header and footer and wires the continue button. When
 * AppConfig.networkEnabled is set, bindViews also tries continueFlow at once with the stored
 * profile. The automatic path and the button path route the same way: if MerchantInfoManager
 * reports isMandatory, PaymentOptionsFragment comes next. Otherwise the order amount is first
 * merged into CheckoutSession's fees and CardPaymentFragment comes next.
 */
package app.payment.ui;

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
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextInputLayout;

import zaltevex.checkout.AppConfig;
import zaltevex.checkout.CheckoutSession;
import zaltevex.checkout.MerchantInfoManager;
import zaltevex.checkout.SessionHolder;

import zaltevex.payment.Bill;
import zaltevex.payment.BillItem;
import zaltevex.payment.CartItem;
import zaltevex.payment.CustomerInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoFragment extends BaseStepFragment {

    private ZaltevexPluginCustomEditText emailInput;
    private ZaltevexPluginCustomButton submitButton;
    private ZaltevexPluginCustomEditText confirmInput;
    private ZaltevexPluginCustomTextInputLayout emailLayout;
    private ZaltevexPluginCustomTextInputLayout confirmLayout;
    private View rootView;

    public CustomerInfoFragment() {
        super();
    }

    /**
     * Auto-advance path that checks the profile already in the session; on failure the hidden
     * continue button is shown again so the user can type the details.
     */
    private void continueFlow() {
        if (validateProfile()) {
            if (MerchantInfoManager.getInstance().isMandatory()) {
                UiUtils.showFragmentWithTag((AppCompatActivity) getActivity(), new PaymentOptionsFragment(), false, true, "shipping_fragment_tag");
            } else {
                submitOrder();
                // submitOrder runs first, so the order amount is already in CheckoutSession's fees
                // before the card step is created.
                UiUtils.showFragmentWithTag((AppCompatActivity) getActivity(), new CardPaymentFragment(), false, true, "payment_fragment_tag");
            }
        } else {
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String title() {
        return getString(ResString.customer_info_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_customer_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView must be set before bindViews, because the override below ignores its argument
        // and reads rootView.
        rootView = view;
        bindViews(view);
    }

    @Override
    public void bindViews(View view) {
        // rootView is passed instead of the argument; from onViewCreated both are the same view.
        super.bindViews(rootView);
        // The no-argument call resolves to the private overload below, not back to this override.
        bindViews();

        if (AppConfig.networkEnabled) {
            // The button is hidden before the automatic check, so it reappears only if
            // continueFlow takes its failure branch.
            submitButton.setVisibility(View.INVISIBLE);
            continueFlow();
        } else
            submitButton.setVisibility(View.VISIBLE);
    }

    private void bindViews() {
        emailLayout = rootView.findViewById(ResId.email_input_layout);
        emailInput = rootView.findViewById(ResId.email_input);
        confirmLayout = rootView.findViewById(ResId.mobile_input_layout);
        confirmInput = rootView.findViewById(ResId.mobile_input);
        submitButton = rootView.findViewById(ResId.continue_button);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.hideKeyboard(getActivity(), submitButton);
                saveAndContinue();
            }
        });
    }

    private boolean validateInputs() {
        String email = emailInput.getText().toString().trim();
        // Despite its name, confirm holds the mobile number read from mobile_input.
        String confirm = confirmInput.getText().toString().trim();
        boolean isValid = false;
        ZaltevexPluginCustomTextInputLayout view = null;
        int errorResource = 0;

        if (!email.isEmpty() && email.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
            if (InputUtils.isValidPhoneNumber(confirm))
                isValid = true;
            else {
                view = confirmLayout;
                errorResource = ResString.invalid_mobile_error;
            }
        } else {
            view = emailLayout;
            errorResource = ResString.invalid_email_error;
        }

        if (!isValid)
            UiUtils.showError(view, getString(errorResource));

        return isValid;
    }

    /**
     * Runs the same checks as validateInputs but on the CustomerInfo stored in SessionHolder; it
     * returns false without showing an error when the holder or its payment info is absent.
     */
    private boolean validateProfile() {
        String email;
        String confirm;

        if (SessionHolder.getInstance() == null)
            return false;
        else if (SessionHolder.getInstance().getPaymentInfo() == null)
            return false;
        else {
            email = SessionHolder.getInstance().getPaymentInfo().getEmail();
            confirm = SessionHolder.getInstance().getPaymentInfo().getMobileNumber();
        }

        boolean isValid = false;
        ZaltevexPluginCustomTextInputLayout view = null;
        int errorResource = 0;

        if (!email.isEmpty() && email.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
            if (InputUtils.isValidPhoneNumber(confirm))
                isValid = true;
            else {
                view = confirmLayout;
                errorResource = ResString.invalid_mobile_error;
            }
        } else {
            view = emailLayout;
            errorResource = ResString.invalid_email_error;
        }

        if (!isValid)
            UiUtils.showError(view, getString(errorResource));

        return isValid;
    }

    private void saveAndContinue() {
        if (validateInputs()) {
            // Stores the same trimmed values that were validated, replacing any profile already in
            // the session.
            CustomerInfo info = new CustomerInfo(emailInput.getText().toString().trim(), confirmInput.getText().toString().trim());
            SessionHolder.getInstance().setPaymentInfo(info);

            if (MerchantInfoManager.getInstance().isMandatory()) {
                UiUtils.showFragmentWithTag((AppCompatActivity) getActivity(), new PaymentOptionsFragment(), false, true, "shipping_fragment_tag");
            } else {
                submitOrder();
                UiUtils.showFragmentWithTag((AppCompatActivity) getActivity(), new CardPaymentFragment(), false, true, "payment_fragment_tag");
            }
        }
    }

    /**
     * Builds a Bill from a copy of the session's items and merges its total into the session's
     * fees under the "order_amount" string, which OrderSummaryFragment searches for by name.
     */
    private void submitOrder() {
        List<BillItem> items = new ArrayList<>();
        items.addAll(CheckoutSession.getInstance().getItems());
        Bill bill = new Bill(items);

        try {
            CheckoutSession.getInstance().mergeOrderAmount(new CartItem(ResString.order_amount, "order_amount", bill.getTotalCost()));
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
}
