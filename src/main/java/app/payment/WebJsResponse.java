/*
 * Holds six string fields describing an order event: event name, order status, order number, pay
 * number, merchant id and reference code. The five-argument constructor takes four of these plus a
 * bit mask, and each set bit replaces one field with an empty string. Pay number and reference
 * code are never taken as arguments, so each is either empty or null. equals, hashCode and
 * toString treat every field as possibly null.
 */
package app.payment;

import app.annotations.NameAlias;
import java.io.Serializable;
import util.Preconditions;

public final class WebJsResponse implements Serializable {

    @NameAlias("eventName")
    public final String eventName;

    @NameAlias("orderStatus")
    public final String orderStatus;

    @NameAlias("orderNo")
    public final String orderNo;

    @NameAlias("payNo")
    public final String payNo;

    @NameAlias("merchantId")
    public final String merchantId;

    @NameAlias("referenceCode")
    public final String referenceCode;

    public WebJsResponse() {
        // Mask 63 is 1 + 2 + 4 + 8 + 16 + 32, so every bit is set, all six fields become empty
        // strings, and the null arguments are discarded.
        this(null, null, null, null, 63);
    }

    @Override public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof WebJsResponse)) {
            return false;
        }

        WebJsResponse other = (WebJsResponse) o;
        String value = other.eventName;

        if(!Preconditions.equal(eventName, value)) {
            return false;
        }

        value = other.orderStatus;

        if(!Preconditions.equal(orderStatus, value)) {
            return false;
        }

        value = other.orderNo;

        if(!Preconditions.equal(orderNo, value)) {
            return false;
        }

        value = other.payNo;

        if(!Preconditions.equal(payNo, value)) {
            return false;
        }

        value = other.merchantId;

        if(!Preconditions.equal(merchantId, value)) {
            return false;
        }

        value = other.referenceCode;

        if(!Preconditions.equal(referenceCode, value)) {
            return false;
        }

        return true;
    }

    @Override public final int hashCode() {
        // Every field gets a null test because the constructor can leave any of them null when its
        // mask bit is clear.
        int eventName = (this.eventName == null ? 0 : this.eventName.hashCode()) * 31;
        int orderStatus = (eventName + (this.orderStatus == null ? 0 : this.orderStatus.hashCode())) * 31;
        int orderNo = (orderStatus + (this.orderNo == null ? 0 : this.orderNo.hashCode())) * 31;
        int payNo = (orderNo + (this.payNo == null ? 0 : this.payNo.hashCode())) * 31;
        int merchantId = (payNo + (this.merchantId == null ? 0 : this.merchantId.hashCode())) * 31;

        return merchantId + (referenceCode == null ? 0 : referenceCode.hashCode());
    }

    @Override public final String toString() {
        return "WebJsResponse(eventName=" + eventName + ", orderStatus=" + orderStatus + ", orderNo=" + orderNo + ", payNo=" + payNo + ", merchantId=" + merchantId + ", referenceCode=" + referenceCode + ")";
    }

    /**
     * The bits map to fields as follows: 1 eventName, 2 orderStatus, 4 orderNo, 8 payNo, 16
     * merchantId, 32 referenceCode. A clear bit keeps the argument, or gives null for the two
     * fields that have no argument. For example, mask 5 sets bits 1 and 4, so eventName and
     * orderNo become empty while orderStatus and merchantId keep their arguments.
     */
    public WebJsResponse(String eventName, String orderStatus, String orderNo, String merchantId, int mask) {
        String eventName_ = (mask & 1) != 0 ? "" : eventName;
        String orderStatus_ = (mask & 2) != 0 ? "" : orderStatus;
        String orderNo_ = (mask & 4) != 0 ? "" : orderNo;
        String payNo = (mask & 8) != 0 ? "" : null;
        String merchantId_ = (mask & 16) != 0 ? "" : merchantId;
        // The test is written with == 0 instead of != 0, but the rule is the same: bit 32 set
        // gives an empty string, and bit 32 clear gives null.
        String referenceCode = (mask & 32) == 0 ? null : "";
        this.eventName = eventName_;
        this.orderStatus = orderStatus_;
        this.orderNo = orderNo_;
        this.payNo = payNo;
        this.merchantId = merchantId_;
        this.referenceCode = referenceCode;
    }
}
