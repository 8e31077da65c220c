/*
 * Runs a card-entry step. onViewCreated keeps the root view and calls bindViews, which wires the
 * pay button and then calls initViews to find the fields and attach text watchers. The watchers
 * call back into this fragment, which moves focus from number to expiry, from expiry to CVV, and
 * then to the pay button, and stores the detected card type in CheckoutSession. A pay tap
 * validates the fields, builds a CardPaymentRequest from them and PluginConfig, and asks
 * CardTokenRequester for a token. Success ends with RESULT_OK after a dialog; a failure waits in
 * lastError.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextInputLayout;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextView;

import app.config.PluginConfig;

import zaltevex.checkout.CardTokenRequester;
import zaltevex.checkout.CheckoutSession;

import zaltevex.payment.CardDetails;
import zaltevex.payment.CardPaymentRequest;
import zaltevex.payment.CardResponse;
import zaltevex.payment.ErrorInfo;
import zaltevex.payment.SavedCard;

import app.ui.CardNumberTextWatcher;
import app.ui.DateTextWatcher;
import app.ui.InputUtils;
import app.ui.LengthWatcher;
import app.ui.PluginLog;
import app.ui.UiUtils;

import app.res.LayoutIds;
import app.res.ResId;
import app.res.ResString;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.payment.listener.CardActionListener;
import app.payment.listener.CardDateListener;
import app.payment.listener.CardExpiryListener;
import app.payment.listener.CardInputListener;
import app.payment.listener.CardNumberListener;
import app.payment.listener.CardResultListener;
import callbacks.PaymentCallback;

/**
 * Card entry screen: validates the number, expiry and CVV, requests a card token, and returns the
 * result to the host activity. The fragment serves as every listener its text watchers call back.
 */
public class CardTokenizationFragment extends BaseStepFragment implements CardInputListener, CardExpiryListener, CardNumberListener, CardDateListener, CardActionListener, CardResultListener {


    /**
     * Every view field is null until bindViews and initViews run from onViewCreated, and the
     * watcher callbacks that use them are attached only after all of them are assigned.
     */
    private ZaltevexPluginCustomEditText cardNumberInput;
    /**
     * A tap on helpIcon makes this visible; nothing in this class hides it again.
     */
    private ImageView cvvHelpImage;
    private ImageView helpIcon;
    private ZaltevexPluginCustomEditText expiryInput;
    private ZaltevexPluginCustomEditText cvvInput;
    private ZaltevexPluginCustomButton payButton;
    private ZaltevexPluginCustomTextInputLayout cardNumberLayout;
    private ZaltevexPluginCustomTextInputLayout expiryLayout;
    private ZaltevexPluginCustomTextInputLayout cvvLayout;

    /**
     * Root of the inflated layout, and every findViewById below goes through it.
     */
    private View rootView;
    /**
     * Only ever replaced by a newer error; nothing here resets it to null.
     */
    private AppException lastError;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Runnable backAction() {
        // Back and close behave the same: the activity finishes with RESULT_CANCELED and carries
        // the last stored error.
        return new Runnable() {
            @Override
            public void run() {
                finishWithError();
            }
        };
    }

    /**
     * Called once from initViews. addTextChangedListener adds a watcher rather than replacing one,
     * so a second call would fire every callback twice.
     */
    private void addTextWatchers() {
        // The fragment is passed once for each listener role the card-number watcher needs.
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(this, this, this));
        expiryInput.addTextChangedListener(new DateTextWatcher(this));
        cvvInput.addTextChangedListener(new LengthWatcher(this, this));
    }

    /**
     * Runs InputUtils.disableTextSelectionMenu on each of the three inputs, before any watcher is
     * attached.
     */
    private void formatInputs() {
        InputUtils.disableTextSelectionMenu(cardNumberInput);
        InputUtils.disableTextSelectionMenu(expiryInput);
        InputUtils.disableTextSelectionMenu(cvvInput);
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to parent itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentCardPayment, parent, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before bindViews, which reads the rootView field rather than its parameter.
        rootView = view;
        bindViews(view);
    }

    /**
     * Call only after validateInputs. The expiry text is split on '/', so "07/27" gives month "07"
     * and year "27".
     */
    private CardDetails buildCardDetails() {
        CardDetails cardDetails = new CardDetails();
        // Spaces inserted while typing are removed, so "1234 5678 9012 3456" becomes 16 digits.
        String cardNumber = cardNumberInput.getText().toString().trim().replace(" ", "");
        cardDetails.setAccountNumber(cardNumber);

        String date = expiryInput.getText().toString().trim();
        // split takes a regex, and "/" has no special meaning in one, so the text is cut at each
        // slash.
        String months[] = date.split(String.valueOf('/'));
        cardDetails.setExpiryMonth(months[0]);
        cardDetails.setExpiryYear(months[1]);

        String cvv = cvvInput.getText().toString().trim();
        cardDetails.setCvv(cvv);
        return cardDetails;
    }

    /**
     * Resolved from resources on each call, so it follows the current configuration.
     */
    @Override
    public String title() {
        return getString(ResString.cardPaymentTitle);
    }

    /**
     * lastError is assigned only in the token request's onError, so it stays null until a request
     * has failed.
     */
    private void finishWithError() {
        // getActivity() is used twice below, so this must run while the fragment is attached.
        Intent intent = new Intent();
        intent.putExtra("error_object", new ErrorInfo(lastError));
        // The result is set before finish() so that it is delivered with the finishing activity.
        getActivity().setResult(Activity.RESULT_CANCELED, intent);
        getActivity().finish();
    }

    /**
     * Returns a new Runnable on each call, and it runs the same cancel path as backAction.
     */
    @Override
    public Runnable finishAction() {
        return new Runnable() {
            @Override
            public void run() {
                finishWithError();
            }
        };
    }

    /**
     * The card type comes from the checkout session, where the watcher's type callback stores it.
     */
    private InputUtils.CardType getSelectedCardType() {
        return CheckoutSession.getInstance().getCallbackInfo();
    }

    /**
     * The steps run in order: look up the fields, wire the help icon, disable the selection menus,
     * then attach the watchers. This way no watcher callback can touch a field that is not yet
     * assigned.
     */
    private void initViews() {
        ZaltevexPluginCustomTextView titleTextView = rootView.findViewById(ResId.titleText);
        cardNumberLayout = (ZaltevexPluginCustomTextInputLayout) rootView.findViewById(ResId.cardNumberLayout);

        cardNumberInput = (ZaltevexPluginCustomEditText) rootView.findViewById(ResId.cardNumberInput);
        expiryLayout = (ZaltevexPluginCustomTextInputLayout) rootView.findViewById(ResId.expiryDateLayout);
        expiryInput = (ZaltevexPluginCustomEditText) rootView.findViewById(ResId.expiryDateInput);
        cvvLayout = (ZaltevexPluginCustomTextInputLayout) rootView.findViewById(ResId.cvvLayout);
        cvvInput = (ZaltevexPluginCustomEditText) rootView.findViewById(ResId.cvvInput);
        helpIcon = rootView.findViewById(ResId.cvvHelpIcon);
        // These are plain ImageViews, so findViewById infers the type and needs no cast.
        cvvHelpImage = rootView.findViewById(ResId.cvvHelpImage);
        // Mirror the help icon for the Arabic (right-to-left) layout
        if (PluginConfig.language.getCode().equals(PluginConfig.Language.AR.getCode())) {
            // A 180-degree rotation about the y axis flips the image horizontally.
            helpIcon.setRotationY(180);
        }
        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets VISIBLE on every tap, so repeated taps change nothing further.
                cvvHelpImage.setVisibility(View.VISIBLE);
            }
        });

        formatInputs();

        addTextWatchers();
    }

    /**
     * Fields are checked in order: card number, then expiry, then CVV. Only the first failing
     * field shows an error. The card number must be exactly 16 digits with a defined card type,
     * the CVV exactly 3 characters, and the expiry 4 characters once '/' is removed.
     */
    private boolean validateInputs() {
        boolean isCardNumberValid = true;
        // The length is counted after removing spaces, matching the digits buildCardDetails sends.
        String cardNumber = cardNumberInput.getText().toString().replace(" ", "").trim();
        String cvv = cvvInput.getText().toString();
        String expiry = expiryInput.getText().toString().replace("/", "").trim();

        // Only the length is tested here, so 15 or 17 digits fail.
        isCardNumberValid = cardNumber != null && cardNumber.length() == 16;
        boolean isCvvValid = cvv != null && cvv.length() == 3;
        boolean isExpiryDateValid = expiry != null && expiry.length() == 4;
        // The month is parsed only when the expiry has 4 characters, thanks to short-circuiting.
        // "13/25" becomes "1325", and month 13 is rejected.
        boolean isMonthValid = isExpiryDateValid && Integer.valueOf(expiry.substring(0, 2)) > 0 && Integer.valueOf(expiry.substring(0, 2)) < 13;

        // The stored card type is checked too, so sixteen digits with an UNDEFINED type are still
        // rejected as an invalid number.
        if (!isCardNumberValid || getSelectedCardType() == InputUtils.CardType.UNDEFINED)
            UiUtils.showError(cardNumberLayout, getString(ResString.invalidCardNumber));
        else if (!isExpiryDateValid || !isMonthValid || isExpiryPast())
            UiUtils.showError(expiryLayout, getString(ResString.invalidExpiryDate));
        else if (!isCvvValid)
            UiUtils.showError(cvvLayout, getString(ResString.invalidCvv));
        else
            return isCardNumberValid && isCvvValid && isExpiryDateValid;


        // Reached only from an error branch above, after that branch has shown its message.
        return false;
    }

    /**
     * "MM/yy" parses to the first instant of that month. It is compared with the first instant of
     * the current month, so a card stays valid through its expiry month. Text that fails to parse is
     * reported as not past.
     */
    private boolean isExpiryPast() {
        // SimpleDateFormat puts a two-digit year in the window from 80 years before now to 20
        // years after.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
        // Non-lenient parsing makes a month such as 13 fail instead of rolling over into the next
        // year.
        sdf.setLenient(false);
        Date expiryDate = null;
        boolean expired = false;
        try {
            expiryDate = sdf.parse(expiryInput.getText().toString());
            Date today = new Date();
            // before() is strict, so an expiry equal to the current month gives false, and the
            // month before it gives true.
            expired = expiryDate.before(sdf.parse(sdf.format(today)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return expired;
    }

    /**
     * Focusing the button does not press it; payment starts only on a tap.
     */
    @Override
    public void notifyCardDateCompleted() {
        PluginLog.logPlugin("notifyCardDateCompleted()");
        payButton.requestFocus();
    }

    /**
     * First step of the focus chain: a completed number sends focus to the expiry field.
     */
    @Override
    public void notifyCardNumberCompleted() {
        PluginLog.logPlugin("notifyCardNumberCompleted()");
        expiryInput.requestFocus();
    }

    /**
     * The type is stored before any check, so UNDEFINED also overwrites an earlier type, and
     * validateInputs reads it back through getSelectedCardType. The branches only pick the log
     * line, and any other type is stored without logging.
     */
    @Override
    public void notifyFinancialServiceTypeChanged(InputUtils.CardType financialType) {
        CheckoutSession.getInstance().setCallbackInfo(financialType);
        if (financialType == InputUtils.CardType.UNDEFINED) {
            PluginLog.logPlugin("notifyFinancialServiceTypeChanged() -> invalid type");
            return;
        }
        if (financialType == InputUtils.CardType.MASTER_CARD) {
            PluginLog.logPlugin("notifyFinancialServiceTypeChanged() -> MASTER CARD");
            return;
        }
        if (financialType == InputUtils.CardType.VISA) {
            PluginLog.logPlugin("notifyFinancialServiceTypeChanged() -> VISA");
            return;
        }
    }

    /**
     * Only logs, so no check runs while the number is typed.
     */
    @Override
    public void notifyCardNumberChanged() {
        PluginLog.logPlugin("notifyCardNumberChanged()");
    }

    /**
     * A complete expiry moves focus to the CVV field. A completed card date moves it to the pay
     * button.
     */
    @Override
    public void onCompleteExpiryDateListener() {
        PluginLog.logPlugin("onCompleteExpiryDateListener()");
        cvvInput.requestFocus();
    }

    /**
     * Only logs; the expiry and CVV are checked only when pay is tapped.
     */
    @Override
    public void notifyCardDateChanged() {
        PluginLog.logPlugin("notifyCardDateChanged()");
    }

    @Override
    public void bindViews(View view) {
        // This uses the rootView field. onViewCreated assigns it the same view before calling
        // here.
        super.bindViews(rootView);
        payButton = rootView.findViewById(ResId.payButton);
        // Each tap hides the keyboard first, even when validation then fails and shows an error.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.hideKeyboard(getActivity(), payButton);
                // Nothing is sent unless every field passes validation.
                if (validateInputs()) {
                    CardDetails cardDetails = buildCardDetails();
                    // The arguments run CVV, month, year and account number, then customer profile
                    // id, mobile number, email and merchant id, the last four read from
                    // PluginConfig at tap time.
                    CardPaymentRequest cardPaymentRequest = new CardPaymentRequest(cardDetails.getCvv()
                            , cardDetails.getExpiryMonth()
                            , cardDetails.getExpiryYear()
                            , cardDetails.getAccountNumber()
                            , PluginConfig.customerProfileId, PluginConfig.mobileNumber, PluginConfig.customerEmail, PluginConfig.merchantId);
                    // On success, the activity finishes only after the user confirms the dialog.
                    // It returns the SavedCard as "card_token" and passes on any "custom_param"
                    // from the launching intent.
                    CardTokenRequester.getInstance().requestCardToken(getActivity(), cardPaymentRequest, new PaymentCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            UiUtils.showMessageDialog(getActivity(),
                                    getString(ResString.successDialogTitle),
                                    getString(ResString.successDialogMessage),
                                    getString(ResString.okButton),
                                    null,
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // The success object is cast to CardResponse.
                                            CardResponse cardResponse = (CardResponse) object;
                                            SavedCard card = cardResponse.getCard();
                                            Intent intent = new Intent();
                                            intent.putExtra("card_token", card);
                                            // getSerializableExtra returns null when the launching
                                            // intent has no custom_param, and that null is passed
                                            // on as the extra.
                                            intent.putExtra("custom_param", getActivity().getIntent().getSerializableExtra("custom_param"));
                                            getActivity().setResult(Activity.RESULT_OK, intent);
                                            getActivity().finish();
                                        }
                                    },
                                    null,
                                    false);
                        }

                        @Override
                        public void onError(AppException exception) {
                            // The error is only stored here. It reaches the caller when the user
                            // leaves via back or close.
                            lastError = exception;
                        }
                    });
                }
            }
        });
        // payButton must be assigned first, because the watchers added in initViews can call
        // notifyCardDateCompleted, which focuses it.
        initViews();
    }
}
