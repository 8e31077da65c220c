/*
 * Five one-shot events for the app-feedback screen. Public trigger methods fire them from the
 * layout, which gets this view model through setViewModel. Package-private LiveData getters let
 * AppFeedbackActivity observe each event and open its matching link.
 */
package com.evrivo.glamera.ui.profile.about.app_feedback;

import androidx.lifecycle.LiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.utils.SingleLiveEvent;

public class AppFeedbackViewModel extends BaseViewModel {

    /**
     * One Void event per link; the activity reads each as a bare signal and ignores the value.
     */
    private SingleLiveEvent<Void> supportEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> facebookEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> instagramEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> twitterEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> youtubeEvent = new SingleLiveEvent<>();

    public void triggerFacebook() {
        facebookEvent.call();
    }

    public void triggerInstagram() {
        instagramEvent.call();
    }

    public void triggerSupport() {
        supportEvent.call();
    }

    public void triggerTwitter() {
        twitterEvent.call();
    }

    public void triggerYouTube() {
        youtubeEvent.call();
    }


    /**
     * Each getter feeds one open method in the activity: for example, getYoutubeEvent leads to
     * openYouTube and getSupportEvent to openSupport.
     */
    LiveData<Void> getFacebookEvent() {
        return facebookEvent;
    }

    LiveData<Void> getSupportEvent() {
        return supportEvent;
    }

    LiveData<Void> getInstagramEvent() {
        return instagramEvent;
    }

    LiveData<Void> getTwitterEvent() {
        return twitterEvent;
    }

    LiveData<Void> getYoutubeEvent() {
        return youtubeEvent;
    }
}
