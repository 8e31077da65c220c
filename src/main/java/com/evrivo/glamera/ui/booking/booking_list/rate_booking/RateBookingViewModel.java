/*
 * Holds the rating request for one booking and sends it through BookingRepository once a rating is
 * present. The activity fills rateBookingRequest directly with the ids and the rating, and
 * setComment fills the comment. submit either raises message 17 or starts the request. The
 * repository's LiveData is then forwarded into resultLiveData, and the loading flag is cleared.
 */
package com.evrivo.glamera.ui.booking.booking_list.rate_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class RateBookingViewModel extends BaseViewModel {

    private SingleLiveEvent<Integer> messageEvent;

    private MediatorLiveData<DataSource<BaseResponse>> resultLiveData;

    RateBookingRequest rateBookingRequest;
    private BookingRepository bookingRepository;

    public RateBookingViewModel(AppPreferences preferences, BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
        // The logged-in user's client id is read once, here at construction.
        rateBookingRequest = new RateBookingRequest(preferences.getLoggedInUser().getClientId());
        resultLiveData = new MediatorLiveData<>();
        messageEvent = new SingleLiveEvent<>();
    }

    private void postResult(DataSource<BaseResponse> result) {
        getLoadingState().setValue(false);
        // The loading flag above changes at once, while postValue delivers the result to the main
        // thread later.
        resultLiveData.postValue(result);
    }

    private void sendRating() {
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> data = bookingRepository.rateBooking(rateBookingRequest);
        // Each call adds the new repository LiveData as one more source of the same mediator.
        resultLiveData.addSource(data, dataSource -> postResult(dataSource));
    }

    public void setComment(CharSequence charSequence) {
        rateBookingRequest.setComment(charSequence.toString());
    }

    LiveData<Integer> getMessageEvent() {
        return messageEvent;
    }

    LiveData<DataSource<BaseResponse>> getResult() {
        return resultLiveData;
    }


    public void submit() {
        // a rating of zero means nothing was chosen yet
        if (rateBookingRequest.getRankVaue() == 0) {
            messageEvent.setValue(17);
        } else {
            sendRating();
        }
    }

    @Override
    protected void onCleared() {
        bookingRepository.dispose();
        super.onCleared();
    }

}
