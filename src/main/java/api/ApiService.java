package api;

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

    hh.h_2<BaseResponse<GatewayMap>> createPaymentSession(String order, String currency);

    hh.h_2<BaseResponse<List<BaseModel>>> getRateReasons();

    hh.h_2<BaseResponse<RechargeResponse>> rechargeCard(Recharge recharge);

    hh.h_2<BaseResponse<UserData>> updateAccount(UserData userData);

    hh.h_2<BaseResponse<List<City>>> getCities();

    hh.h_2<BaseResponse> cancelBooking(String id);

    hh.h_2<BaseResponse<Book.PromoCode>> checkPromoCode(String code, int tripId, String date, int seatsCount);

    hh.h_2<BaseResponse<List<CardRechargeHistory>>> getCardRechargeHistory();

    hh.h_2<BaseResponse<Ticket.RefundResponse>> refundTicket(String id);

    hh.h_2<BaseResponse<List<Booking>>> getBookingHistory();

    hh.h_2<BaseResponse<List<RechargePackage>>> getRechargePackages();

    hh.h_2<BaseResponse<List<Trip.Company>>> getCompanies();

    hh.h_2 getBookingsOfType(String type);

    hh.h_2 transferBooking(Transfer transfer);

    hh.h_2<BaseResponse<TripResponse>> bookTrip(Book trip);

    hh.h_2 confirmTransfer(Transfer transfer);

    hh.h_2<BaseResponse<UserData>> saveProfile(UserData userData);

    hh.h_2 submitFeedback(int rate, String id, String note, List reasons);

    hh.h_2<BaseResponse<UserData>> syncUserData(UserData userData);

    hh.h_2 searchTrips(Search search);

    hh.h_2<BaseResponse> cancelTicket(Booking booking);

    hh.h_2<BaseResponse<UserData>> getProfile();

    hh.h_2<BaseResponse> getTripDetails(Trip trip);

    hh.h_2<BaseResponse<FawryResponse>> payWithFawry(Book book);

    hh.h_2<BaseResponse<UserData>> getCurrentUser();

    hh.h_2<BaseResponse> requestRefund(Booking booking);

    hh.h_2 getBookings();

    hh.h_2<BaseResponse> resetPassword(String token, String password);

    hh.h_2<BaseResponse<RechargeResponse>> subscribeSmart(SmartSubscriptionRequest smartSubscription);

    hh.h_2<BaseResponse<UserData>> updateProfile(UserData userData);
}
