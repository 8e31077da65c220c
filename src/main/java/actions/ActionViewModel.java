/*
 * onActionClick fires a SingleLiveEvent with no payload, and getActionEvent hands it out as plain
 * LiveData, so observers can watch clicks but cannot post them.
 */
package actions;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

/**
 * View model of a pop-up with a single action button; the screen observes the action event.
 */
public class ActionViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> actionEvent = new SingleLiveEvent<>();

    public void onActionClick() {
        actionEvent.call();
    }

    public LiveData<Void> getActionEvent() {
        return actionEvent;
    }
}
