/*
 * Holds the choices for a card top-up: the card, the chosen recharge package and the payment
 * method, which starts as Opay with OPay type ALL. isAAIB, isFawry, isOpay and
 * checkSelectedPaymentMethod all compare the current method with equals. They reflect whatever
 * value setPaymentMethod last stored.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.Trip.PaymentMethod;
import dev.selmeza.oto.englizya.model.response.RechargePackage;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Extends BaseObservable, but no setter here calls notifyChange, so bound views are not told when
 * a field changes.
 */
public class Recharge extends BaseObservable implements Serializable {
    Card card;
    private RechargePackage rechargePackage;
    PaymentMethod.PAYMENT_METHOD paymentMethod = PaymentMethod.PAYMENT_METHOD.Opay;
    PaymentMethod.OPayType oPayType = PaymentMethod.OPayType.ALL;

    public boolean checkSelectedPaymentMethod(PaymentMethod.PAYMENT_METHOD paymentMethod) {
        return this.paymentMethod.equals(paymentMethod);
    }

    public Card getCard() {
        return card;
    }

    public PaymentMethod.OPayType getOPayType() {
        return oPayType;
    }

    public PaymentMethod.PAYMENT_METHOD getPaymentMethod() {
        return paymentMethod;
    }

    public RechargePackage getRechargePackage() {
        return rechargePackage;
    }

    public boolean isAAIB() {
        return paymentMethod.equals(PaymentMethod.PAYMENT_METHOD.AAIB);
    }

    public boolean isFawry() {
        return paymentMethod.equals(PaymentMethod.PAYMENT_METHOD.FawryPay);
    }

    public boolean isOpay() {
        return paymentMethod.equals(PaymentMethod.PAYMENT_METHOD.Opay);
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setOPayType(PaymentMethod.OPayType oPayType) {
        this.oPayType = oPayType;
    }

    public void setPaymentMethod(PaymentMethod.PAYMENT_METHOD paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRechargePackage(RechargePackage rechargePackage) {
        this.rechargePackage = rechargePackage;
    }
}
