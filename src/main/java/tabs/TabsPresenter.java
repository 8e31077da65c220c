/*
 * Turns goBack calls into a one-shot event that the screen observes through getBackEvent.
 */
package tabs;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

/**
 * View model of a tab strip screen; its layout's back button calls goBack.
 */
public class TabsPresenter extends BaseViewModel {

    private SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();

    public void goBack() {
        backEvent.call();
    }

    /**
     * Exposed as LiveData, whose setters are not public, so observers cannot post events
     * themselves.
     */
    public LiveData<Void> getBackEvent() {
        return backEvent;
    }
}
