/*
 * Holds a payment order's details as read-only fields: reference, order number, cashier URL,
 * status, amount, failure reason, silence and hasRefund. The no-argument constructor is the only
 * way to build one. It sets every string field to an empty string and sets amount to null. equals
 * and hashCode walk the fields in the same order, and both include a vat step that never varies,
 * so their results depend only on the eight stored fields.
 */
package app.payment;

import app.annotations.NameAlias;
import java.io.Serializable;
import util.Preconditions;

public final class OrderInfo implements Serializable {

    @NameAlias("reference")
    public final String reference;

    @NameAlias("orderNo")
    public final String orderNo;

    @NameAlias("cashierUrl")
    public final String cashierUrl;

    @NameAlias("status")
    public final String status;

    @NameAlias("amount")
    public final PaymentAmount amount;

    @NameAlias("failureReason")
    public final String failureReason;

    @NameAlias("silence")
    public final String silence;

    @NameAlias("hasRefund")
    public final String hasRefund;

    /**
     * Sets the string fields to empty strings rather than null, so in a default instance's
     * toString only amount shows null.
     */
    public OrderInfo() {
        this.reference = "";
        this.orderNo = "";
        this.cashierUrl = "";
        this.status = "";
        this.amount = null;
        this.failureReason = "";
        this.silence = "";
        this.hasRefund = "";
    }

    @Override public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof OrderInfo)) {
            return false;
        }

        OrderInfo other = (OrderInfo) o;
        String value = other.reference;

        if(!Preconditions.equal(reference, value)) {
            return false;
        }

        value = other.orderNo;

        if(!Preconditions.equal(orderNo, value)) {
            return false;
        }

        value = other.cashierUrl;

        if(!Preconditions.equal(cashierUrl, value)) {
            return false;
        }

        value = other.status;

        if(!Preconditions.equal(status, value)) {
            return false;
        }

        PaymentAmount amount = this.amount;

        // Comparing amounts means comparing PaymentAmount objects, whose equals matches both total
        // and currency.
        if(!Preconditions.equal(amount, other.amount)) {
            return false;
        }

        // vat is not stored and always compares as null
        if(!Preconditions.equal(null, null)) {
            return false;
        }

        value = other.failureReason;

        if(!Preconditions.equal(failureReason, value)) {
            return false;
        }

        value = other.silence;

        if(!Preconditions.equal(silence, value)) {
            return false;
        }

        value = other.hasRefund;

        if(!Preconditions.equal(hasRefund, value)) {
            return false;
        }

        return true;
    }

    @Override public final int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31, in
        // declaration order, and a null field adds 0. For example, if the first two fields hash to
        // 1 and 2, the running value becomes 1 * 31 = 31 and then (31 + 2) * 31 = 1023.
        int reference = (this.reference == null ? 0 : this.reference.hashCode()) * 31;
        int orderNo = (reference + (this.orderNo == null ? 0 : this.orderNo.hashCode())) * 31;
        int cashierUrl = (orderNo + (this.cashierUrl == null ? 0 : this.cashierUrl.hashCode())) * 31;
        int status = (cashierUrl + (this.status == null ? 0 : this.status.hashCode())) * 31;
        int amount = (status + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        // The vat slot adds 0 but still multiplies by 31. Removing it would change every hash from
        // this point on, even though equality would stay the same.
        int vat = (amount + 0) * 31;
        int failureReason = (vat + (this.failureReason == null ? 0 : this.failureReason.hashCode())) * 31;
        int silence = (failureReason + (this.silence == null ? 0 : this.silence.hashCode())) * 31;

        return silence + (hasRefund == null ? 0 : hasRefund.hashCode());
    }

    @Override public final String toString() {
        // Always prints vat=null, matching the constant vat step in equals and hashCode.
        return "OrderInfo(reference=" + reference + ", orderNo=" + orderNo + ", cashierUrl=" + cashierUrl + ", status=" + status + ", amount=" + amount + ", vat=null, failureReason=" + failureReason + ", silence=" + silence + ", hasRefund=" + hasRefund + ")";
    }
}
