/*
 * Collects a customer name and email, a three-level dependent choice (Governorate, then City, then
 * Area), a courier and one of its delivery options, then opens the card payment step. Each choice
 * comes back from SelectionDialog through onItemSelected, and changing a level clears the choices
 * that depend on it. Lookup data is fetched through ShippingLookup on the first click and kept in
 * fields; after a successful fetch the click is replayed with performClick so the dialog opens.
 * The courier fetch needs the customer fields to validate and stores a ShippingAddress in
 * SessionHolder first. Submit validates everything again, stores the address, hands the courier
 * and delivery option to ShippingLookup and shows CardPaymentFragment.
 */
package app.payment.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextInputLayout;

import zaltevex.checkout.CheckoutSession;
import zaltevex.checkout.SessionHolder;
import zaltevex.checkout.ShippingLookup;

import zaltevex.payment.Area;
import zaltevex.payment.CartItem;
import zaltevex.payment.City;
import zaltevex.payment.CouriersResponse;
import zaltevex.payment.Courier;
import zaltevex.payment.CustomerInfo;
import zaltevex.payment.DeliveryOption;
import zaltevex.payment.Governorate;
import zaltevex.payment.GovernoratesResponse;
import zaltevex.payment.ShippingAddress;

import app.ui.UiUtils;

import app.res.LayoutIds;
import app.res.ResId;
import app.res.ResString;

import app.payment.dialog.SelectionDialog;

import java.util.List;

import callbacks.PaymentCallback;
import app.payment.listener.PaymentOptionListener;
import listing.ListItem;

/**
 * Shows categories->subCategories selection dialogs for shipping management.
 */
public class PaymentOptionsFragment extends BaseStepFragment implements PaymentOptionListener {

    private ZaltevexPluginCustomEditText typeInput;
    private ZaltevexPluginCustomEditText subTypeInput;
    private ZaltevexPluginCustomEditText planInput;
    private ZaltevexPluginCustomButton submitButton;
    private ZaltevexPluginCustomEditText cityInput;
    private ZaltevexPluginCustomEditText areaInput;

    private ZaltevexPluginCustomTextInputLayout cityLayout;
    private ZaltevexPluginCustomTextInputLayout areaLayout;
    private ZaltevexPluginCustomTextInputLayout typeLayout;
    private ZaltevexPluginCustomTextInputLayout planLayout;
    private ZaltevexPluginCustomTextInputLayout subTypeLayout;
    private ZaltevexPluginCustomTextInputLayout nameLayout;
    private ZaltevexPluginCustomTextInputLayout emailLayout;
    private ZaltevexPluginCustomEditText nameInput;
    private ZaltevexPluginCustomEditText emailInput;

    /**
     * Three dependent levels: the type (Governorate) lists the sub-types (City), and each
     * sub-type lists the plans (Area). City (Courier) and area (DeliveryOption) are chosen
     * separately from the fetched couriers.
     */
    private Governorate selectedType;
    private City selectedSubType;
    private Courier selectedCity;

    private Area selectedPlan;

    private DeliveryOption selectedArea;
    private View rootView;

    /**
     * Builds a ShippingAddress from the trimmed name, the email text and the codes of the chosen
     * type, sub-type and plan, so all three must be non-null. Both callers run it only after
     * validateNameAndEmail has passed. An existing CustomerInfo in the session is updated in
     * place; otherwise a new one is created around the address.
     */
    private void sendPaymentRequest() {
        String name = nameInput.getText().toString().trim();
        String address = emailInput.getText().toString().trim();
        CustomerInfo paymentInfo = SessionHolder.getInstance().getPaymentInfo();
        ShippingAddress shippingAddress = new ShippingAddress(name, address, selectedType.getCode(),
                                                              selectedSubType.getCode(), selectedPlan.getCode());

        if (paymentInfo == null) {
            SessionHolder.getInstance().setPaymentInfo(new CustomerInfo(shippingAddress));
        } else {
            paymentInfo.setSelectedShippingAddress(shippingAddress);
        }
    }

    /**
     * Publishes the chosen courier and delivery option on the ShippingLookup singleton; it is
     * called only from submit after validateAll, so both are non-null there.
     */
    private void bindSelections() {
        ShippingLookup.getInstance().setShippingResponse(selectedCity);
        ShippingLookup.getInstance().setGovLookupResponse(selectedArea);
    }

    private void bindNameAndEmail() {
        nameLayout = rootView.findViewById(ResId.nameLayout);
        nameInput = rootView.findViewById(ResId.nameInput);
        // Only letters and whitespace are accepted in the name
        nameInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An empty source is a deletion and must pass unchanged. Only the first character
                // of the inserted text is tested: typing "x" or a space passes, typing "7" is
                // dropped, and a pasted "7ab" is dropped whole because returning "" replaces the
                // entire insertion.
                if (source.length() == 0) {
                    return source;
                }
                if (Character.isLetter(source.toString().charAt(0)) || Character.isWhitespace(source.charAt(0))) {
                    return source;
                }
                return "";
            }
        }});

        emailLayout = rootView.findViewById(ResId.emailLayout);
        emailInput = rootView.findViewById(ResId.emailInput);

    }

    private void bindCityAndArea() {
        cityLayout = rootView.findViewById(ResId.cityLayout);
        cityInput = rootView.findViewById(ResId.cityInput);
        cityInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Couriers are fetched only after the name, the three levels and the email
                // validate, because loadCities writes the shipping address built from them; if
                // validation fails, any earlier courier and delivery choice is wiped.
                if (validateNameAndEmail()) {
                    if (couriers == null) {
                        // Passing true makes loadCities click this field again once the list
                        // arrives, so the dialog opens then.
                        loadCities(true);
                    } else {
                        showSelectionDialog(couriers, getString(ResString.selectCityTitle));
                    }
                } else {
                    clearSelections();
                }

            }
        });
        areaLayout = rootView.findViewById(ResId.areaLayout);
        areaInput = rootView.findViewById(ResId.areaInput);
        areaInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedCity can only come from a dialog built from couriers, so indexOf finds
                // its entry and the delivery options shown are that courier's own.
                if (couriers != null && selectedCity != null) {
                    List<DeliveryOption> options = couriers.get(couriers.indexOf(selectedCity)).getDeliveryOptions();
                    showSelectionDialog(options, getString(ResString.selectAreaTitle));
                } else {
                    Toast.makeText(getActivity(), getString(ResString.cityRequired), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * City and area are bound separately in bindViews, after these fields exist.
     */
    private void bindFields() {
        bindNameAndEmail();
        bindTypeAndSubType();
    }

    private void bindTypeAndSubType() {
        typeLayout = rootView.findViewById(ResId.typeLayout);
        typeInput = rootView.findViewById(ResId.typeInput);
        typeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The governorate list is fetched lazily; loadCategories(true) re-clicks this
                // field on success. On failure its onError does nothing, so nothing opens and the
                // next click tries the fetch again.
                if (categories != null) {
                    List<Governorate> options = categories.getGovernorates();
                    showSelectionDialog(options, getString(ResString.selectTypeTitle));
                } else {
                    loadCategories(true);
                }
            }
        });
        subTypeLayout = rootView.findViewById(ResId.subTypeLayout);
        subTypeInput = rootView.findViewById(ResId.subTypeInput);
        subTypeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sub-types come from the chosen type; without one the error goes on the type
                // field instead.
                if (selectedType != null) {
                    List<City> cities = selectedType.getCities();
                    showSelectionDialog(cities, getString(ResString.selectSubTypeTitle));
                } else {
                    typeLayout.setError(getString(ResString.typeRequired));
                }
            }
        });
        planLayout = rootView.findViewById(ResId.planLayout);
        planInput = rootView.findViewById(ResId.planInput);
        planInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plans come from the chosen sub-type; without one the error is shown on the
                // sub-type field.
                if (selectedSubType != null) {
                    List<Area> areas = selectedSubType.getAreas();
                    showSelectionDialog(areas, getString(ResString.selectPlanTitle));
                } else {
                    UiUtils.showError(subTypeLayout, getString(ResString.subTypeRequired));
                }
            }
        });


    }

    /**
     * Checks the courier before the delivery option, so only the first missing one gets an error
     * message.
     */
    private boolean validateShippingArea() {
        String message = null;
        ZaltevexPluginCustomTextInputLayout layout = null;
        if (selectedCity == null) {
            message = getString(ResString.cityRequired);
            layout = cityLayout;
        } else if (selectedArea == null) {
            message = getString(ResString.areaRequired);
            layout = areaLayout;
        } else {
            return true;
        }
        UiUtils.showError(layout, message);

        return false;
    }

    private boolean validateAll() {

        // Short-circuits, so shipping-area errors appear only once the name, levels and email are
        // all valid.
        return validateNameAndEmail() && validateShippingArea();
    }


    /**
     * Checks run in screen order (name, type, sub-type, plan, email) and only the first failure is
     * shown. For example, with a name and a type but no sub-type, the error lands on subTypeLayout
     * and false is returned.
     */
    private boolean validateNameAndEmail() {
        String name = nameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String errorMessage = null;
        ZaltevexPluginCustomTextInputLayout customTextInputLayout = null;
        if (name.isEmpty()) {
            errorMessage = getString(ResString.nameRequired);
            customTextInputLayout = nameLayout;
        } else if (selectedType == null) {
            errorMessage = getString(ResString.typeRequired);
            customTextInputLayout = typeLayout;
        } else if (selectedSubType == null) {
            errorMessage = getString(ResString.subTypeRequired);
            customTextInputLayout = subTypeLayout;
        } else if (selectedPlan == null) {
            errorMessage = getString(ResString.planRequired);
            customTextInputLayout = planLayout;
        } else if (email.isEmpty()) {
            errorMessage = getString(ResString.emailRequired);
            customTextInputLayout = emailLayout;
        } else {
            return true;
        }
        UiUtils.showError(customTextInputLayout, errorMessage);

        return false;
    }

    @Override
    public String title() {
        return getString(ResString.paymentOptionsTitle);
    }


    /**
     * Null until the first successful fetch, then kept for the fragment's lifetime.
     */
    private GovernoratesResponse categories;
    /**
     * With openFirstDialog true the type field is clicked again, and that click now sees non-null
     * categories and opens the dialog.
     */
    private void loadCategories(boolean openFirstDialog){
        ShippingLookup.getInstance().fetchGovLookup(getActivity(), new PaymentCallback() {
            @Override
            public void onSuccess(Object object) {
                categories = (GovernoratesResponse) object;
                if (openFirstDialog)
                    typeInput.performClick();
            }

            @Override
            public void onError(AppException exception) {
            }
        });
    }

    /**
     * The fragment passes itself as the listener so the picked item returns through
     * onItemSelected; a null dialog is reported with a toast.
     */
    private void showSelectionDialog(List<? extends ListItem> items, String title) {
        Dialog dialog = SelectionDialog.newInstance(getActivity(), this, title, 0, items);
        if (dialog != null){
            dialog.show();
        } else {
            Toast.makeText(getActivity(), "error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resets the courier and delivery choice along with their fields; the cached courier list is
     * left intact.
     */
    private void clearSelections() {
        cityInput.setText("");
        areaInput.setText("");
        selectedCity = null;
        selectedArea = null;
    }

    // Clears the selections that depend on the level that was just changed
    private void clearFromLevel(int level) {
        // Type changed (0): sub-type and plan are cleared. Sub-type changed (1): only the plan is
        // cleared. Plan (2) or anything else returns without touching the fields. Both clearing
        // cases fall through to blank the plan field.
        switch (level) {
            case 0:
                selectedSubType = null;
                selectedPlan = null;
                subTypeInput.setText("");
                break;
            case 1:
                selectedPlan = null;
                break;
            default:
                return;
        }
        planInput.setText("");
    }




    @Override
    public void onItemSelected(Object object) {
        // 999 remains for an unrecognised object and reaches the default branch of clearFromLevel,
        // so nothing is cleared.
        int level = 999;
        if (object instanceof Governorate) {
            selectedType = (Governorate) object;
            typeInput.setText(selectedType.getTitle());
            level = 0;
        } else if (object instanceof City) {
            selectedSubType = (City) object;
            subTypeInput.setText(selectedSubType.getTitle());
            level = 1;
        } else if (object instanceof Area) {
            selectedPlan = (Area) object;
            planInput.setText(selectedPlan.getTitle());
            level = 2;
        } else if (object instanceof Courier) {
            selectedCity = (Courier) object;
            cityInput.setText(selectedCity.getName());
            // Delivery options belong to a courier, so picking a new courier drops the old option.
            selectedArea = null;
            areaInput.setText("");
            return;
        }else if (object instanceof DeliveryOption) {
            selectedArea = (DeliveryOption) object;
            areaInput.setText(selectedArea.getName());
            // The option's fee is merged into the checkout as a cart item keyed "shipping_fees".
            // The courier and delivery branches return early, skipping clearFromLevel, since they
            // do not affect the three levels.
            CheckoutSession.getInstance().mergeShippingFees(new CartItem(ResString.shippingFeesLabel,"shipping_fees",selectedArea.getShippingFees()));

            return;
        }
        clearFromLevel(level);
    }

    /**
     * Null until fetched; it is assigned only in the success callback below, so after that it is
     * reused and not fetched again.
     */
    private List<Courier> couriers;
    private void loadCities(boolean openNeDialog) {
        if (couriers == null) {
            // The shipping address is stored in the session before the fee fetch starts.
            sendPaymentRequest();
            ShippingLookup.getInstance().fetchShippingFees(getActivity(), new PaymentCallback() {
                @Override
                public void onSuccess(Object object) {
                    CouriersResponse response = (CouriersResponse) object;
                    couriers = response.getCouriers();
                    if (openNeDialog) {
                        // Replays the city click, which now finds couriers non-null and opens the
                        // selection dialog.
                        cityInput.performClick();
                    }
                }

                @Override
                public void onError(AppException exception) {
                }
            });
        } else if (openNeDialog){
           // The list is already cached, so the dialog is reopened without fetching.
           cityInput.performClick();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager attaches the view; the parent is
        // passed only for layout parameters.
        return inflater.inflate(LayoutIds.fragmentPaymentOptions, parent, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before bindViews because the bind helpers look views up through this field, not
        // through the parameter.
        rootView = view;
        bindViews(view);
    }

    @Override
    public void bindViews(View rootView) {
        // Base binding first, then the type levels and name/email, then city/area, then submit,
        // since the listeners use the fields bound before them.
        super.bindViews(rootView);
        bindFields();
        bindCityAndArea();
        submitButton = (ZaltevexPluginCustomButton) rootView.findViewById(ResId.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit stores the address again so it reflects the latest name and email text,
                // publishes the courier choice, and only then shows the card payment screen under
                // the tag "payment_fragment_tag".
                if (validateAll()) {
                    sendPaymentRequest();
                    bindSelections();
                    UiUtils.showFragmentWithTag((AppCompatActivity) getActivity()
                            , new CardPaymentFragment(),
                            false,
                            true,
                            "payment_fragment_tag");
                }
            }
        });
    }
}
