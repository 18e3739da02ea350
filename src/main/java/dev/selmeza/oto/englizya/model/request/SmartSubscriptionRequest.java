/*
 * Holds a subscription request as an observable, serializable model: the chosen card, company,
 * route cities, month, year, payment method and user data. Choosing a company cascades: it picks
 * the company's first city as origin, which in turn picks that city's first destination, and it
 * may pick a default card. Only setCard and setToCity call notifyChange, so the other setters
 * change state without refreshing bound views.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.CardPredicate;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;

import java.io.Serializable;

public class SmartSubscriptionRequest extends androidx.databinding.BaseObservable implements Serializable {
    Card card;
    Trip.Company company;
    City fromCity;
    String month;
    City toCity;
    String year;
    /**
     * Defaults to FawryPay, so isFawry is true before any setter runs; once it is set to null, the
     * is-checks throw NullPointerException.
     */
    Trip.PaymentMethod.PAYMENT_METHOD paymentMethod = Trip.PaymentMethod.PAYMENT_METHOD.FawryPay;
    Trip.PaymentMethod.OPayType oPayType = Trip.PaymentMethod.OPayType.ALL;
    UserData.UserExtraData user = new UserData.UserExtraData();

    /**
     * Rejects only the card with id 18; a null card throws NullPointerException.
     */
    public static boolean isEligibleCard(Card card) {
        return isNotCard18(card);
    }

    private static boolean isNotCard18(Card card) {
        return card.getId() != 18;
    }

    public boolean checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD payment_method) {
        return this.paymentMethod.equals(payment_method);
    }

    public Card getCard() {
        return this.card;
    }

    public Trip.Company getCompany() {
        return this.company;
    }

    public City getFromCity() {
        return this.fromCity;
    }

    public String getMonth() {
        return this.month;
    }

    public Trip.PaymentMethod.OPayType getOPayType() {
        return this.oPayType;
    }

    public Trip.PaymentMethod.PAYMENT_METHOD getPaymentMethod() {
        return this.paymentMethod;
    }

    public City getToCity() {
        return this.toCity;
    }

    public UserData.UserExtraData getUser() {
        return this.user;
    }

    public String getYear() {
        return this.year;
    }

    public boolean isAAIB() {
        return this.paymentMethod.equals(Trip.PaymentMethod.PAYMENT_METHOD.AAIB);
    }

    public boolean isFawry() {
        return this.paymentMethod.equals(Trip.PaymentMethod.PAYMENT_METHOD.FawryPay);
    }

    public boolean isOpay() {
        return this.paymentMethod.equals(Trip.PaymentMethod.PAYMENT_METHOD.Opay);
    }

    public void setCard(Card card) {
        this.card = card;
        notifyChange();
    }

    public void setCompany(Trip.Company company) {
        this.company = company;
        // When the city list is empty, the previous fromCity and toCity stay in place.
        if (!company.getCities().isEmpty()) {
            setFromCity(this.company.getCities().get(0));
        }
        // Once any card matches CardPredicate(2), the card at index 0 is selected, whichever card
        // matched; otherwise the earlier card is kept.
        if (!this.company.getCards().isEmpty() && this.company.getCards().stream().anyMatch(new CardPredicate(2))) {
            setCard(this.company.getCards().get(0));
        }
        this.company.notifyChange();
    }

    public void setFromCity(City city) {
        this.fromCity = city;
        // Only a non-empty destination list reaches setToCity, so an empty one keeps the old
        // toCity and fires no notifyChange.
        if (!city.getCities().isEmpty()) {
            setToCity(this.fromCity.getCities().get(0));
        }
    }

    public void setMonth(String str) {
        this.month = str;
    }

    public void setOPayType(Trip.PaymentMethod.OPayType oPayType) {
        this.oPayType = oPayType;
    }

    public void setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD payment_method) {
        this.paymentMethod = payment_method;
    }

    public void setToCity(City city) {
        this.toCity = city;
        notifyChange();
    }

    public void setUser(UserData.UserExtraData userExtraData) {
        this.user = userExtraData;
    }

    public void setYear(String str) {
        this.year = str;
    }
}
