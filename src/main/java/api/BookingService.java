/*
 * Declares the Retrofit booking endpoints: history and per-type listing, creating a booking,
 * ticket transfer, cancellation, refund, rating and promo-code checks. Several calls pass
 * identifiers as path segments, while list-like values such as ticket ids and reason ids are sent
 * as single strings that the caller must build.
 */
package api;

import io.reactivex.Single;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.response.AvailableTrip;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.model.response.FawryResponse;
import dev.selmeza.oto.englizya.model.response.Ticket;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BookingService {

    @GET("books/history")
    Single<BaseResponse<List<Booking>>> getBookingHistory();

    /**
     * The access code, access id and timestamp are spliced into the URL path, with the timestamp
     * as the last segment. Tickets, traveler details, promo code and card number go as query
     * parameters, and round_trip is sent as an int.
     */
    @POST("{accessCode}/{accessId}/book/{timeStamp}")
    Single<BaseResponse<FawryResponse>> createBooking(
            @Path("accessCode") String accessCode, @Path("accessId") int accessId,
            @Path("timeStamp") long timeStamp, @Query("paymentMethods") String paymentMethods,
            @Query("tickets") String ticketInfo, @Query("travelerName") String name,
            @Query("travelerPhone") String phone, @Query("travelerEmail") String email,
            @Query("promoCode") String code, @Query("cardNumber") String cardNumber,
            @Query("round_trip") int roundTrip);

    /**
     * Ticket ids travel as one string, so the caller must join several tickets into the format the
     * server expects.
     */
    @GET("books/transfer/availability")
    Single<BaseResponse<List<AvailableTrip>>> getTransferAvailability(
            @Query("new_travel_date") String date, @Query("tickets_id") String ticketIds);

    /**
     * Uses the same new_travel_date and tickets_id keys as getTransferAvailability, adds a
     * boarding point and new seats, and returns the resulting Booking.
     */
    @GET("books/transfer/confirm")
    Single<BaseResponse<Booking>> confirmBookTransfer(
            @Query("accessCode") String accessCode, @Query("accessId") int accessId,
            @Query("timeStamp") long timeStamp, @Query("boarding_point_id") int boardingPointId,
            @Query("new_travel_date") String date, @Query("tickets_id") String ticketIds,
            @Query("new_seats") String seatList);

    /**
     * Both cancel calls identify the booking by merchant reference rather than by id, and both
     * return an untyped BaseResponse.
     */
    @GET("book/cancel")
    Single<BaseResponse> cancelBookByReference(@Query("merchant_reference") String code);

    @GET("callback/cancel")
    Single<BaseResponse> cancelCallback(@Query("merchant_reference") String code);

    /**
     * The type string becomes a path segment. For example, type "history" yields books/history,
     * the same path that getBookingHistory uses.
     */
    @GET("books/{type}")
    Single<BaseResponse<List<Booking>>> getBookingsByType(@Path("type") String type);

    @GET("book/refund")
    Single<BaseResponse<Ticket.RefundResponse>> requestTicketRefund(@Query("ticket_id") String id);

    /**
     * Reason ids are passed as one string, so the caller must flatten a list of ids before the
     * call.
     */
    @GET("books/rate")
    Single<BaseResponse> rateBooking(@Query("merchant_reference") String merchantReference, @Query("rate") int rate,
                                     @Query("reason_ids") String reasonIds, @Query("comment") String feedback);

    /**
     * The server sees the annotation keys (promocode, trip_id, seats_no), not the Java parameter
     * names.
     */
    @GET("promoCode/check")
    Single<BaseResponse<Book.PromoCode>> checkPromoCode(@Query("promocode") String code, @Query("trip_id") int tripId,
                                                        @Query("date") String date, @Query("seats_no") int seatsCount);
}
