/*
 * Declares the app-level operations as plain Java methods with no Retrofit annotations, so an
 * implementing class decides how each one maps to HTTP calls. Every method returns an RxJava
 * Single. Most wrap a typed BaseResponse, but several return a raw Single whose emitted type is
 * unchecked.
 */
package api;

import io.reactivex.Single;
import com.mastercard.gateway.android.sdk.GatewayMap;

import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.Recharge;
import dev.selmeza.oto.englizya.model.request.Search;
import dev.selmeza.oto.englizya.model.request.SmartSubscriptionRequest;
import dev.selmeza.oto.englizya.model.request.Transfer;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.model.response.CardRechargeHistory;
import dev.selmeza.oto.englizya.model.response.FawryResponse;
import dev.selmeza.oto.englizya.model.response.RechargePackage;
import dev.selmeza.oto.englizya.model.response.RechargeResponse;
import dev.selmeza.oto.englizya.model.response.Ticket;
import dev.selmeza.oto.englizya.model.response.TripResponse;

import java.util.List;

public interface ApiService {

    /**
     * Returns the payment session as a GatewayMap from the gateway SDK, built from the order and
     * currency strings.
     */
    Single<BaseResponse<GatewayMap>> createPaymentSession(String order, String currency);

    Single<BaseResponse<List<BaseModel>>> getRateReasons();

    Single<BaseResponse<RechargeResponse>> rechargeCard(Recharge recharge);

    Single<BaseResponse<UserData>> updateAccount(UserData userData);

    Single<BaseResponse<List<City>>> getCities();

    Single<BaseResponse> cancelBooking(String id);

    /**
     * Takes the same four values, in the same order, as BookingService.checkPromoCode, so an
     * implementation can pass them straight through.
     */
    Single<BaseResponse<Book.PromoCode>> checkPromoCode(String code, int tripId, String date, int seatsCount);

    Single<BaseResponse<List<CardRechargeHistory>>> getCardRechargeHistory();

    Single<BaseResponse<Ticket.RefundResponse>> refundTicket(String id);

    Single<BaseResponse<List<Booking>>> getBookingHistory();

    Single<BaseResponse<List<RechargePackage>>> getRechargePackages();

    Single<BaseResponse<List<Trip.Company>>> getCompanies();

    /**
     * Returns a raw Single, so the caller casts the emitted value itself. A mismatched cast fails
     * only when that value is used, not at compile time.
     */
    Single getBookingsOfType(String type);

    Single transferBooking(Transfer transfer);

    Single<BaseResponse<TripResponse>> bookTrip(Book trip);

    Single confirmTransfer(Transfer transfer);

    Single<BaseResponse<UserData>> saveProfile(UserData userData);

    /**
     * The reasons list is a raw type, so the types of its elements are not checked at compile
     * time.
     */
    Single submitFeedback(int rate, String id, String note, List reasons);

    Single<BaseResponse<UserData>> syncUserData(UserData userData);

    Single<BaseResponse<UserData>> refreshUserData(UserData userData);

    Single searchTrips(Search search);

    Single<BaseResponse> cancelTicket(Booking booking);

    Single<BaseResponse<UserData>> getProfile();

    Single<BaseResponse> getTripDetails(Trip trip);

    Single<BaseResponse<FawryResponse>> payWithFawry(Book book);

    Single<BaseResponse<UserData>> getCurrentUser();

    Single<BaseResponse> requestRefund(Booking booking);

    Single getBookings();

    Single getDefaultConfig();

    Single<BaseResponse> resetPassword(String token, String password);

    /**
     * Emits the same RechargeResponse type as rechargeCard, so both payment paths can share the
     * same result handling.
     */
    Single<BaseResponse<RechargeResponse>> subscribeSmart(SmartSubscriptionRequest smartSubscription);

    Single<BaseResponse<UserData>> updateProfile(UserData userData);
}
