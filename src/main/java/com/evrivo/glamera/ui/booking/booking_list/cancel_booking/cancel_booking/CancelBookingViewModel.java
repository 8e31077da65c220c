package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.UpdateBookingStatusRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetCancellationReasonsResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

/**
 * View-model that manages data for canceling a booking.
 */

public class CancelBookingViewModel extends BaseViewModel {

    /**
     * Package-visible so the activity writes the booking id and reason id straight into it.
     */
    UpdateBookingStatusRequest request;
    private BookingRepository repository;
    private MediatorLiveData<DataSource<GetCancellationReasonsResponse>> cancellationReasonsLiveData;
    private MediatorLiveData<DataSource<BaseResponse>> cancelResultLiveData;
    private SingleLiveEvent<Integer> validationErrorLiveData;

    /**
     * Prepares the request with no status and no reason selected.
     */
    public CancelBookingViewModel(BookingRepository repository) {
        this.repository = repository;
        request = new UpdateBookingStatusRequest();
        cancellationReasonsLiveData = new MediatorLiveData<>();
        cancelResultLiveData = new MediatorLiveData<>();

        // -1 in the reason id marks "nothing selected". onConfirmCancel refuses to send the
        // request while it is still -1.
        request.setBookingStatus(-1);
        request.setClassType("Glamera_User");
        request.setCancellationReasonId(-1);
        validationErrorLiveData = new SingleLiveEvent<>();
    }

    /**
     * Sends the update booking status request
     */
    private void cancelBooking() {
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> source =
                repository.updateBookingStatus(request);
        // The loading state stays on until this source emits. Each call adds another source to the
        // mediator.
        cancelResultLiveData.addSource(source, this::onCancelBookingResult);
    }

    /**
     * Returns the result of the update booking status at the same time stops
     * the progress bar.
     *
     * @param dataSource the source of update booking status
     */
    private void onCancelBookingResult(DataSource dataSource) {
        // Any emission, success or failure, turns loading off before the result is passed on.
        getLoadingState().setValue(false);
        cancelResultLiveData.setValue(dataSource);
    }

    /**
     * Returns the source of the cancellation reasons to stop the progress bar
     *
     * @param dataSource the result source of the api
     */
    private void onCancellationReasonsResult(DataSource dataSource) {
        getLoadingState().setValue(false);
        cancellationReasonsLiveData.setValue(dataSource);
    }

    /**
     * Triggers the api to get all the cancellation reasons to cancel a booking
     */
    void loadCancellationReasons() {
        getLoadingState().setValue(true);
        LiveData<DataSource<GetCancellationReasonsResponse>> source =
                repository.getCancellationReasons();
        cancellationReasonsLiveData.addSource(source, this::onCancellationReasonsResult);
    }

    /**
     * Disposes the repository when the view-model is cleared
     */
    @Override
    protected void onCleared() {
        // The repository is disposed only when the view-model is cleared, so requests outlive
        // activity recreation on configuration changes.
        repository.dispose();
        super.onCleared();
    }

    /**
     * A live data to notify the activity the result of the cancel action. This is needed to start the
     * next activity or to show failure message.
     *
     * @return the result of the cancellation
     */
    LiveData<DataSource<BaseResponse>> getCancelResult() {
        return cancelResultLiveData;
    }

    /**
     * When the text on the cancellation edit-text changes. Passes it
     * to the request.
     *
     * @param charSequence the comment written by the user
     */
    public void setCancellationComment(CharSequence charSequence) {
        // charSequence must be non-null, because toString() is called on it directly.
        request.setCancellationComment(charSequence.toString());
    }

    /**
     * A live data that is observed by the activity to populate the list or
     * handle the failure of getting the cancellation reasons
     *
     * @return the result of the reasons
     */
    LiveData<DataSource<GetCancellationReasonsResponse>> getCancellationReasons() {
        return cancellationReasonsLiveData;
    }

    /**
     * Returns the validation error code to be handled by the activity.
     *
     * @return the validation error code
     */
    LiveData<Integer> getValidationError() {
        return validationErrorLiveData;
    }

    /**
     * Processes when the user presses on cancel button. Checks the selection of reason
     * and sends the request accordingly.
     */
    public void onConfirmCancel() {
        if (request.getCancellationReasonId() == -1) {
            // 18: no cancellation reason is selected
            validationErrorLiveData.setValue(18);
        } else cancelBooking();
    }
}
