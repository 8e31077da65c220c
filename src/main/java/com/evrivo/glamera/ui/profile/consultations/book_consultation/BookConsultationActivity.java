/*
 * Screen for booking a consultation. It shows an expert built in setupViews, highlights one of
 * three options, and chooses between a saved phone number and another number entered in a pop-up.
 * Every click arrives as a payload-less event from BookConsultationViewModel, which the layout
 * uses as its presenter. Each event passes through a small onXxxEvent adapter to the method that
 * changes the views. Code sets the two phone check views directly, because the user cannot tap
 * them. The pop-up reports its number through a listener, and one shared tag lets the screen find
 * the pop-up again after recreation.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.add_phone_number.AddConsultationPhoneNumberPopUp;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeActivity;

import javax.inject.Inject;

import base.BaseActivity;
import app.databinding.BookConsultationFragmentBinding;

public class BookConsultationActivity extends BaseActivity<BookConsultationFragmentBinding, BookConsultationViewModel> {

    /**
     * Package-private so BookConsultationMembersInjector can assign it; prefillPhoneNumber reads
     * the logged-in profile's mobile number from it.
     */
    @Inject
    AppPreferences appPreferences;

    /**
     * With both check views unclickable, their checked state changes only through applyPhoneNumber
     * and selectAnotherPhone.
     */
    private void disablePhoneOptions() {
        getBinding().optionTwoCheck.setClickable(false);
        getBinding().optionOneCheck.setClickable(false);
    }

    /**
     * These adapters turn the observers' Void payload into calls to no-argument handlers; the
     * payload is always ignored.
     */
    private void onPrimaryEvent(Void unused) {
        onPrimarySelected();
    }

    private void onSecondaryEvent(Void unused) {
        onSecondarySelected();
    }

    private void onOptionTwoEvent(Void unused) {
        selectOptionTwo();
    }

    private void onOptionOneEvent(Void unused) {
        selectOptionOne();
    }

    private void onOptionThreeEvent(Void unused) {
        selectOptionThree();
    }

    private void onAnotherPhoneEvent(Void unused) {
        selectAnotherPhone();
    }

    private void onAddPhoneEvent(Void unused) {
        showAddPhonePopUp();
    }

    /**
     * Opens the date and time step on top of this screen.
     */
    private void onDateTimeEvent(Void unused) {
        ConsultationDateTimeActivity.start(this);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, BookConsultationActivity.class));
    }

    /**
     * Listener target of the phone pop-up, and the mirror of selectAnotherPhone: it checks option
     * one, clears option two and shows the entered number in the expertName view.
     */
    private void applyPhoneNumber(String phoneNumber) {
        getBinding().optionOneCheck.setChecked(true);
        getBinding().expertName.setText(phoneNumber);
        getBinding().optionTwoCheck.setChecked(false);
    }

    /**
     * Each of the three select methods sets all three controls, so exactly one is highlighted: the
     * chosen one gets the accent background and a white tint, the other two the light accent
     * background and a dark gray tint.
     */
    private void selectOptionOne() {
        getBinding().optionOneIcon.setBackgroundResource(R.drawable.btn_accent);
        getBinding().optionOneIcon.setColorFilter(getResources().getColor(R.color.white));

        getBinding().optionTwoIcon.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().optionTwoIcon.setColorFilter(getResources().getColor(R.color.darkGray));

        getBinding().optionThreeButton.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().optionThreeButton.setColorFilter(getResources().getColor(R.color.darkGray));
    }

    private void selectOptionTwo() {
        getBinding().optionTwoIcon.setBackgroundResource(R.drawable.btn_accent);
        getBinding().optionTwoIcon.setColorFilter(getResources().getColor(R.color.white));

        getBinding().optionOneIcon.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().optionOneIcon.setColorFilter(getResources().getColor(R.color.darkGray));

        getBinding().optionThreeButton.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().optionThreeButton.setColorFilter(getResources().getColor(R.color.darkGray));
    }

    private void selectOptionThree() {
        getBinding().optionThreeButton.setBackgroundResource(R.drawable.btn_accent);
        getBinding().optionThreeButton.setColorFilter(getResources().getColor(R.color.white));

        getBinding().optionOneIcon.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().optionOneIcon.setColorFilter(getResources().getColor(R.color.darkGray));

        getBinding().optionTwoIcon.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().optionTwoIcon.setColorFilter(getResources().getColor(R.color.darkGray));
    }

    /**
     * Checks option two, clears option one, and labels the shared expertName view with the
     * another-phone-number string.
     */
    private void selectAnotherPhone() {
        getBinding().optionTwoCheck.setChecked(true);
        getBinding().optionOneCheck.setChecked(false);
        getBinding().expertName.setText(getResources().getString(R.string.another_phone_number));
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");

        getBinding().toolbar.subtitleText.setText(getResources().getString(R.string.book_appointment));
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * Starts the pop-up with an empty number; the tag must stay equal to the one setupListeners
     * looks up, or a restored pop-up would not be rewired to this screen.
     */
    private void showAddPhonePopUp() {
        AddConsultationPhoneNumberPopUp addPhoneFragment = new AddConsultationPhoneNumberPopUp();
        addPhoneFragment.setActivity(this);
        addPhoneFragment.setPrefilledPhoneNumber("");
        addPhoneFragment.setListener(mobileNumber -> applyPhoneNumber(mobileNumber));

        addPhoneFragment.show(getSupportFragmentManager(), "consultationPhoneNumberPopUp");
    }

    /**
     * A null or empty saved number only sets a placeholder label. Otherwise the another-phone
     * state is selected, the saved number goes into the dateTimeText view and the saved-phone row
     * becomes visible. Example: a stored number leaves option two checked until the pop-up reports
     * a new number, which flips the checks to option one.
     */
    private void prefillPhoneNumber() {
        String loggedInPhoneNumber = appPreferences.getLoggedInProfile().getMobileNumber();
        if (loggedInPhoneNumber == null || loggedInPhoneNumber.isEmpty()) {
            getBinding().expertName.setText(getResources().getString(R.string.phone_number));
        } else {
            selectAnotherPhone();
            getBinding().dateTimeText.setText(loggedInPhoneNumber);
            getBinding().savedPhoneLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onPrimarySelected() {
        //DO NOTHING
    }

    private void onSecondarySelected() {
        //DO NOTHING
    }

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_consultation;
    }

    @Override
    protected void setupListeners() {
        // A phone number pop-up that the system restored after a configuration change is handed
        // this screen again.
        AddConsultationPhoneNumberPopUp restored = (AddConsultationPhoneNumberPopUp)
                getSupportFragmentManager().findFragmentByTag("consultationPhoneNumberPopUp");
        if (restored != null) {
            restored.setActivity(this);
            restored.setListener(mobileNumber -> applyPhoneNumber(mobileNumber));
        }
        // createViewModel returns the same activity-scoped instance on each call, so these
        // observers receive the events that the presenter bound in setupObservers fires.
        createViewModel().getFirstEvent().observe(this, unused ->
                onPrimaryEvent(unused));
        createViewModel().getSecondEvent().observe(this, unused ->
                onSecondaryEvent(unused));
        createViewModel().getOptionTwoEvent().observe(this, unused ->
                onOptionTwoEvent(unused));
        createViewModel().getOptionOneEvent().observe(this, unused ->
                onOptionOneEvent(unused));
        createViewModel().getOptionThreeEvent().observe(this, unused ->
                onOptionThreeEvent(unused));
        createViewModel().getAnotherPhoneEvent().observe(this, unused ->
                onAnotherPhoneEvent(unused));
        createViewModel().getAddPhoneEvent().observe(this, unused ->
                onAddPhoneEvent(unused));
        createViewModel().getDateTimeEvent().observe(this, unused ->
                onDateTimeEvent(unused));
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // The layout calls the view model's public fire methods through this presenter variable.
        getBinding().setPresenter(createViewModel());
    }

    @Override
    protected void setupViews() {
        // prefillPhoneNumber may run before disablePhoneOptions because it changes the check views
        // only through setChecked, which works whether or not they are clickable.
        setupToolbar();
        prefillPhoneNumber();

        disablePhoneOptions();
        // Builds a fixed ConsultationExpert and binds it to the layout as the displayed expert.
        ConsultationExpert expert=new ConsultationExpert(0,"https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg",
                "Jane Doe","970","5.0","Hello this is my description","EGP");
        getBinding().setExpert(expert);
    }

    /**
     * ViewModelProvider keeps one instance per activity, so repeated calls return the same object,
     * and that object survives configuration changes.
     */
    @Override
    public BookConsultationViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BookConsultationViewModel.class);
    }
}
