/*
 * Wraps the booking endpoints of BookingDetailsServices in RxJava chains and reports each outcome
 * as one DataSource posted to a LiveData created per call. Every method runs the network call on
 * the io scheduler, observes on the Android main thread, and registers the subscription with the
 * disposable container from BaseRepository, which must be set before any call. Two methods read
 * the logged-in client's id from AppPreferences while building their request, so a user must be
 * stored there; the rest take ids or ready-made requests from the caller. State 100 maps to
 * SUCCESS, other states to API_FAIL, unknown host errors to NO_INTERNET and any other throwable to
 * ERROR.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.BookingDetailsRequest;
import com.evrivo.glamera.data.remote.request.BookingRequest;
import com.evrivo.glamera.data.remote.request.DeleteBookingServiceRequest;
import com.evrivo.glamera.data.remote.request.GetCancellationReasonsRequest;
import com.evrivo.glamera.data.remote.request.GetIsClientHasUnRatedBookingRequest;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.request.ReportBookingRequest;
import com.evrivo.glamera.data.remote.request.UpdateBookingStatusRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.data.remote.response.BookingResponse;
import com.evrivo.glamera.data.remote.response.GetCancellationReasonsResponse;
import com.evrivo.glamera.data.remote.response.GetReportBookingResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

public class BookingRepository extends BaseRepository {

    /**
     * Remote service behind every method of this class.
     */
    private BookingDetailsServices bookingServices;
    /**
     * Used only to read the logged-in client's id for getBooking and isClientHasUnRatedBooking.
     */
    private AppPreferences appPreferences;

    public BookingRepository(BookingDetailsServices bookingServices, AppPreferences appPreferences) {
        this.bookingServices = bookingServices;
        this.appPreferences = appPreferences;
    }

    /**
     * Only bookingServiceId goes into the request; bookingId is never sent and is simply echoed
     * back as the SUCCESS data. For example deleteBookingService(7, 42) with a state 100 reply
     * posts SUCCESS holding 42.
     */
    public LiveData<DataSource<Integer>> deleteBookingService(int bookingServiceId, int bookingId) {
        final MutableLiveData<DataSource<Integer>> data = new SingleLiveEvent<>();
        disposable.add(bookingServices.deleteBookingService(new DeleteBookingServiceRequest(bookingServiceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            // Success here depends on state alone; the reply body is not checked
                            // or passed on.
                            if (result.getState() == 100) {
                                data.postValue(new DataSource<>(DataSource.Status.SUCCESS, bookingId, result.getMessage()));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }

    /**
     * The request gets the fixed values 10 and true, then the caller's lastBookingId, the stored
     * client id and lastBookingRefreshedOnInMinutes, in the order the BookingRequest constructor
     * takes them. The client id is read on the calling thread when the method is invoked, before
     * the chain is subscribed.
     */
    public LiveData<DataSource<BookingResponse>> getBooking(int lastBookingRefreshedOnInMinutes, int lastBookingId) {
        final MutableLiveData<DataSource<BookingResponse>> data = new SingleLiveEvent<>();
        disposable.add(bookingServices.getBooking(new BookingRequest(10, true, lastBookingId, appPreferences.getLoggedInUser().getClientId(), lastBookingRefreshedOnInMinutes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            // Only the upcoming list is checked for null; with state 100 and that
                            // list present the reply is SUCCESS even if the list is empty, as
                            // there is no NO_DATA branch.
                            if (result.getState() == 100 && result.getUpcomingList() != null) {
                                data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            // Network failures are split the same way in every method: a host
                            // lookup failure becomes NO_INTERNET with a fixed text, anything else
                            // ERROR with the throwable's message, which may be null.
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }

    /**
     * SUCCESS needs both state 100 and non-null booking details; a good state with missing details
     * is still posted as API_FAIL with null data.
     */
    public LiveData<DataSource<BookingDetailsResponse>> getBookingDetails(int bookingId) {
        final MutableLiveData<DataSource<BookingDetailsResponse>> data = new SingleLiveEvent<>();
        disposable.add(bookingServices.getBookingDetails(new BookingDetailsRequest(bookingId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            if (result.getState() == 100 && result.getBookingDetails() != null) {
                                data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }

    /**
     * The request is always built with false; callers have no way to pass a different value.
     */
    public LiveData<DataSource<GetCancellationReasonsResponse>> getCancellationReasons() {
        final MutableLiveData<DataSource<GetCancellationReasonsResponse>> data = new SingleLiveEvent<>();
        disposable.add(bookingServices.getCancellationReasons(new GetCancellationReasonsRequest(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            // Same rule as the other list calls: state 100 with a null result is
                            // API_FAIL, while an empty list still counts as SUCCESS.
                            if (result.getState() == 100 && result.getResult() != null) {
                                data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }

    /**
     * Calls the service's getReportsReasons with an empty BaseRequest, as this call takes no
     * parameters.
     */
    public LiveData<DataSource<GetReportBookingResponse>> getReportingReasons() {
        final MutableLiveData<DataSource<GetReportBookingResponse>> data = new SingleLiveEvent<>();
        disposable.add(bookingServices.getReportsReasons(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            if (result.getState() == 100 && result.getResult() != null) {
                                data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }

    /**
     * Sends the stored client id, read when the method is invoked. SUCCESS needs state 100 and a
     * non-null not-rated booking inside the result; for example state 100 with no pending booking
     * to rate is posted as API_FAIL, the same status as a server failure.
     */
    public LiveData<DataSource<IsClientHasUnRatedBookingResponse>> isClientHasUnRatedBooking() {
        final MutableLiveData<DataSource<IsClientHasUnRatedBookingResponse>> data = new SingleLiveEvent<>();
        disposable.add(bookingServices.isClientHasUnRatedBooking(new GetIsClientHasUnRatedBookingRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            if (result.getState() == 100 && result.getResult().getNotRatedBooking() != null) {
                                data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }

    /**
     * The caller's request is forwarded unchanged; success depends on state alone, and the full
     * BaseResponse becomes the SUCCESS data.
     */
    public LiveData<DataSource<BaseResponse>> rateBooking(RateBookingRequest request) {
        final MutableLiveData<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(bookingServices.rateBooking(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            if (result.getState() == 100) {
                                data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }

    /**
     * Forwards the caller's report request as given; a state of 100 is the only reply posted as
     * SUCCESS, with the whole response attached.
     */
    public LiveData<DataSource<BaseResponse>> reportBooking(ReportBookingRequest request) {
        final MutableLiveData<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(bookingServices.reportBooking(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            if (result.getState() == 100) {
                                data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }

    /**
     * The status change is described entirely by the caller's request; like rateBooking, only the
     * reply state decides SUCCESS or API_FAIL.
     */
    public LiveData<DataSource<BaseResponse>> updateBookingStatus(UpdateBookingStatusRequest request) {
        final MutableLiveData<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(bookingServices.updateBookingStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            if (result.getState() == 100) {
                                data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }
}
