/*
 * Turns five About-screen actions into navigation events. Each public trigger method calls its
 * SingleLiveEvent with no payload. AboutActivity observes each event through a package-private
 * LiveData getter and opens the matching destination.
 */
package com.evrivo.glamera.ui.profile.about;

import androidx.lifecycle.LiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.utils.SingleLiveEvent;

public class AboutViewModel extends BaseViewModel {

    /**
     * One event per destination. The Void type means observers learn only that the action
     * happened.
     */
    private SingleLiveEvent<Void> aboutUsEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> contactUsEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> appFeedbackEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> privacyPolicyEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> termsOfUseEvent = new SingleLiveEvent<>();

    public void triggerAboutUs() {
        aboutUsEvent.call();
    }

    public void triggerAppFeedback() {
        appFeedbackEvent.call();
    }

    public void triggerContactUs() {
        contactUsEvent.call();
    }

    public void triggerPrivacyPolicy() {
        privacyPolicyEvent.call();
    }

    public void triggerTermsOfUse() {
        termsOfUseEvent.call();
    }


    /**
     * Returned as LiveData, so code outside this class can observe the events but not fire them.
     */
    LiveData<Void> getAboutUsEvent() {
        return aboutUsEvent;
    }

    LiveData<Void> getAppFeedbackEvent() {
        return appFeedbackEvent;
    }

    LiveData<Void> getContactUsEvent() {
        return contactUsEvent;
    }

    LiveData<Void> getPrivacyPolicyEvent() {
        return privacyPolicyEvent;
    }

    LiveData<Void> getTermsOfUseEvent() {
        return termsOfUseEvent;
    }

}
