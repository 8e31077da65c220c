/*
 * Loads the list of report reasons and sends a report for a booking through BookingRepository.
 * Each request first raises the loading flag. The repository's LiveData is then added as a source
 * of a mediator, whose callback lowers the flag and passes the value on to the activity.
 * reportBookingRequest is filled from outside: the activity sets the booking id and problem id,
 * and setComment sets the comment. submit will not send while the problem id is still -1.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ReportBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetReportBookingResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ReportBookingViewModel extends BaseViewModel {
    private SingleLiveEvent<Integer> messageEvent;
    private MediatorLiveData<DataSource<GetReportBookingResponse>> reasonsLiveData;
    private MediatorLiveData<DataSource<BaseResponse>> reportResultLiveData;
    ReportBookingRequest reportBookingRequest;
    private BookingRepository bookingRepository;


    public ReportBookingViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
        reportBookingRequest = new ReportBookingRequest();
        reasonsLiveData = new MediatorLiveData<>();
        reportResultLiveData = new MediatorLiveData<>();
        messageEvent = new SingleLiveEvent<>();
        // -1 marks that no reason has been selected yet
        reportBookingRequest.setReportProblemId(-1);
    }

    private void postReasons(DataSource<GetReportBookingResponse> result) {
        getLoadingState().setValue(false);
        // Unlike postValue, setValue must run on the main thread. MediatorLiveData calls its
        // source callbacks there.
        reasonsLiveData.setValue(result);
    }


    private void postReportResult(DataSource<BaseResponse> result) {
        getLoadingState().setValue(false);
        reportResultLiveData.setValue(result);
    }

    private void sendReport() {
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> liveData = bookingRepository.reportBooking(reportBookingRequest);
        // Each submit adds one more source to the same mediator.
        reportResultLiveData.addSource(liveData, getReportBookingResponseDataSource -> postReportResult(getReportBookingResponseDataSource));
    }

    void loadReasons() {
        getLoadingState().setValue(true);
        LiveData<DataSource<GetReportBookingResponse>> liveData = bookingRepository.getReportingReasons();
        reasonsLiveData.addSource(liveData, getReportBookingResponseDataSource -> postReasons(getReportBookingResponseDataSource));
    }

    public void setComment(CharSequence charSequence) {
        reportBookingRequest.setReportComment(charSequence.toString());
    }

    @Override
    protected void onCleared() {
        bookingRepository.dispose();
        super.onCleared();
    }

    LiveData<DataSource<GetReportBookingResponse>> getReasons() {
        return reasonsLiveData;
    }

    LiveData<Integer> getMessageEvent() {
        return messageEvent;
    }

    LiveData<DataSource<BaseResponse>> getReportResult() {
        return reportResultLiveData;
    }

    public void submit() {
        // The check compares against the -1 placeholder set in the constructor. The comment has no
        // effect on this decision.
        if (reportBookingRequest.getReportProblemId() == -1) {
            messageEvent.setValue(19);
        } else {
            sendReport();
        }
    }
}
