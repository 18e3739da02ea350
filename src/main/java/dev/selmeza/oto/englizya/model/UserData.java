/*
 * Holds the signed-in user's profile, tokens and cards as a data-binding observable that is also
 * Serializable, with @NameAlias giving the serialized key of each field. Card queries run the
 * cards list through the predicate classes. Subscription and wallet lookups test the company id
 * parsed from "58" and the card's isWallet flag, and the balance getters sum or read balances from
 * those lookups. Setters for typed form fields clear their own error in the nested UserValidation
 * and call notifyChange so bound views refresh. findWallet caches the first wallet card it finds
 * and returns that cached card on later calls.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import app.annotations.NameAlias;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.response.Favorite;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class UserData extends BaseObservable implements Serializable {


    public static final String TYPE_LOGIN_FACEBOOK = "facebook";
    public static final String TYPE_LOGIN_GOOGLE = "google";
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    /**
     * Constant names equal the GENDER_MALE and GENDER_FEMALE strings. getGender reads a missing
     * value as male.
     */
    public enum Gender {
        male, female
    }

    /**
     * Returns true only when the card has a company, an origin city and a destination city, its
     * company id is not 3, and company, origin and destination ids all equal those of the trip's
     * company and its boarding and alighting cities. For example, a card of company 5 from city 1
     * to city 2 matches a company 5 trip from city 1 to city 2, but not the trip from 2 to 1.
     */
    public static boolean isSubscriptionCardForTrip(Trip trip, Card card) {
        BaseModel company = card.getCompany();
        City fromCity = card.getFromCity();
        City toCity = card.getToCity();

        // Only the card side is null-checked, so the trip's company and both boarding cities must
        // be non-null.
        if (company == null || fromCity == null || toCity == null) {
            return false;
        }

        // Cards of company id 3 never match a trip, even when company and route agree.
        if (company.getId() == 3) {
            return false;
        }

        if (company.getId() == trip.getCompany().getId()) {
            if (fromCity.getId() == trip.getFromBoarding().getCity().getId()) {
                if (toCity.getId() == trip.getToBoarding().getCity().getId()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A subscription card has the company id parsed from "58" and isWallet false. isWalletCard
     * applies the same company test but requires isWallet true, so no card passes both.
     */
    public static boolean isSubscriptionCard(Card card) {
        BaseModel company = card.getCompany();

        if (company != null && company.getId() == Integer.parseInt("58")) {
            if (!card.isWallet()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWalletCard(Card card) {
        BaseModel company = card.getCompany();

        if (company != null && company.getId() == Integer.parseInt("58")) {
            if (card.isWallet()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the cards that SelectorPredicate mode 0 accepts and drops duplicates by Card.equals. A
     * null card list gives an empty list. The stream comes from a List, so distinct and collect
     * keep the list's order even though it runs in parallel.
     */
    public List<Card> findSubscriptionCards() {
        if (getCards() == null) {
            return new ArrayList<>();
        }

        List<Card> cards = (List<Card>) getCards().stream().parallel().filter(new SelectorPredicate(0)).distinct().collect(Collectors.toList());

        if (cards.isEmpty()) {
            cards = new ArrayList<>();
        }

        return cards;

    }

    /**
     * Splits on single spaces and returns the first piece: "Ali Hassan Omar" gives "Ali". An empty
     * name splits into one empty string, so the result is "". A leading space also makes the first
     * piece "".
     */
    public String firstName() {
        String[] split = name.split(" ");
        if (split.length > 0) {
            return split[0];
        } else {
            return "";
        }
    }

    /**
     * Returns the second piece: "Hassan" for "Ali Hassan Omar", or "" when there is no space. A
     * double space yields an empty piece, so "Ali  Omar" gives "".
     */
    public String middleName() {
        String[] split = name.split(" ");
        if (split.length > 1) {
            return split[1];
        } else {
            return "";
        }
    }

    /**
     * Same pipeline as the no-argument overload, but cards are kept when they match the trip's
     * company and route through MatchPredicate mode 0. The company id parsed from "58" and the
     * wallet flag are not checked here.
     */
    public List<Card> findSubscriptionCards(Trip trip) {
        if (getCards() == null) {
            return new ArrayList<>();
        }

        List<Card> cards = (List<Card>) getCards().stream().parallel().filter(new MatchPredicate(0, trip)).distinct().collect(Collectors.toList());

        if (cards.isEmpty()) {
            cards = new ArrayList<>();
        }

        return cards;

    }

    /**
     * Assigns a new UserValidation after the field initializers run, so every newly built instance
     * has a non-null holder for the setters that clear errors.
     */
    public UserData() {
        this.userValidation = new UserValidation();
    }

    String publicId;
    String loginType = "";
    @NameAlias("fcm_token")
    private String fcm_token = "empty";
    private String countryCode = "002";
    @NameAlias("id")
    private int id;
    private boolean isEditMode = false;
    private String name = "";
    private String email;
    @NameAlias("phone")
    private String phoneNo = "";
    private String password = "";
    private String rePassword;
    private boolean termsChecked;
    private String tokenSecret;
    private UserValidation userValidation = new UserValidation();
    /**
     * -1 means no birth date. The date getters treat any value at or below zero as unset.
     */
    private long birthDate = -1;

    @NameAlias("favoriets")
    List<Favorite> favorites = new ArrayList<>();
    @NameAlias("cards")
    List<Card> cards = null;

    @NameAlias("gender")
    Gender gender = Gender.male;

    /**
     * Returns the cached wallet if one was found earlier. Otherwise it returns the first card
     * CardPredicate mode 0 accepts and caches it. The cache is consulted only once cards is
     * non-null. When no wallet card exists, nothing is cached and the search runs again on the
     * next call.
     */
    public Card findWallet() {
        if (getCards() == null) {
            return null;
        }

        if (wallet != null) {
            return wallet;
        }

        Card firstOrNull = null;

        List<Card> cards = (List<Card>) getCards().stream().parallel().filter(new CardPredicate(0)).distinct().collect(Collectors.toList());

        if (!cards.isEmpty()) {
            firstOrNull = cards.get(0);
        }

        if (firstOrNull != null) {
            wallet = firstOrNull;
        }

        return firstOrNull;

    }

    /**
     * Written only by findWallet and never reset in this class.
     */
    Card wallet;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBirthDate() {
        return birthDate;
    }

    /**
     * Returns null for an unset date, meaning zero or negative. Otherwise it formats birthDate
     * with TimeUtils.formatIsoDate.
     */
    public String getBirthDateString() {
        if (birthDate <= 0) {
            return null;
        }
        return TimeUtils.formatIsoDate(birthDate);
    }

    /**
     * Same guard as getBirthDateString but formats with TimeUtils.formatDate. getDob uses this
     * variant.
     */
    public String getBirthDateStringForward() {
        if (birthDate <= 0) {
            return null;
        }
        return TimeUtils.formatDate(birthDate);
    }

    public Object getBlockDetails() {
        return blockDetails;
    }

    public List<Card> getCards() {
        return cards;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * A positive birthDate wins and is formatted by getBirthDateStringForward. Otherwise the dob
     * string is returned, unless it is null or contains "1970-" in any letter case, which gives
     * "". For example, birthDate -1 with dob "1970-01-01" gives "", while birthDate -1 with dob
     * "1990-05-02" returns that string unchanged.
     */
    public String getDob() {
        if ((dob == null || dob.toLowerCase().contains("1970-")) && birthDate <= 0) {
            return "";
        }

        return birthDate > 0 ? getBirthDateStringForward() : dob;
    }

    public String getEmail() {
        return email;
    }

    public List<Favorite> getFavorites() {
        return favorites;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    /**
     * Never returns null: a gender field set to null reads as male.
     */
    public Gender getGender() {
        return gender == null ? Gender.male : gender;
    }

    public int getId() {
        return id;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPublicId() {
        return publicId;
    }

    public String getRePassword() {
        return rePassword;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    /**
     * Sums getCardBalance over the distinct subscription cards, so wallet cards are left out. For
     * example, subscription cards holding 20.0 and 35.5 give 55.5, whatever the wallet holds.
     */
    public double getTotalSubscriptionBalance() {
        List<Card> cards = findSubscriptionCards();
        if (cards.isEmpty()) {
            return 0;
        }
        double balance = 0;
        for (Card card : cards) {
            balance += card.getCardBalance();
        }

        return balance;
    }

    public UserValidation getUserValidation() {
        return userValidation;
    }

    /**
     * Reads the balance of the cached or newly found wallet card. It gives 0 when cards is null or
     * no wallet card exists, and calling it can fill the wallet cache.
     */
    public double getWalletBalance() {
        Card card = findWallet();
        if (card != null) {
            return card.getCardBalance();
        } else {
            return 0;
        }
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public boolean isTermsChecked() {
        return termsChecked;
    }

    // masks the phone number, showing only its last three digits
    public String muskedPhoneNumber() {


        StringBuilder sb = new StringBuilder("");

        // Builds a 13-character template of x's with spaces at indexes 4 and 8, "xxxx xxx xxxx".
        // The output length is the same for every phone number.
        int count = 13;

        for (int i = 0; i < count; i++) {

            if (i == count - 9 || i == count - 5) {
                sb.append(" ");
            } else {
                sb.append("x");

            }
        }

        // Overwrites the last three template characters with the phone's last three: "01012345678"
        // gives "xxxx xxx x678". A number shorter than three characters leaves the template fully
        // masked.
        if (phoneNo.length() >= 3) {
            sb.setCharAt(sb.length() - 1, phoneNo.charAt(phoneNo.length() - 1));
            sb.setCharAt(sb.length() - 2, phoneNo.charAt(phoneNo.length() - 2));
            sb.setCharAt(sb.length() - 3, phoneNo.charAt(phoneNo.length() - 3));
        }

        return sb.toString();

    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        notifyChange();
    }

    /**
     * This setter and the other plain setters store the value without notifyChange, so bound views
     * are not refreshed by them alone.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public void setBlockDetails(Object blockDetails) {
        this.blockDetails = blockDetails;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyChange();
    }

    public void setEmail(String email) {
        this.email = email;
        // reset error
        getUserValidation().setErrorEmail(null);
        notifyChange();
    }

    public void setFavorites(List<Favorite> favorites) {
        this.favorites = favorites;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
        notifyChange();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
        notifyChange();
    }

    /**
     * Like the phone, password and re-password setters, it clears only this field's error and then
     * notifies, so other errors stay until resetErrors.
     */
    public void setName(String name) {
        this.name = name;
        getUserValidation().setErrorName(null);
        notifyChange();
    }

    public void setPassword(String password) {
        this.password = password;
        getUserValidation().setErrorPassword(null);
        notifyChange();
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
        getUserValidation().setErrorPhone(null);
        notifyChange();
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
        getUserValidation().setErrorRePassword(null);
        notifyChange();
    }

    /**
     * Neither clears errorTerms nor calls notifyChange, unlike the other form-field setters.
     */
    public void setTermsChecked(boolean termsChecked) {
        this.termsChecked = termsChecked;
    }

    public void setTokenSecret(String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }

    /**
     * The argument must be non-null, because the typed-field setters call methods on it.
     */
    public void setUserValidation(UserValidation userValidation) {
        this.userValidation = userValidation;
        notifyChange();
    }

    /**
     * blockDetails holds whatever type was deserialized. A non-empty ArrayList, or any Gson
     * LinkedTreeMap (the map Gson builds for a JSON object), means blocked. Null, an empty list or
     * any other type means not blocked. So a JSON [] gives false while {} gives true.
     */
    public boolean isBlocked() {
        if (blockDetails == null) {
            return false;
        }
        if (blockDetails instanceof ArrayList) {
            return !((ArrayList<?>) blockDetails).isEmpty();
        } else if (blockDetails instanceof LinkedTreeMap) {
            return true;
        }

        return false;

    }

    @NameAlias("dob")
    String dob;
    @NameAlias("access_token")
    private String accessToken;
    @NameAlias("FBprofile")
    String avatar = null;
    @NameAlias("blockDetails")
    Object blockDetails;

    /**
     * One error message per sign-up field, where null means no error. Each setter calls
     * notifyChange so bound error views update.
     */
    public static class UserValidation extends BaseObservable implements Serializable {
        private String errorName = null;
        private String errorPhone = null;
        private String errorEmail = null;
        private String errorPassword = null;
        private String errorRePassword = null;
        private String errorTerms = null;

        public String getErrorEmail() {
            return errorEmail;
        }


        public String getErrorName() {
            return errorName;
        }

        public String getErrorPassword() {
            return errorPassword;
        }

        public String getErrorPhone() {
            return errorPhone;
        }

        public String getErrorRePassword() {
            return errorRePassword;
        }


        public String getErrorTerms() {
            return errorTerms;
        }

        /**
         * Goes through the setters, so notifyChange fires once per field, six times in all.
         */
        public void resetErrors() {
            setErrorName(null);
            setErrorPhone(null);
            setErrorEmail(null);
            setErrorPassword(null);
            setErrorRePassword(null);
            setErrorTerms(null);
        }

        public void resetExtraErrors() {

        }

        public void setErrorEmail(String errorEmail) {
            this.errorEmail = errorEmail;
            notifyChange();
        }

        public void setErrorName(String errorName) {
            this.errorName = errorName;
            notifyChange();
        }

        public void setErrorPassword(String errorPassword) {
            this.errorPassword = errorPassword;
            notifyChange();
        }

        public void setErrorPhone(String errorPhone) {
            this.errorPhone = errorPhone;
            notifyChange();
        }

        public void setErrorRePassword(String errorRePassword) {
            this.errorRePassword = errorRePassword;
            notifyChange();
        }

        public void setErrorTerms(String errorTerms) {
            this.errorTerms = errorTerms;
            notifyChange();
        }
    }

    /**
     * Extra profile fields with their own validation object. Each field setter clears that field's
     * error, which notifies through the validation object, but this class itself never calls
     * notifyChange.
     */
    public static class UserExtraData extends BaseObservable implements Serializable {
        String nationalId;

        String jobTitle;

        String Address;
        String workAddress;

        public String getAddress() {
            return Address;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getNationalId() {
            return nationalId;
        }

        public UserExtraDataValidation getUserExtraDataValidation() {
            return userExtraDataValidation;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setAddress(String address) {
            Address = address;
            userExtraDataValidation.setErrorAddress(null);
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
            userExtraDataValidation.setErrorJobTitle(null);
        }

        public void setNationalId(String nationalId) {
            this.nationalId = nationalId;
            userExtraDataValidation.setErrorNationalId(null);
        }

        /**
         * Must receive a non-null object, since every field setter calls a method on it.
         */
        public void setUserExtraDataValidation(UserExtraDataValidation userExtraDataValidation) {
            this.userExtraDataValidation = userExtraDataValidation;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
            userExtraDataValidation.setErrorWorkAddress(null);
        }

        /**
         * Although declared after the methods, it is initialized at construction like any field
         * initializer, so setters on a new instance find it non-null.
         */
        UserExtraDataValidation userExtraDataValidation = new UserExtraDataValidation();

        /**
         * Error messages for the four extra fields, null meaning none. resetErrors clears all four
         * through the setters, notifying once per field.
         */
        public static class UserExtraDataValidation extends BaseObservable implements Serializable {
            private String errorNationalId = null;
            private String errorJobTitle = null;
            private String errorAddress = null;
            private String errorWorkAddress = null;

            public String getErrorAddress() {
                return errorAddress;
            }

            public String getErrorJobTitle() {
                return errorJobTitle;
            }

            public String getErrorNationalId() {
                return errorNationalId;
            }

            public String getErrorWorkAddress() {
                return errorWorkAddress;
            }

            public void resetErrors() {
                setErrorNationalId(null);
                setErrorJobTitle(null);
                setErrorAddress(null);
                setErrorWorkAddress(null);
            }

            public void setErrorAddress(String errorAddress) {
                this.errorAddress = errorAddress;
                notifyChange();
            }

            public void setErrorJobTitle(String errorJobTitle) {
                this.errorJobTitle = errorJobTitle;
                notifyChange();
            }

            public void setErrorNationalId(String errorNationalId) {
                this.errorNationalId = errorNationalId;
                notifyChange();
            }

            public void setErrorWorkAddress(String errorWorkAddress) {
                this.errorWorkAddress = errorWorkAddress;
                notifyChange();
            }
        }
    }
}
