/*
 * Runs the checkout step where the user picks a service type from a selection dialog and, for type
 * 1, types a card number, expiry and CVV. Picking a service writes to the shared CheckoutSession
 * singleton: the fixed-fees item's price and the COD fees entry. It then asks the host's
 * CostRefreshListener to refresh. Text watchers call back through the listener interfaces this
 * fragment implements, moving focus from field to field and recording the detected card type in
 * the session. Submitting validates the form, stores card details (or null) as the payment type,
 * shows PaymentFragment and records the selected service; onDestroy clears those session values
 * and zeroes the fee.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextInputLayout;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextView;

import app.payment.dialog.SelectionDialog;
import callbacks.CostRefreshListener;
import app.payment.listener.CardActionListener;
import app.payment.listener.CardDateListener;
import app.payment.listener.CardExpiryListener;
import app.payment.listener.CardInputListener;
import app.payment.listener.CardNumberListener;
import app.payment.listener.CardResultListener;
import app.payment.listener.PaymentOptionListener;
import listing.ListItem;
import app.resources.ResId;
import app.resources.LayoutIds;
import app.resources.ResString;
import app.ui.CardNumberTextWatcher;
import app.ui.DateTextWatcher;
import app.ui.InputUtils;
import app.ui.LengthWatcher;
import app.ui.PluginLog;
import app.ui.UiUtils;

import zaltevex.checkout.CheckoutSession;
import zaltevex.checkout.MerchantInfoManager;
import zaltevex.checkout.ShippingLookup;
import zaltevex.payment.CardDetails;
import zaltevex.payment.CartItem;
import zaltevex.payment.DeliveryOption;
import zaltevex.payment.ServiceType;
import calmetra.CalmeTra;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *
 *  Card Payment Fragment: lets the user pick a service type and enter the card details
 *
 */

public class CardPaymentFragment extends BaseStepFragment
        implements PaymentOptionListener, CardInputListener, CardExpiryListener,
        CardNumberListener, CardDateListener, CardActionListener, CardResultListener {

    private ImageView helpImage;
    private ImageView helpIcon;
    /**
     * Null until a service is picked through the dialog; most readers test it before calling
     * getType, except paths reached only after a selection.
     */
    private ServiceType selectedService;
    /**
     * Reloaded from MerchantInfoManager on every tap of the service field, not cached across taps.
     */
    private List<ServiceType> services;
    private View serviceContainer;
    /**
     * Set in either onAttach overload only when the host implements CostRefreshListener, so
     * callers must null-check it.
     */
    private CostRefreshListener listener;
    private ZaltevexPluginCustomButton submitButton;
    private ZaltevexPluginCustomEditText expiryField;
    private ZaltevexPluginCustomEditText cardNumberField;
    private ZaltevexPluginCustomEditText cvvField;
    private ZaltevexPluginCustomEditText serviceField;
    private ZaltevexPluginCustomTextView serviceDescriptionText;
    private ZaltevexPluginCustomTextInputLayout serviceLayout;
    private ZaltevexPluginCustomTextInputLayout cardNumberLayout;
    private ZaltevexPluginCustomTextInputLayout expiryLayout;
    private ZaltevexPluginCustomTextInputLayout cvvLayout;
    /**
     * Set in onViewCreated before bindViews runs; every later findViewById in this class goes
     * through it.
     */
    private View rootView;
    private View cardDetailsContainer;

    // region Text Watchers
    // Auto-move to next field when card number is complete
    @Override
    public void notifyCardNumberCompleted() {
        // Hands focus from the card number to the expiry field once the number watcher reports
        // completion.
        PluginLog.logPlugin("notifyCardNumberCompleted()");
        expiryField.requestFocus();
    }

    // Auto-move to next field when card expiry is complete
    @Override
    public void onCompleteExpiryDateListener() {
        PluginLog.logPlugin("onCompleteExpiryDateListener()");
        cvvField.requestFocus();
    }

    // Move the focus to the submit button
    @Override
    public void notifyCardDateCompleted() {
        PluginLog.logPlugin("notifyCardDateCompleted()");
        this.submitButton.requestFocus();
    }

    // Store the detected card type (visa / master card).
    @Override
    public void notifyFinancialServiceTypeChanged(InputUtils.CardType financailServiceTypes) {
        // The card type is kept in CheckoutSession, and validateCardInputs rejects the number
        // while the stored type is UNDEFINED; any other CardType value leaves the stored type
        // unchanged.
        if (financailServiceTypes == InputUtils.CardType.UNDEFINED) {
            setFinancialServiceType(InputUtils.CardType.UNDEFINED);
            PluginLog.logPlugin("notifyFinancialServiceTypeChanged() -> invalid type");
        } else if (financailServiceTypes == InputUtils.CardType.MASTER_CARD) {
            setFinancialServiceType(InputUtils.CardType.MASTER_CARD);
            PluginLog.logPlugin("notifyFinancialServiceTypeChanged() -> MASTER CARD");
        } else if (financailServiceTypes == InputUtils.CardType.VISA) {
            setFinancialServiceType(InputUtils.CardType.VISA);
            PluginLog.logPlugin("notifyFinancialServiceTypeChanged() -> VISA");
        }
    }

    // Debug logging when the card date changes
    @Override
    public void notifyCardDateChanged() {
        PluginLog.logPlugin("notifyCardDateChanged()");
    }

    // Debug logging when the card number change
    @Override
    public void notifyCardNumberChanged() {
        PluginLog.logPlugin("notifyCardNumberChanged()");
    }

    // Add the text watchers for the EditText Fields to enable switching between them automatically.
    private void attachTextWatchers() {
        // This fragment is passed for every listener parameter, so the watchers' callbacks arrive
        // in the notify methods above.
        cardNumberField.addTextChangedListener(new CardNumberTextWatcher(this, this, this));
        expiryField.addTextChangedListener(new DateTextWatcher(this));
        cvvField.addTextChangedListener(new LengthWatcher(this, this));
    }

    // endregion Text Watchers

    private void showCostFragment() {
        OrderSummaryFragment costFragment = new OrderSummaryFragment();
        // Adds the cost summary as a child fragment in costFragmentContainer under the tag
        // "cost_fragment_tag".
        UiUtils.addChildFragment(this, ResId.costFragmentContainer, costFragment, false, "cost_fragment_tag");
    }

    private void resetFieldStates() {
        // Runs once while binding the card views, before the text watchers are attached.
        InputUtils.disableTextSelectionMenu(cardNumberField);
        InputUtils.disableTextSelectionMenu(expiryField);
        InputUtils.disableTextSelectionMenu(cvvField);
    }

    // Method to prepare values for the card details to configure payment type
    private void submitCardPayment() {
        // Spaces inserted by the number formatting are stripped, so "1234 5678 9012 3456" is
        // stored as 16 digits; only reached after validateForm passed for a type 1 service.
        String cardNumberField = CardPaymentFragment.this.cardNumberField.getText().toString().trim()
                .replace(" ", "");

        // Splitting "08/27" on '/' gives month "08" at index 0 and year "27" at index 1.
        String expiryDate[] =
                CardPaymentFragment.this.expiryField.getText().toString().trim().split(String.valueOf('/'));

        String cvv = CardPaymentFragment.this.cvvField.getText().toString().trim();
        CardDetails cardDetails = new CardDetails();
        cardDetails.setAccountNumber(cardNumberField);
        cardDetails.setExpiryMonth(expiryDate[0]);
        cardDetails.setExpiryYear(expiryDate[1]);
        cardDetails.setCvv(cvv);
        // The card path stores these details as the payment type; the non-card submit path stores
        // null instead.
        CheckoutSession.getInstance().setPaymentType(cardDetails);
    }

    private InputUtils.CardType getFinancialServiceType() {
        // Reads back the card type written by setFinancialServiceType.
        return CheckoutSession.getInstance().getCallbackInfo();
    }

    // Returns the fixed fees cart item.
    private CartItem getChargeItem() {
        // May return null; setAmountAndNotify checks for that before setting a price.
        return CheckoutSession.getInstance().getFixedFees();
    }

    // Set the selected fee type
    private void selectService(ServiceType serviceType) {
        // Choosing a service with the same name as the current one does nothing; a new one is
        // applied only when isServiceSupported allows it, and onServiceSelected then updates
        // description, fees and card form.
        if (!(selectedService != null && selectedService != null && selectedService.getName().equals(serviceType.getName()))) {
            if (isServiceSupported(serviceType)) {
                selectedService = serviceType;
                serviceField.setText(serviceType.getName());
                onServiceSelected();
            }
        }
    }

    // Binds the card details views to the corresponding layout and adds text watchers
    private void bindCardViews() {

        cardDetailsContainer = rootView.findViewById(ResId.cardDetailsContainer);
        // The card form is visible only when a type 1 service is already selected; on a first bind
        // selectedService is null, so the form starts hidden.
        cardDetailsContainer.setVisibility((selectedService != null) && (selectedService.getType() == 1) ? View.VISIBLE : View.GONE);

        cardNumberLayout = (ZaltevexPluginCustomTextInputLayout) rootView.findViewById(ResId.cardNumberLayout);
        cardNumberField = (ZaltevexPluginCustomEditText) rootView.findViewById(ResId.cardNumberField);
        expiryLayout = (ZaltevexPluginCustomTextInputLayout) rootView.findViewById(ResId.expiryLayout);
        expiryField = (ZaltevexPluginCustomEditText) rootView.findViewById(ResId.expiryField);
        cvvLayout = (ZaltevexPluginCustomTextInputLayout) rootView.findViewById(ResId.cvvLayout);
        cvvField = (ZaltevexPluginCustomEditText) rootView.findViewById(ResId.cvvField);

        helpIcon = (ImageView) rootView.findViewById(ResId.helpIcon);
        helpImage = (ImageView) rootView.findViewById(ResId.helpImage);

        // Mirrors the help icon when the app language is Arabic, to suit right-to-left layout.
        if (CalmeTra.language.getCode().equals(CalmeTra.Language.AR.getCode())) {
            helpIcon.setRotationY(180);
        }

        // Tapping the icon shows the help image; nothing in this class hides it again.
        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpImage.setVisibility(View.VISIBLE);
            }
        });

        // Both calls use the three card fields, so they must run after the lookups above.
        resetFieldStates();
        attachTextWatchers();
    }

    // Init service type selector view
    private void bindServiceViews() {
        this.serviceLayout = (ZaltevexPluginCustomTextInputLayout) rootView.findViewById(ResId.serviceLayout);
        this.serviceField = (ZaltevexPluginCustomEditText) rootView.findViewById(ResId.serviceField);
        this.serviceContainer = rootView.findViewById(ResId.serviceContainer);
        this.serviceDescriptionText = (ZaltevexPluginCustomTextView) rootView.findViewById(ResId.serviceDescriptionText);

        // The description row is hidden until a service exists; updateServiceDescription may hide
        // it again when the service has no description.
        serviceContainer.setVisibility((selectedService != null) ? View.VISIBLE : View.GONE);
        if(selectedService != null) {
            updateServiceDescription();
        }

        serviceField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An AppException from the fee lookup is only printed, and no dialog appears.
                    services = MerchantInfoManager.getInstance().getAvailableFees();
                    showServiceDialog(services, getString(ResString.selectServiceTitle));
                } catch (AppException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    // Validates custom views
    private boolean validateCardInputs() {
        // Removing spaces makes the length check count digits only; exactly 16 digits are
        // accepted.
        final String cardNumber = cardNumberField.getText().toString().replace(" ", "").trim();
        final String cvv = cvvField.getText().toString();
        // Removing the slash turns "08/27" into "0827", which must be exactly four characters.
        final String expiry = expiryField.getText().toString().replace("/", "").trim();

        boolean isCardNumberValid = cardNumber != null && cardNumber.length() == 16;
        boolean isCvvValid = cvv != null && cvv.length() == 3;
        boolean isExpiryDateValid = expiry != null && expiry.length() == 4;
        boolean isExpiryDateValid1 = false;

        // The month is the first two digits: "0827" gives 8, accepted as 1 to 12, while "1327"
        // gives 13 and fails.
        isExpiryDateValid1 = isExpiryDateValid && Integer.valueOf(expiry.substring(0, 2)) > 0 && Integer.valueOf(expiry.substring(0, 2)) < 13;

        ZaltevexPluginCustomTextInputLayout layoutToShowInvalidState = null;
        int errorMessageResId = -1;

        // Checks run in the order number, expiry, CVV, and only the first failing field gets an
        // error, so a bad number and a bad CVV together show only the number error.
        if (!isCardNumberValid || getFinancialServiceType() == InputUtils.CardType.UNDEFINED) {
            layoutToShowInvalidState = cardNumberLayout;
            errorMessageResId = ResString.invalidCardNumber;
        } else if (!isExpiryDateValid || !isExpiryDateValid1 || isExpiryPassed()) {
            layoutToShowInvalidState = expiryLayout;
            errorMessageResId = ResString.invalidExpiryDate;
        } else if (!isCvvValid) {
            layoutToShowInvalidState = cvvLayout;
            errorMessageResId = ResString.invalidCvv;
        } else {
            // Reached only when every check above has passed.
            return isCardNumberValid && isCvvValid && isExpiryDateValid;
        }
        UiUtils.showError(layoutToShowInvalidState, getString(errorMessageResId));
        return false;
    }

    // Validates all Fragment's views and returns true if all valid
    private boolean validateForm() {
        // No service yet puts the error on the service layout; only type 1 needs the card checks,
        // other types pass directly.
        if (selectedService == null) {
            UiUtils.showError(serviceLayout, getString(ResString.serviceRequired));
            return false;
        }
        if (selectedService.getType() == 1) {
            return validateCardInputs();
        } else {
            return true;
        }
    }

    /**
     * Returns true when the expiry month has already passed.
     */
    private boolean isExpiryPassed() {
        // Parsing is strict, and "08/27" becomes 1 August at midnight. The card stays valid until
        // the start of the following month. Text that does not parse yields false, leaving
        // rejection to the length and month checks.
        SimpleDateFormat monthParse = new SimpleDateFormat("MM/yy");
        monthParse.setLenient(false);
        try {
            Date date = monthParse.parse(expiryField.getText().toString());
            Calendar expiryEnd = Calendar.getInstance();
            expiryEnd.setTime(date);
            expiryEnd.add(Calendar.MONTH, 1);
            // Because the test is "not before", the exact start of the following month already
            // counts as passed.
            return !new Date().before(expiryEnd.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isServiceSupported(ServiceType serviceType) {
        // A type 2 service is refused, with a short toast, when the delivery option reports its
        // COD fees outside the allowed range; without a delivery option every type is accepted.
        DeliveryOption deliveryService =
                ShippingLookup.getInstance().getGovLookupResponse();
        if (deliveryService != null && serviceType.getType() == 2) {
            if (deliveryService.isCodFeesViolatedAllowedRange()) {
                Toast.makeText(getActivity(), serviceType.getLabel() + " isn't supported by the " +
                        deliveryService.getName(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    // Start the next step after validating the card details.
    private void proceedToPayment() {
        // Shows PaymentFragment and then records the chosen service in the session; both run
        // inside the submit click handler.
        UiUtils.showFragment((AppCompatActivity) getActivity(), new PaymentFragment(), false, true);
        CheckoutSession.getInstance().setMerchantDetails(selectedService);
    }

    // Updates the views and fees for the newly selected service type
    private void onServiceSelected() {
        updateServiceDescription();
        // Types 0, 1 and 2 each set the amount and COD fees; only type 1 shows the card form. Any
        // other type skips this block but still updates the amount and notifies the listener.
        int type = selectedService.getType();
        if (type == 0) {
            configureDefaultFlow();
        } else if (type == 1) {
            configureRemoteFlow();
        } else if (type == 2) {
            configureAlternateFlow();
        }
        updateAmount();
        // The refresh comes after the prices are written, so the cost view reads the new amounts.
        if (listener != null) {
            listener.refreshCost();
        }
    }

    private void configureRemoteFlow() {
        updateAmount();
        updateCodFees();
        // Type 1 is the only flow that shows the card form.
        setCardFormVisible(true);
    }

    private void configureDefaultFlow() {
        updateAmount();
        updateCodFees();
        // Hiding the form also empties the card fields.
        setCardFormVisible(false);
    }

    private void configureAlternateFlow() {
        updateAmount();
        updateCodFees();
        setCardFormVisible(false);
    }

    // Called when an item is picked in the selection dialog.
    @Override
    public void onItemSelected(Object object) {
        // Items that are not ServiceType are ignored.
        if (object instanceof ServiceType) {
            final ServiceType serviceType = (ServiceType) object;
            selectService(serviceType);
        }
    }

    @Override
    public String title() {
        return getString(ResString.cardPaymentTitle);
    }

    private void showServiceDialog(List<? extends ListItem> selectionItems, final String title) {
        // The dialog is built even for an empty list but shown only for a non-empty one; a null or
        // empty list gives a generic toast.
        SelectionDialog selectionDialog = SelectionDialog.newInstance(getActivity(), this, title, 0, selectionItems);
        if (selectionItems != null && !selectionItems.isEmpty())
            selectionDialog.show();
        else
            Toast.makeText(getActivity(), "error occurred", Toast.LENGTH_SHORT).show();
    }

    private void setFinancialServiceType(InputUtils.CardType financialServiceType) {
        // The card type is kept in the session singleton rather than in this fragment.
        CheckoutSession.getInstance().setCallbackInfo(financialServiceType);
    }

    private void updateServiceDescription() {
        // A description resource of -1 means none, and the row is hidden; otherwise the text is
        // shown with leading spaces.
        if (selectedService.getDescriptionRes() != -1) {
            serviceContainer.setVisibility(View.VISIBLE);
            final String serviceDesc = getString(selectedService.getDescriptionRes());
            serviceDescriptionText.setText("     " + getString(selectedService.getDescriptionRes()));
        } else
            serviceContainer.setVisibility(View.GONE);
    }

    /**
     * Hiding clears all three card fields, so switching away from type 1 and back starts with
     * empty inputs; the attached watchers also see the cleared text.
     */
    private void setCardFormVisible(boolean visible) {
        if (visible) {
            cardDetailsContainer.setVisibility(View.VISIBLE);
        } else {
            cardDetailsContainer.setVisibility(View.GONE);
            cardNumberField.setText("");
            cvvField.setText("");
            expiryField.setText("");
        }
    }

    /**
     * The fees are set only for type 2 with a delivery option present. Every other case clears
     * them.
     */
    private void updateCodFees() {
        if ((selectedService != null) && (selectedService.getType() == 2)) {
            DeliveryOption deliveryService = ShippingLookup.getInstance().getGovLookupResponse();
            if (deliveryService != null && selectedService.getType() == 2) {
                // A fee entry left at 0 by an earlier switch away from type 2 is reused.
                CartItem codFees = CheckoutSession.getInstance().getCodFees();
                if (codFees != null)
                    codFees.setPrice(deliveryService.getCodExtraFees());
                else
                    CheckoutSession.getInstance().addCodFees(deliveryService.getCodExtraFees());
                return;
            }
        }
        // Reached for every service other than type 2, and for type 2 without a delivery option.
        CheckoutSession.getInstance().clearCodFees();
    }

    // Overriden when the activity attaches to the fragment
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both attach overloads set the listener, covering older and newer platform callbacks. It
        // stays null if the host does not implement CostRefreshListener.
        if (activity instanceof CostRefreshListener) {
            listener = (CostRefreshListener) activity;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CostRefreshListener) {
            listener = (CostRefreshListener) context;
        }
    }

    // Inflate the fragment view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is stored later in onViewCreated.
        return inflater.inflate(LayoutIds.fragmentCardPayment, container, false);
    }

    // Fragment view is created, refer to the class BaseStepFragment to view the lifecycles called
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        this.rootView = view;
        // bindViews reads rootView, which is why it is assigned on the line before.
        bindViews(view);

    }

    @Override
    public void bindViews(View view) {
        // Passes rootView, the same view handed in from onViewCreated.
        super.bindViews(rootView);
        submitButton = (ZaltevexPluginCustomButton) rootView.findViewById(ResId.submitButton);
        // Submit hides the keyboard and validates; type 1 stores the card details, other types set
        // a null payment type, and both then proceed.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.hideKeyboard(getActivity(), submitButton);
                if (validateForm()) {
                    if (selectedService.getType() == 1)
                        submitCardPayment();
                    else
                        CheckoutSession.getInstance().setPaymentType(null);
                    proceedToPayment();
                }
            }
        });
        // Service views are bound before card views, which read selectedService for their
        // visibility; the cost summary is added last.
        bindServiceViews();
        bindCardViews();
        showCostFragment();
    }

    // Clear the selected service and reset the fee amount
    @Override
    public void onDestroy() {
        // Clears the selected service and merchant reference from the session and sets the fixed
        // fee to 0 when that item exists.
        super.onDestroy();
        CheckoutSession.getInstance().setMerchantDetails(null);
        CheckoutSession.getInstance().setMerchantReference(null);
        setAmountAndNotify(0.0);
    }

    private boolean updateAmount() {
        // Needs a non-null selectedService; it is called only from paths that run after a
        // selection.
        return setAmountAndNotify(selectedService.getAmount());
    }

    private boolean setAmountAndNotify(double amount) {
        // Returns false and changes nothing when the session has no fixed fees item.
        if (getChargeItem() != null) {
            getChargeItem().setPrice(amount);
            return true;
        }
        return false;
    }
}
