/*
 * Implements ApiService by passing each call to one of eleven service interfaces. Each method
 * reshapes app model objects into the flat arguments, JSON bodies or multipart forms those
 * services take, and passes back the service's Single with no operators added. All service fields
 * are final and set once in the constructor. A null anywhere in a getter chain throws
 * NullPointerException here, before any service call is made. Several ApiService methods reach the
 * same endpoint: getBookings and getBookingHistory, getProfile and getCurrentUser, and
 * updateProfile and saveProfile.
 */
package api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mastercard.gateway.android.sdk.GatewayMap;

import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.HashModel;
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

import ek.g0_2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Single;

public final class RemoteDataSource implements ApiService {

    /**
     * Service handles, public and final. The declared interface type, not the field name, decides
     * which endpoint a method below reaches.
     */
    public final SearchService searchApi;
    public final InfoService tripApi;
    public final AgentService userApi;

    public final EmptyInterface tripSearchApi;

    public final MarkerInterface bookingApi;
    public final PlaceholderInterface walletApi;

    public final TripService tripCompanyApi;
    public final SubscriptionService tripDetailsApi;

    public final BookingService ticketApi;

    public final PaymentService paymentApi;

    public final RechargeService rechargeApi;

    /**
     * Fills every service field from one create call on the given g0_2 per interface class, so the
     * g0_2 must be able to create all eleven before this runs.
     */
    public RemoteDataSource(g0_2 retrofitBuilder) {
        tripApi = retrofitBuilder.create(InfoService.class);

        userApi = retrofitBuilder.create(AgentService.class);

        tripSearchApi = retrofitBuilder.create(EmptyInterface.class);

        walletApi = retrofitBuilder.create(PlaceholderInterface.class);

        bookingApi = retrofitBuilder.create(MarkerInterface.class);

        searchApi = retrofitBuilder.create(SearchService.class);
        tripCompanyApi = retrofitBuilder.create(TripService.class);

        ticketApi = retrofitBuilder.create(BookingService.class);

        paymentApi = retrofitBuilder.create(PaymentService.class);


        rechargeApi = retrofitBuilder.create(RechargeService.class);

        tripDetailsApi = retrofitBuilder.create(SubscriptionService.class);
    }

    @Override
    public Single<BaseResponse<GatewayMap>> createPaymentSession(String sessionId, String requestJson) {
        // requestJson is wrapped byte-for-byte as a UTF-8 JSON body, so it must already be valid
        // JSON; nothing here parses or escapes it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        return paymentApi.verify3DSecure(sessionId, body);
    }

    @Override
    public Single<BaseResponse<List<BaseModel>>> getRateReasons() {
        return tripApi.getRateReasons();
    }

    @Override
    public Single<BaseResponse<RechargeResponse>> rechargeCard(Recharge request) {
        // Sends three values: the card string from the nested card object, the package's gross
        // amount and the payment method's name(). Any nested getter that returns null throws
        // before the call.
        return rechargeApi.addCharge(request.getCard()
                        .getCard(),
                request.getRechargePackage()
                        .getGross(),
                request.getPaymentMethod()
                        .name());
    }

    @Override
    public Single<BaseResponse<UserData>> syncUserData(UserData userData) {
        // Logs the agent in with email, password and FCM token, followed by the fixed string "26"
        // twice. The other agent and social-login calls here use the same pair.
        return userApi.loginAgent(userData.getEmail(), userData.getPassword(), userData.getFcm_token(), "26", "26");
    }

    @Override
    public Single<BaseResponse<List<City>>> getCities() {
        // The result depends on no input; the fixed argument "58" is always sent.
        return tripApi.searchData("58");
    }

    @Override
    public Single<BaseResponse> cancelBooking(String bookingReference) {
        // The reference is the only argument to userApi.resetAgentPassword, and the result stays
        // an untyped BaseResponse.
        return userApi.resetAgentPassword(bookingReference);
    }

    @Override
    public Single<BaseResponse<Book.PromoCode>> checkPromoCode(String promoCode, int amount, String currency, int companyId) {
        // All four values pass through unchanged; amount is an int, so fractional amounts cannot
        // be expressed here.
        return ticketApi.checkPromoCode(promoCode, amount, currency, companyId);
    }

    @Override
    public Single<BaseResponse<List<CardRechargeHistory>>> getCardRechargeHistory() {
        return rechargeApi.getSubscriptionTransactions();
    }

    @Override
    public Single<BaseResponse<Ticket.RefundResponse>> refundTicket(String requestBody) {
        // Unlike createPaymentSession, the body is sent as a plain String, not wrapped in a
        // RequestBody.
        return ticketApi.requestTicketRefund(requestBody);
    }

    /**
     * Identical to getBookingHistory: both return the full history without status filtering, which
     * getBookingsOfType does.
     */
    @Override
    public Single<BaseResponse<List<Booking>>> getBookings() {
        return ticketApi.getBookingHistory();
    }

    @Override
    public Single<BaseResponse<List<Booking>>> getBookingHistory() {
        return ticketApi.getBookingHistory();
    }

    @Override
    public Single<BaseResponse<List<RechargePackage>>> getRechargePackages() {
        return rechargeApi.getChargePackages();
    }

    @Override
    public Single<BaseResponse<List<Trip.Company>>> getCompanies() {
        return tripDetailsApi.getSubscriptionCompanies();
    }

    @Override
    public Single getBookingsOfType(String bookingStatus) {
        // The raw Single leaves the element type unchecked, so callers must cast to whatever
        // getBookingsByType emits.
        return ticketApi.getBookingsByType(bookingStatus);
    }

    @Override
    public Single transferBooking(Transfer transfer) {
        // The hash fields come from a HashModel built on the fixed "000" and false, not on the
        // transfer. They go in the order access code, access id, timestamp, followed by the
        // boarding point id, the day date, and the selected and new ticket objects.
        HashModel hashModel = new HashModel("000", false);
        return ticketApi.confirmBookTransfer(
                hashModel.getAccessCode(),
                hashModel.getAccessId(),
                hashModel.getTimeStamp(),
                transfer.getBoarding()
                        .getBoardingPoint()
                        .getId(),
                transfer.getDate()
                        .getDayDate(),
                transfer.getFilterModel()
                        .getSelectedTicketsObject(),
                transfer.getFilterModel()
                        .getNewTicketsObject());
    }

    @Override
    public Single<BaseResponse<TripResponse>> bookTrip(Book book) {
        // Access code, id and timestamp come from a HashModel built on the whole Book.
        HashModel hashModel = new HashModel(book);
        City fromCity = book.getFromCity();
        BaseModel boardingPoint = book.getTrip()
                .getFromBoarding()
                .getBoardingPoint();
        City toCity = book.getToCity();
        String dayDate = book.getDate()
                .getDayDate();
        // The origin sent is the trip's from-boarding point id, while the destination is the
        // to-city id.
        return tripCompanyApi.searchTripDetails(hashModel.getAccessCode(), hashModel.getAccessId(), hashModel.getTimeStamp(), boardingPoint.getId(), toCity.getId(), dayDate);
    }

    @Override
    public Single confirmTransfer(Transfer transfer) {
        String dayDate = transfer.getDate()
                .getDayDate();
        String allTicketsObject = transfer.getFilterModel()
                .getAllTicketsObject();
        // Only the day date and the filter model's combined all-tickets object are sent. The
        // boarding point and the selected/new split that transferBooking uses are not.
        return ticketApi.getTransferAvailability(dayDate, allTicketsObject);
    }

    @Override
    public Single<BaseResponse<UserData>> updateAccount(UserData accountDetails) {

        // Name, phone, email, password and gender name are always added. Gender must be non-null
        // because name() is called on it. dob, FBprofile, provider, token and token_secret are
        // added only when non-null.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        String mJson = new Gson().toJson(accountDetails);
        builder.addFormDataPart("name", accountDetails.getName());
        builder.addFormDataPart("phone", accountDetails.getPhoneNo());
        builder.addFormDataPart("email", accountDetails.getEmail());
        builder.addFormDataPart("password", accountDetails.getPassword());
        builder.addFormDataPart("gender", accountDetails.getGender()
                .name());
        if (accountDetails.getBirthDateString() != null) {
            builder.addFormDataPart("dob", accountDetails.getBirthDateString());
        }
        if (accountDetails.getAvatar() != null) {
            builder.addFormDataPart("FBprofile", accountDetails.getAvatar());
        }
        String loginType = accountDetails.getLoginType();
        if (loginType != null) {
            builder.addFormDataPart("provider", loginType);
        }
        // TextUtils.isEmpty is true for both null and "". With login type "" and a public id set,
        // provider is still sent (empty), but public_id is skipped.
        if (!TextUtils.isEmpty(loginType) && accountDetails.getPublicId() != null) {
            builder.addFormDataPart("public_id", accountDetails.getPublicId());
        }
        String accessToken = accountDetails.getAccessToken();
        if (accessToken != null) {
            builder.addFormDataPart("token", accessToken);
        }
        String tokenSecret = accountDetails.getTokenSecret();
        if (tokenSecret != null) {
            builder.addFormDataPart("token_secret", tokenSecret);
        }
        // An empty token only omits the part, but a null token throws at isEmpty.
        if (!accountDetails.getFcm_token()
                .isEmpty()) {
            builder.addFormDataPart("fcm_token", accountDetails.getFcm_token());
        }
        MultipartBody postBodyImage = builder.build();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), "hello, this is description speaking");
        // Only the built form is sent, followed by the same "26" pair used for agent login.
        return userApi.registerAgent(postBodyImage, "26", "26");
    }

    @Override
    public Single submitFeedback(int bookingId, String ticketNumber, String comment, List questionList) {

        // Gson turns the list into one JSON string field, and a null list becomes the text "null".
        // The service takes ticketNumber before bookingId, the reverse of this method's
        // parameters.
        String mJson = new Gson().toJson(questionList);
        return ticketApi.rateBooking(ticketNumber, bookingId, mJson, comment);
    }

    @Override
    public Single<BaseResponse<UserData>> refreshUserData(UserData userData) {

        userData.getPublicId();
        userData.getName();
        String email = userData.getEmail();

        String accessToken = userData.getAccessToken();

        // The match is exact and case-sensitive. Only "facebook" goes to loginWithFacebook; every
        // other value goes to loginWithGoogle. A null login type throws here.
        if (userData.getLoginType()
                .equals("facebook")) {
            return userApi.loginWithFacebook(email, accessToken, userData.getFcm_token(), "26", "26");
        } else {
            return userApi.loginWithGoogle(email, accessToken, userData.getFcm_token(), "26", "26");
        }
    }

    @Override
    public Single searchTrips(Search search) {
        // Unlike bookTrip, the origin sent is the from city's id, and the HashModel is built from
        // the Search.
        HashModel hashModel = new HashModel(search);
        City fromCity = search.getFromCity();
        City toCity = search.getToCity();
        String dayDate = search.getDate()
                .getDayDate();
        return searchApi.searchAvailableTrips(hashModel.getAccessCode(), hashModel.getAccessId(), hashModel.getTimeStamp(), fromCity.getId(), toCity.getId(), dayDate);
    }

    @Override
    public Single<BaseResponse> cancelTicket(Booking table) {
        // Sends only the merchant reference. requestRefund below sends the same reference to
        // cancelCallback instead.
        return ticketApi.cancelBookByReference(table.getMerchantReference());
    }

    @Override
    public Single<BaseResponse<UserData>> getProfile() {
        // Takes no user input. getCurrentUser makes this same checkAgent("26") call, so both
        // return the same data.
        return userApi.checkAgent("26");
    }

    @Override
    public Single<BaseResponse> getTripDetails(Trip trip) {
        // Sends eight values in this order: from-boarding point id, company name, from and to city
        // names, from and to city ids, trip class name and the from-boarding time name. The city
        // data comes from each boarding's city, so both boardings need one.
        return userApi.addFavorite(trip.getFromBoarding()
                        .getBoardingPoint()
                        .getId(), trip.getCompany()
                        .getName(), trip.getFromBoarding()
                        .getCity()
                        .getName(),
                trip.getToBoarding()
                        .getCity()
                        .getName(),
                trip.getFromBoarding()
                        .getCity()
                        .getId(),
                trip.getToBoarding()
                        .getCity()
                        .getId(),
                trip.getDetails()
                        .getTripClass()
                        .getName(),
                trip.getFromBoarding()
                        .getTimeModel()
                        .getName());
    }

    @Override
    public Single<BaseResponse<FawryResponse>> payWithFawry(Book book) {
        // Creates a booking with HashModel fields built on the book and "000", the payment method
        // text, the book's generated request data, the user's contact details, an optional promo
        // code and card number, and a 1/0 round-trip flag.
        HashModel hashModel = new HashModel(book, "000");
        City fromCity = book.getFromCity();
        book.getTrip()
                .getFromBoarding()
                .getBoardingPoint();
        City toCity = book.getToCity();
        String dayDate = book.getDate()
                .getDayDate();
        String name = book.getUser()
                .getName();
        String phoneNo = book.getUser()
                .getPhoneNo();
        String email = book.getUser()
                .getEmail();

        String cardNumber = null;
        // A card number is sent only when a card exists and the method is TazcaraWallet or
        // TazcaraWalletSubscriptions. The passed Book is then switched to TazcaraWallet before its
        // method text is read below. For example, subscriptions with a card go out as
        // TazcaraWallet plus the number, but without a card they keep TazcaraWalletSubscriptions
        // and send a null card number.
        if (book.getCard() != null && (book.getPaymentMethod()
                .equals(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet) || book.getPaymentMethod()
                .equals(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWalletSubscriptions))) {
            cardNumber = book.getCard()
                    .getCardNumber();
            book.setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet);
        }

        String promoCode = null;
        // getPromoCode must be non-null, and the promo text is sent only when isValid() is true;
        // otherwise null is sent.
        if (book.getPromoCode()
                .isValid()) {
            promoCode = book.getPromoCode()
                    .getPromoText();
        }
        // The method is sent via toString(), whereas rechargeCard and subscribeSmart send name().
        return ticketApi.createBooking(hashModel.getAccessCode(), hashModel.getAccessId(), hashModel.getTimeStamp(), book.getPaymentMethod()
                .toString(), book.generateRequestData(), name, phoneNo, email, promoCode, cardNumber, book.getRoundTrip() ? 1 : 0);
    }

    @Override
    public Single<BaseResponse<UserData>> getCurrentUser() {
        return userApi.checkAgent("26");
    }

    @Override
    public Single<BaseResponse> requestRefund(Booking cancellation) {
        return ticketApi.cancelCallback(cancellation.getMerchantReference());
    }

    @Override
    public Single getDefaultConfig() {
        // Asks for the static page numbered 3, and the raw Single leaves the result type to the
        // caller.
        return tripApi.getStaticPage(3);
    }

    @Override
    public Single<BaseResponse> resetPassword(String bookingNumber, String email) {
        // The email becomes a JSON-typed body as-is, not a JSON object. bookingNumber fills both
        // of the first two arguments.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), email);
        return paymentApi.submitTransaction(bookingNumber, bookingNumber, body);
    }

    @Override
    public Single<BaseResponse<RechargeResponse>> subscribeSmart(SmartSubscriptionRequest subscribeSmartRequest) {
        // The card, both cities, the user and the payment method must all be non-null, and the
        // method is sent by name().
        return rechargeApi.addSubscription(
                subscribeSmartRequest.getCard()
                        .getId(),
                subscribeSmartRequest.getFromCity()
                        .getId(),
                subscribeSmartRequest.getToCity()
                        .getId(),
                subscribeSmartRequest.getYear(),
                subscribeSmartRequest.getMonth(),
                subscribeSmartRequest.getUser()
                        .getNationalId(),
                subscribeSmartRequest.getUser()
                        .getJobTitle(),
                subscribeSmartRequest.getUser()
                        .getAddress(),
                subscribeSmartRequest.getUser()
                        .getWorkAddress(),
                subscribeSmartRequest.getPaymentMethod()
                        .name());
    }

    @Override
    public Single<BaseResponse<UserData>> saveProfile(UserData userData) {
        // Builds the same form as updateAccount, except that password, public_id and token are
        // never added. It goes to userApi.updateProfile without the "26" pair.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        String mJson = new Gson().toJson(userData);
        builder.addFormDataPart("name", userData.getName());
        builder.addFormDataPart("phone", userData.getPhoneNo());
        builder.addFormDataPart("email", userData.getEmail());
        builder.addFormDataPart("gender", userData.getGender()
                .name());
        if (userData.getBirthDateString() != null) {
            builder.addFormDataPart("dob", userData.getBirthDateString());
        }
        if (userData.getAvatar() != null) {
            builder.addFormDataPart("FBprofile", userData.getAvatar());
        }
        String loginType = userData.getLoginType();
        if (loginType != null) {
            builder.addFormDataPart("provider", loginType);
        }
        String accessToken = userData.getAccessToken();
        String tokenSecret = userData.getTokenSecret();
        if (tokenSecret != null) {
            builder.addFormDataPart("token_secret", tokenSecret);
        }
        // Same rule as updateAccount: an empty token omits the part, and a null one throws.
        if (!userData.getFcm_token()
                .isEmpty()) {
            builder.addFormDataPart("fcm_token", userData.getFcm_token());
        }
        MultipartBody postBodyImage = builder.build();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), "hello, this is description speaking");
        return userApi.updateProfile(postBodyImage);
    }

    @Override
    public Single<BaseResponse<UserData>> updateProfile(UserData userData) {
        // Delegates entirely, so both methods send the same form to the same endpoint.
        return saveProfile(userData);
    }
}
