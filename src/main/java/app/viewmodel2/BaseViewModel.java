/*
 * Base view model holding live data and one-shot events that the host screen observes, plus a
 * CompositeDisposable that subclasses add their subscriptions to. BaseLocalizedDialogFragment
 * forwards loading, messages, no internet, retry and hide keyboard to the host; errorCode is not
 * forwarded there and is read through getErrorCode.
 */
package app.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrivo.glamera.utils.SingleLiveEvent;

import errors.ApiError;
import io.reactivex.disposables.CompositeDisposable;

/**
 * State every screen's view model shares: the loading flag, the screen state code the layouts
 * switch on (errorCode), API messages, one-shot events, and the subscriptions disposed with it.
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final SingleLiveEvent<Integer> errorCode = new SingleLiveEvent<>();
    private final MutableLiveData<ApiError> messages = new MutableLiveData<>();
    private final SingleLiveEvent<Void> hideKeyboardEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> noInternetEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> retryEvent = new SingleLiveEvent<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Returned as MutableLiveData, so callers can set the flag directly; when forwarded by
     * BaseLocalizedDialogFragment, a null or false value hides the host's progress.
     */
    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<Integer> getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int code) {
        errorCode.setValue(code);
    }

    public MutableLiveData<ApiError> getMessages() {
        return messages;
    }

    public SingleLiveEvent<Void> getHideKeyboardEvent() {
        return hideKeyboardEvent;
    }

    public SingleLiveEvent<Void> getNoInternetEvent() {
        return noInternetEvent;
    }

    public SingleLiveEvent<Void> getRetryEvent() {
        return retryEvent;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected void onCleared() {
        // Clearing disposes every subscription added through getDisposables when the model is
        // destroyed, so their callbacks stop reaching this model.
        disposables.clear();
        super.onCleared();
    }
}
