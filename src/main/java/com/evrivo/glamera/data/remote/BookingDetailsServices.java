/*
 * Declares the Retrofit calls that act on existing bookings: listing, details, status updates,
 * rating, reporting, removing a service, and fetching cancellation and report reasons. Each call
 * posts a request body to a path relative to the base URL. Each returns an RxJava Single with one
 * response or an error.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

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

import io.reactivex.Single;

public interface BookingDetailsServices {

    @POST("v2/Booking/GlameraBookingDetail")
    Single<BookingDetailsResponse> getBookingDetails(@Body BookingDetailsRequest bookingDetailsRequest);

    /**
     * Only a BaseResponse comes back, so a caller that needs the updated booking data must call
     * getBookingDetails again.
     */
    @POST("Booking/UpdateBookingStatus")
    Single<BaseResponse> updateBookingStatus(@Body UpdateBookingStatusRequest updateBookingStatusRequest);


    @POST("v2/Ranks/Create")
    Single<BaseResponse> rateBooking(@Body RateBookingRequest rateBookingRequest);

    @POST("Booking/GlameraBookingProblems")
    Single<BaseResponse> reportBooking(@Body ReportBookingRequest reportBookingRequest);


    @POST("v2/Booking/GetBookingList")
    Single<BookingResponse> getBooking(@Body BookingRequest request);

    /**
     * Reporting reasons come from a SystemCodes path that is separate from the cancellation
     * reasons below, which use their own request type.
     */
    @POST("SystemCodes/GetGlameraReportingReasons")
    Single<GetReportBookingResponse> getReportsReasons(@Body BaseRequest body);


    /**
     * Removes through a BookingService path and returns only a BaseResponse.
     */
    @POST("v2/BookingService/Delete")
    Single<BaseResponse> deleteBookingService(@Body DeleteBookingServiceRequest deleteBookingServiceRequest);


    @POST("SystemCodes/GetGlameraCancellationReasons")
    Single<GetCancellationReasonsResponse> getCancellationReasons(@Body GetCancellationReasonsRequest getCancellationReasonsRequest);

    /**
     * Although it is declared with the booking calls, this posts to a GlameraHome path.
     */
    @POST("GlameraHome/PopUpData")
    Single<IsClientHasUnRatedBookingResponse> isClientHasUnRatedBooking(@Body GetIsClientHasUnRatedBookingRequest getIsClientHasUnRatedBookingRequest);



}
