/*
 * Holds a one-shot refresh event: refresh fires it, and ExploreFragment, observing
 * getRefreshSignal, reacts by opening notifications or the sign-in dialog.
 */
package explore;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ExploreViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> refreshSignal = new SingleLiveEvent<>();

    public void refresh(){
        refreshSignal.call();
    }

    LiveData<Void> getRefreshSignal() {
        return refreshSignal;
    }
}
