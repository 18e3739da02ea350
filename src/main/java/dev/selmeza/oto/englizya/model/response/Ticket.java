/*
 * Holds one booked ticket as read from a response: seat number, cancellation flag and cost,
 * transfer flag, old and current price, discount percentage and amount, payment method, applied
 * discounts and any promo code, with each field bound to its response key by NameAlias.
 * isCancelable and getIsTransferredTicket turn the integer flags into booleans that are true only
 * for the value 1. Nested types carry the promo code's own amounts, a refund amount, and each
 * discount entry with its kind.
 */
package dev.selmeza.oto.englizya.model.response;

import androidx.databinding.BaseObservable;

import dev.selmeza.oto.englizya.model.BaseModel;

import app.annotations.NameAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Ticket extends BaseModel {

    /**
     * Raw response flag; isCancelable reports true only for exactly 1, so 0, 2 or a value that was
     * never set all mean not cancelable.
     */
    @NameAlias("cancel")
    private int cancel;
    @NameAlias("cancel_cost")
    private double cancelCost;
    /**
     * Stored as an int like cancel; getIsTransferredTicket returns true only when it is 1.
     */
    @NameAlias("transfered_ticket")
    private int isTransferredTicket;
    @NameAlias("seat_no")
    private int no;
    @NameAlias("old_price")
    double oldPrice;
    @NameAlias("price")
    double price;
    @NameAlias("discountPercentage")
    private float discountPercentage;
    @NameAlias("discountAmount")
    double discountAmount;
    @NameAlias("paymentMethod")
    BaseModel paymentMethod;
    /**
     * Starts as an empty list, so getDiscounts returns no null on a new ticket unless setDiscounts
     * is passed null.
     */
    @NameAlias("discount")
    List<Discount> discounts = new ArrayList<>();
    @NameAlias("promocode")
    PromoCode promoCode;

    public int getCancel() {
        return cancel;
    }

    public double getCancelCost() {
        return cancelCost;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public float getDiscountPercentage() {
        return discountPercentage;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public boolean getIsTransferredTicket() {
        return isTransferredTicket == 1;
    }

    /**
     * Builds the label as a fixed text prefix followed by the seat number, so seat 12 yields that
     * prefix ending in "12".
     */
    @Override
    public String getName() {
        return "\u0627\u0644\u0643\u0631\u0633\u0649 \u0631\u0642\u0645 " + no;
    }

    public int getNo() {
        return no;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public BaseModel getPaymentMethod() {
        return paymentMethod;
    }

    public double getPrice() {
        return price;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public boolean isCancelable() {
        return cancel == 1;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public void setCancelCost(double cancelCost) {
        this.cancelCost = cancelCost;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPercentage(float discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setIsTransferredTicket(int isTransferredTicket) {
        this.isTransferredTicket = isTransferredTicket;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPaymentMethod(BaseModel paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing Ticket; its discount keys use
     * snake case, unlike the ticket's own discountAmount and discountPercentage keys.
     */
    public class PromoCode {

        @NameAlias("discount_amount")
        double discountAmount;
        @NameAlias("discount_percentage")
        float discountPercentage;
        int id;

        public double getDiscountAmount() {
            return discountAmount;
        }

        public float getDiscountPercentage() {
            return discountPercentage;
        }

        public int getId() {
            return id;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountPercentage(float discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Also inner, so creating one needs a Ticket instance; it extends BaseObservable for data
     * binding and is Serializable.
     */
    public class RefundResponse extends BaseObservable implements Serializable {

        @NameAlias("refund_amount")
        double refundAmount;

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

    /**
     * Static, unlike PromoCode and RefundResponse, so entries can be created without a Ticket;
     * each carries an amount and a DiscountType.
     */
    public static class Discount extends BaseObservable implements Serializable {

        public enum DiscountType {
            Organization_Offer, promocode, wallet_Offer
        }

        double amount;
        DiscountType name;

        public double getAmount() {
            return amount;
        }

        public DiscountType getName() {
            return name;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setName(DiscountType name) {
            this.name = name;
        }
    }
}
