/*
 * Holds one card recharge record for data binding, through BaseObservable, and for serialization.
 * Stored ints are exposed as boxed Integers and accepted back as Integers. Only status is
 * interpreted, by isConfirmed.
 */
package dev.selmeza.oto.englizya.model.response;

import app.annotations.NameAlias;

import androidx.databinding.BaseObservable;

import dev.selmeza.oto.englizya.model.Trip;

import java.io.Serializable;

public class CardRechargeHistory extends BaseObservable implements Serializable {

    @NameAlias("amount")
    private int amount;
    @NameAlias("card_id")
    private int cardId;
    @NameAlias("card_number")
    private String cardNumber;
    @NameAlias("created_at")
    String date;
    @NameAlias("id")
    private int id;
    /**
     * Defaults to CreditCard when the response carries no value for this key.
     */
    @NameAlias("paymentMethod")
    Trip.PaymentMethod.PAYMENT_METHOD paymentMethod = Trip.PaymentMethod.PAYMENT_METHOD.CreditCard;
    @NameAlias("status")
    private int status;


    /**
     * Returns the int boxed, so this getter never yields null even when the key was missing; it
     * yields 0 instead.
     */
    public Integer getAmount() {
        return amount;
    }

    public Integer getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getDate() {
        return this.date;
    }

    public Integer getId() {
        return id;
    }

    public Trip.PaymentMethod.PAYMENT_METHOD getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Only status 1 counts as confirmed; 0, the default, and every other value do not.
     */
    public boolean isConfirmed() {
        return status == 1;
    }

    /**
     * Unboxes the argument into an int field, so passing null throws a NullPointerException here,
     * and the same holds for every Integer setter below.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
