/*
 * Runs the booking flow's network calls through CreateBookingServices and turns each reply into
 * one DataSource status posted on a fresh LiveData. The calls cover promo code check, booking
 * create and update, provider off days and employees, time slots, and payment prepare and status.
 * Each public method builds its own SingleLiveEvent, makes the request on the io scheduler,
 * observes on the Android main thread, and adds the subscription to the inherited disposable
 * container. A reply counts as SUCCESS only when its state equals 100, and for most calls only
 * with a non-null result. An UnknownHostException becomes NO_INTERNET and any other failure
 * becomes ERROR.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.BookingStepOneData;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.CreateBookingServices;
import com.evrivo.glamera.data.remote.request.CheckPromoCodeRequest;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.request.GetBookingTimeSlotsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderEmployeesRequest;
import com.evrivo.glamera.data.remote.request.GetProviderOffDaysRequest;
import com.evrivo.glamera.data.remote.request.HyperPayCheckPaymentStatusRequest;
import com.evrivo.glamera.data.remote.request.HyperPayPreparePaymentRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingTimeSlotsResponse;
import com.evrivo.glamera.data.remote.response.CreateBookingResponse;
import com.evrivo.glamera.data.remote.response.HyperPayPreparePaymentResponse;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;
import com.evrivo.glamera.data.remote.response.ProviderEmployeesResponse;
import com.evrivo.glamera.data.remote.response.ProviderOffDaysResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;
import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Single;

/**
 * Keeps no per-call state, so callers must observe the LiveData returned by each call; two calls
 * never share a result.
 */
public class CreateBookingRepository extends BaseRepository {

    /**
     * Remote API whose Single-returning calls every method here wraps.
     */
    private CreateBookingServices createBookingServices;
    /**
     * Read only by getBookingTimeSlots, to add the logged-in client's id to the request.
     */
    private AppPreferences appPreferences;

    /**
     * The disposable container used by every method is not passed here; it is set after
     * construction by the factory or the members injector.
     */
    public CreateBookingRepository(CreateBookingServices createBookingServices,
                                   AppPreferences appPreferences) {
        this.createBookingServices = createBookingServices;
        this.appPreferences = appPreferences;
    }

    /**
     * Fetches the employees on its own new thread and wraps them in a BookingStepOneData with only
     * the employee list set. A state other than 100 or a null list yields an empty list rather
     * than an error, so the Single fails only when the request itself throws.
     */
    private Single<BookingStepOneData> getProviderEmployees(int providerId) {
        return createBookingServices.getProviderEmployees(new GetProviderEmployeesRequest(providerId))
                .subscribeOn(Schedulers.newThread())
                .map(providerEmployeesResponse -> {
                    BookingStepOneData bookingStepOneData = new BookingStepOneData();
                    if (providerEmployeesResponse.getState() == 100 && providerEmployeesResponse.getEmployees() != null) {
                        bookingStepOneData.setEmployees(providerEmployeesResponse.getEmployees());
                    } else {
                        bookingStepOneData.setEmployees(new ArrayList<>());
                    }
                    return bookingStepOneData;
                });
    }

    /**
     * Mirror of getProviderEmployees for off days: runs on its own new thread and sets only the
     * off-day list, falling back to an empty list when the state is not 100 or the result is null.
     */
    private Single<BookingStepOneData> getProviderOffDays(int providerId) {
        return createBookingServices.getProviderOffDays(new GetProviderOffDaysRequest(providerId))
                .subscribeOn(Schedulers.newThread())
                .map(providerOffDaysResponse -> {
                    BookingStepOneData bookingStepOneData = new BookingStepOneData();
                    if (providerOffDaysResponse.getState() == 100 && providerOffDaysResponse.getResult() != null) {
                        bookingStepOneData.setOffDays(providerOffDaysResponse.getResult());
                    } else {
                        bookingStepOneData.setOffDays(new ArrayList<>());
                    }
                    return bookingStepOneData;
                });
    }

    public LiveData<DataSource<PromoCodeResponse>> checkPromoCode(CheckPromoCodeRequest checkPromoCodeRequest) {

        // A new SingleLiveEvent per call, so an observer of one call never sees another call's
        // outcome.
        MutableLiveData<DataSource<PromoCodeResponse>> mutableLiveData = new SingleLiveEvent<>();

        disposable.add(
                createBookingServices.checkPromoCode(checkPromoCodeRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(promoCodeResponse -> {
                                    // On a state of 100 with a non-null result, the request's code
                                    // is copied into the result, so the posted result carries the
                                    // code that was checked.
                                    if (promoCodeResponse.getState() == 100 && promoCodeResponse.getResult() != null) {
                                        promoCodeResponse.getResult().setPromoCode(checkPromoCodeRequest.getPromocode());
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, promoCodeResponse, promoCodeResponse.getMessage()));
                                    } else {
                                        // API_FAIL carries no data, only the server's message.
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, promoCodeResponse.getMessage()));
                                    }
                                }, throwable ->
                                {
                                    // Only a failed host lookup is reported as NO_INTERNET;
                                    // timeouts and other I/O errors fall through to ERROR with the
                                    // throwable's message, which can be null.
                                    if (throwable instanceof UnknownHostException) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );

        // Returned before the request finishes; the single status arrives later through postValue,
        // which hands it to the main thread.
        return mutableLiveData;
    }

    /**
     * Same path as checkPromoCode, but the response is posted unchanged.
     */
    public LiveData<DataSource<CreateBookingResponse>> createBooking(CreateBookingRequest createBookingRequest) {

        MutableLiveData<DataSource<CreateBookingResponse>> mutableLiveData = new SingleLiveEvent<>();

        disposable.add(
                createBookingServices.createBooking(createBookingRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createBookingResponse -> {
                                    // Success needs both a state of 100 and a non-null result; a
                                    // state of 100 with no result is still API_FAIL.
                                    if (createBookingResponse.getState() == 100 && createBookingResponse.getResult() != null) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, createBookingResponse, createBookingResponse.getMessage()));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, createBookingResponse.getMessage()));
                                    }
                                }, throwable ->
                                {
                                    if (throwable instanceof UnknownHostException) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );

        return mutableLiveData;
    }

    /**
     * Loads off days and employees in parallel and posts one combined BookingStepOneData only
     * after both requests have finished.
     */
    public LiveData<DataSource<BookingStepOneData>> getBookingStepOneData(int providerId) {

        MutableLiveData<DataSource<BookingStepOneData>> mutableLiveData = new SingleLiveEvent<>();

        // The accumulator starts with two empty lists, so a source that returns nothing leaves an
        // empty list, not null, in the posted data.
        BookingStepOneData bookingStepOneData = new BookingStepOneData();
        bookingStepOneData.setOffDays(new ArrayList<>());
        bookingStepOneData.setEmployees(new ArrayList<>());

        // Single.merge subscribes to both Singles, each on its own new thread, and emits their
        // results in completion order as a Flowable that completes once both have succeeded.
        disposable.add(
                Single.merge(getProviderOffDays(providerId), getProviderEmployees(providerId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(bookingStepOneDataRx -> {
                            // Runs on the main thread, so the shared accumulator is changed one
                            // emission at a time. Each emission fills only its own list, and the
                            // null and empty checks stop it from wiping the list the other filled.
                            // Example: off days returns three days and employees returns another
                            // state; the posted data holds the three days and an empty employee
                            // list, as SUCCESS.
                            if (bookingStepOneDataRx.getOffDays() != null && !bookingStepOneDataRx.getOffDays().isEmpty()) {
                                bookingStepOneData.setOffDays(bookingStepOneDataRx.getOffDays());
                            }

                            if (bookingStepOneDataRx.getEmployees() != null && !bookingStepOneDataRx.getEmployees().isEmpty()) {
                                bookingStepOneData.setEmployees(bookingStepOneDataRx.getEmployees());
                            }

                        })
                        .doOnError(throwable -> {
                            // If either source fails, the merge ends with this error and
                            // doOnComplete never runs, so only one status is posted.
                            if (throwable instanceof UnknownHostException) {
                                mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                mutableLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
                        .doOnComplete(() -> {
                            // Reached only after both sources have emitted; the message is empty
                            // because neither reply's message is kept.
                            mutableLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, bookingStepOneData, ""));
                        })
                        .subscribe()
        );

        return mutableLiveData;
    }

    /**
     * Builds the slot request from the arguments plus the logged-in client's id, then posts the
     * reply.
     */
    public LiveData<DataSource<BookingTimeSlotsResponse>> getBookingTimeSlots(int accountSetupId, int employeeId, String dateFrom) {

        MutableLiveData<DataSource<BookingTimeSlotsResponse>> mutableLiveData = new SingleLiveEvent<>();

        GetBookingTimeSlotsRequest getBookingTimeSlotsRequest = new GetBookingTimeSlotsRequest();
        getBookingTimeSlotsRequest.setDateFrom(dateFrom);
        getBookingTimeSlotsRequest.setAccountSetupId(accountSetupId);
        getBookingTimeSlotsRequest.setEmployeeId(employeeId);
        // getLoggedInUser must return a user here; a null user would throw in this method before
        // any request is made.
        getBookingTimeSlotsRequest.setClientId(appPreferences.getLoggedInUser().getClientId());

        disposable.add(
                createBookingServices.getBookingTimeSlots(getBookingTimeSlotsRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bookingTimeSlotsResponse -> {
                                    if (bookingTimeSlotsResponse.getState() == 100 && bookingTimeSlotsResponse.getHourSlots() != null) {
                                        // Numbers the slots by list position, so three slots get
                                        // ids 0, 1 and 2; the numbering starts again at 0 for
                                        // every response.
                                        for (int i = 0; i < bookingTimeSlotsResponse.getHourSlots().size(); i++) {
                                            bookingTimeSlotsResponse.getHourSlots().get(i).setAdapterID(i);
                                        }
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, bookingTimeSlotsResponse, bookingTimeSlotsResponse.getMessage()));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, bookingTimeSlotsResponse.getMessage()));
                                    }
                                }, throwable ->
                                {
                                    if (throwable instanceof UnknownHostException) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );

        return mutableLiveData;
    }

    /**
     * Same path as the other calls, with the plain BaseResponse type.
     */
    public LiveData<DataSource<BaseResponse>> hyperPayCheckPaymentStatus(HyperPayCheckPaymentStatusRequest hyperPayCheckPaymentStatusRequest) {

        MutableLiveData<DataSource<BaseResponse>> mutableLiveData = new SingleLiveEvent<>();

        disposable.add(
                createBookingServices.hyperPayCheckPaymentStatus(hyperPayCheckPaymentStatusRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hyperPayCheckPaymentStatusResponse -> {
                                    // Unlike the other calls, success here depends on state alone,
                                    // so a SUCCESS may carry a response with no result.
                                    if (hyperPayCheckPaymentStatusResponse.getState() == 100) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, hyperPayCheckPaymentStatusResponse, hyperPayCheckPaymentStatusResponse.getMessage()));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, hyperPayCheckPaymentStatusResponse.getMessage()));
                                    }
                                }, throwable ->
                                {
                                    if (throwable instanceof UnknownHostException) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );

        return mutableLiveData;
    }

    /**
     * Success needs a state of 100 and a non-null result; the whole response is posted, so
     * observers read the result from it.
     */
    public LiveData<DataSource<HyperPayPreparePaymentResponse>> hyperPayPreparePayment(HyperPayPreparePaymentRequest hyperPayPreparePaymentRequest) {

        MutableLiveData<DataSource<HyperPayPreparePaymentResponse>> mutableLiveData = new SingleLiveEvent<>();

        disposable.add(
                createBookingServices.hyperPayPreparePayment(hyperPayPreparePaymentRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hyperPayPreparePaymentResponse -> {
                                    if (hyperPayPreparePaymentResponse.getState() == 100 && hyperPayPreparePaymentResponse.getResult() != null) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, hyperPayPreparePaymentResponse, hyperPayPreparePaymentResponse.getMessage()));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, hyperPayPreparePaymentResponse.getMessage()));
                                    }
                                }, throwable ->
                                {
                                    if (throwable instanceof UnknownHostException) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );

        return mutableLiveData;
    }

    /**
     * Same as createBooking, except that it calls the update endpoint; both take the same request
     * type and reply with CreateBookingResponse.
     */
    public LiveData<DataSource<CreateBookingResponse>> updateBooking(CreateBookingRequest createBookingRequest) {

        MutableLiveData<DataSource<CreateBookingResponse>> mutableLiveData = new SingleLiveEvent<>();

        disposable.add(
                createBookingServices.updateBooking(createBookingRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createBookingResponse -> {
                                    if (createBookingResponse.getState() == 100 && createBookingResponse.getResult() != null) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, createBookingResponse, createBookingResponse.getMessage()));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, createBookingResponse.getMessage()));
                                    }
                                }, throwable ->
                                {
                                    if (throwable instanceof UnknownHostException) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );

        return mutableLiveData;
    }
}
