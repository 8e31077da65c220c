/*
 * View model for the provider-details fragment, exposing two payload-less events. Each trigger
 * method fires its event, and the fragment observes the read-only LiveData getters to open
 * screens.
 */
package app.subtag;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ProviderDetailsViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> reviewsEvent = new SingleLiveEvent<>();

    private SingleLiveEvent<Void> clearCartEvent = new SingleLiveEvent<>();

    public void triggerReviews() {
        reviewsEvent.call();
    }

    public void triggerClearCart() {
        clearCartEvent.call();
    }

    /**
     * Package-private LiveData views of the events, so only this package observes them and only
     * the trigger methods fire them.
     */
    LiveData<Void> getReviewsEvent() {
        return reviewsEvent;
    }

    LiveData<Void> getClearCartEvent() {
        return clearCartEvent;
    }

}
