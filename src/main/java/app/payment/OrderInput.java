/*
 * Carries the fields needed to create a payment order: merchant name, country, reference, amount,
 * product, callback URL, client IP, expiry and pay method. The constructor requires merchant name,
 * reference, callback URL and client IP to pass checkNotNullParameter. It fills returnUrl and
 * cancelUrl with one fixed URL instead of taking them as arguments. equals compares all eleven
 * fields, including the two fixed URLs, and hashCode folds the same fields in the same order. The
 * class does not implement Serializable.
 */
package app.payment;

import app.annotations.NameAlias;
import util.Preconditions;

public final class OrderInput {

    @NameAlias("merchantName")
    public final String merchantName;

    @NameAlias("country")
    public final String country;

    @NameAlias("reference")
    public final String reference;

    @NameAlias("amount")
    public final PaymentAmount amount;

    @NameAlias("product")
    public final Product product;

    @NameAlias("returnUrl")
    public final String returnUrl;

    @NameAlias("callbackUrl")
    public final String callbackUrl;

    @NameAlias("cancelUrl")
    public final String cancelUrl;

    @NameAlias("userClientIP")
    public final String userClientIP;

    @NameAlias("expireAt")
    public final Integer expireAt;

    @NameAlias("payMethod")
    public final String payMethod;

    /**
     * The nine arguments map to nine of the eleven fields. Country, amount, product, expireAt and
     * payMethod are not checked, so any of them may be null and is stored as given.
     */
    public OrderInput(String merchantName, String country, String reference, PaymentAmount amount, Product product, String callbackUrl, String userClientIP, Integer expireAt, String payMethod) {
        Preconditions.checkNotNullParameter("merchantName", merchantName);
        Preconditions.checkNotNullParameter("reference", reference);
        Preconditions.checkNotNullParameter("callbackUrl", callbackUrl);
        Preconditions.checkNotNullParameter("userClientIP", userClientIP);
        this.merchantName = merchantName;
        this.country = country;
        this.reference = reference;
        this.amount = amount;
        this.product = product;
        // returnUrl and cancelUrl hold the same constant, so two inputs always agree on both, and
        // only the other nine fields can make equals fail.
        this.returnUrl = "https://www.opaycheckout.com/";
        this.callbackUrl = callbackUrl;
        this.cancelUrl = "https://www.opaycheckout.com/";
        this.userClientIP = userClientIP;
        this.expireAt = expireAt;
        this.payMethod = payMethod;
    }

    @Override public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof OrderInput)) {
            return false;
        }

        OrderInput other = (OrderInput) o;
        String value = other.merchantName;

        if(!Preconditions.equal(merchantName, value)) {
            return false;
        }

        value = other.country;

        if(!Preconditions.equal(country, value)) {
            return false;
        }

        value = other.reference;

        if(!Preconditions.equal(reference, value)) {
            return false;
        }

        PaymentAmount amount = this.amount;

        if(!Preconditions.equal(amount, other.amount)) {
            return false;
        }

        Product product = this.product;

        if(!Preconditions.equal(product, other.product)) {
            return false;
        }

        value = other.returnUrl;

        if(!Preconditions.equal(returnUrl, value)) {
            return false;
        }

        value = other.callbackUrl;

        if(!Preconditions.equal(callbackUrl, value)) {
            return false;
        }

        value = other.cancelUrl;

        if(!Preconditions.equal(cancelUrl, value)) {
            return false;
        }

        value = other.userClientIP;

        if(!Preconditions.equal(userClientIP, value)) {
            return false;
        }

        Integer expireAt = this.expireAt;

        // expireAt is a boxed Integer, so it goes through Preconditions.equal like the strings
        // rather than being compared with ==.
        if(!Preconditions.equal(expireAt, other.expireAt)) {
            return false;
        }

        value = other.payMethod;

        if(!Preconditions.equal(payMethod, value)) {
            return false;
        }

        return true;
    }

    @Override public final int hashCode() {
        // merchantName, reference, callbackUrl and userClientIP are hashed without a null test
        // because the constructor passes each of them to checkNotNullParameter. The other fields
        // add 0 when null. Each step computes (running + fieldHash) * 31, and payMethod's hash is
        // added last without a multiply.
        int merchantName = this.merchantName.hashCode() * 31;
        int country = (merchantName + (this.country == null ? 0 : this.country.hashCode())) * 31;
        int reference = (country + this.reference.hashCode()) * 31;
        int amount = (reference + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        int product = (amount + (this.product == null ? 0 : this.product.hashCode())) * 31;
        int returnUrl = (product + (this.returnUrl == null ? 0 : this.returnUrl.hashCode())) * 31;
        int callbackUrl = (returnUrl + this.callbackUrl.hashCode()) * 31;
        int cancelUrl = (callbackUrl + (this.cancelUrl == null ? 0 : this.cancelUrl.hashCode())) * 31;
        int userClientIP = (cancelUrl + this.userClientIP.hashCode()) * 31;
        int expireAt = (userClientIP + (this.expireAt == null ? 0 : this.expireAt.hashCode())) * 31;

        return expireAt + (payMethod == null ? 0 : payMethod.hashCode());
    }

    @Override public final String toString() {
        return "OrderInput(merchantName=" + merchantName + ", country=" + country + ", reference=" + reference + ", amount=" + amount + ", product=" + product + ", returnUrl=" + returnUrl + ", callbackUrl=" + callbackUrl + ", cancelUrl=" + cancelUrl + ", userClientIP=" + userClientIP + ", expireAt=" + expireAt + ", payMethod=" + payMethod + ")";
    }
}
