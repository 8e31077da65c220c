/*
 * Declares the Retrofit calls for making or changing a booking: time slots, provider employees and
 * off days, promo code checks, create and update, and HyperPay payment preparation and status.
 * Each call posts a request body to a path relative to the base URL. Each returns an RxJava Single
 * that carries one response or an error.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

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

import io.reactivex.Single;

public interface CreateBookingServices {

    @POST("v2/BookingService/GetEmployeeTimeSlots")
    Single<BookingTimeSlotsResponse> getBookingTimeSlots(@Body GetBookingTimeSlotsRequest getBookingTimeSlotsRequest);

    @POST("Employee/GetBasicEmployee")
    Single<ProviderEmployeesResponse> getProviderEmployees(@Body GetProviderEmployeesRequest getProviderEmployeesRequest);

    @POST("WorkingHours/GetAccountOffDays")
    Single<ProviderOffDaysResponse> getProviderOffDays(@Body GetProviderOffDaysRequest getProviderOffDaysRequest);


    @POST("v2/OffersSetting/CheckPromocodeValidation")
    Single<PromoCodeResponse> checkPromoCode(@Body CheckPromoCodeRequest checkPromoCodeRequest);

    /**
     * createBooking and updateBooking send the same CreateBookingRequest type and return the same
     * response type. Only the path differs.
     */
    @POST("v2/Booking/GlameraCreateWithPayment")
    Single<CreateBookingResponse> createBooking(@Body CreateBookingRequest createBookingRequest);

    @POST("v2/Booking/Update")
    Single<CreateBookingResponse> updateBooking(@Body CreateBookingRequest createBookingRequest);

    @POST("Payment/PrepareCheckout")
    Single<HyperPayPreparePaymentResponse> hyperPayPreparePayment(@Body HyperPayPreparePaymentRequest request);


    /**
     * Unlike preparing a payment, checking its status yields only a BaseResponse rather than a
     * dedicated response type.
     */
    @POST("Payment/GetPaymentStatus")
    Single<BaseResponse> hyperPayCheckPaymentStatus(@Body HyperPayCheckPaymentStatusRequest request);



}
