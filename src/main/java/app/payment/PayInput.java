/*
 * Builds a payment request in which only reference, payAmount, productName, productDescription and
 * paymentType come from the caller. The public key, merchant id, merchant name, country code,
 * currency code, expiry and client IP are set to constants. The callback URL comes from a
 * BackendUrl.of call on a fixed address. equals compares all thirteen fields, using != for the
 * primitives payAmount and expireAt, and hashCode folds the same fields in declaration order.
 */
package app.payment;

import app.annotations.NameAlias;
import java.io.Serializable;
import util.Preconditions;

public final class PayInput implements Serializable {

    /**
     * The alias is all lowercase, unlike the field name, and toString prints the same lowercase
     * label.
     */
    @NameAlias("publickey")
    public final String publicKey;

    @NameAlias("merchantId")
    public final String merchantId;

    @NameAlias("merchantName")
    public final String merchantName;

    @NameAlias("reference")
    public final String reference;

    @NameAlias("countryCode")
    public final String countryCode;

    /**
     * payAmount is a primitive long, so it cannot be null. It is compared with != and hashed
     * through Long.hashCode.
     */
    @NameAlias("payAmount")
    public final long payAmount;

    @NameAlias("currency")
    public final String currency;

    @NameAlias("productName")
    public final String productName;

    @NameAlias("productDescription")
    public final String productDescription;

    @NameAlias("callbackUrl")
    public final String callbackUrl;

    @NameAlias("paymentType")
    public final String paymentType;

    @NameAlias("expireAt")
    public final int expireAt;

    @NameAlias("userClientIP")
    public final String userClientIP;

    /**
     * reference, productName and productDescription go through checkNotNullParameter, but
     * paymentType does not, which is why hashCode gives paymentType a null test.
     */
    public PayInput(String reference, long payAmount, String productName, String productDescription, String paymentType) {
        Preconditions.checkNotNullParameter("reference", reference);
        Preconditions.checkNotNullParameter("productName", productName);
        Preconditions.checkNotNullParameter("productDescription", productDescription);
        this.publicKey = "YOUR_OPAY_PUBLIC_KEY";
        this.merchantId = "YOUR_OPAY_MERCHANT_ID";
        this.merchantName = "examplemerchant";
        this.reference = reference;
        this.countryCode = "EG";
        this.payAmount = payAmount;
        this.currency = "EGP";
        this.productName = productName;
        this.productDescription = productDescription;
        // The callback URL is not a parameter; it is produced by a BackendUrl.of call on a fixed
        // address.
        this.callbackUrl = dev.selmeza.oto.englizya.controller.BackendUrl.of("https://payments.example/api/opay-confirm-examplemerchant");
        this.paymentType = paymentType;
        // expireAt is always 120 and userClientIP is a fixed value, so neither varies between
        // instances.
        this.expireAt = 120;
        this.userClientIP = "192.168.1.1";
    }

    @Override public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof PayInput)) {
            return false;
        }

        PayInput other = (PayInput) o;
        String value = other.publicKey;

        if(!Preconditions.equal(publicKey, value)) {
            return false;
        }

        value = other.merchantId;

        if(!Preconditions.equal(merchantId, value)) {
            return false;
        }

        value = other.merchantName;

        if(!Preconditions.equal(merchantName, value)) {
            return false;
        }

        value = other.reference;

        if(!Preconditions.equal(reference, value)) {
            return false;
        }

        value = other.countryCode;

        if(!Preconditions.equal(countryCode, value)) {
            return false;
        }

        long payAmount = other.payAmount;

        if(this.payAmount != payAmount) {
            return false;
        }

        value = other.currency;

        if(!Preconditions.equal(currency, value)) {
            return false;
        }

        value = other.productName;

        if(!Preconditions.equal(productName, value)) {
            return false;
        }

        value = other.productDescription;

        if(!Preconditions.equal(productDescription, value)) {
            return false;
        }

        value = other.callbackUrl;

        if(!Preconditions.equal(callbackUrl, value)) {
            return false;
        }

        value = other.paymentType;

        if(!Preconditions.equal(paymentType, value)) {
            return false;
        }

        // expireAt is compared as a primitive int with != rather than through Preconditions.equal.
        int expireAt = this.expireAt;
        int value_ = other.expireAt;

        if(expireAt != value_) {
            return false;
        }

        String userClientIP = this.userClientIP;

        if(!Preconditions.equal(userClientIP, other.userClientIP)) {
            return false;
        }

        return true;
    }

    @Override public final int hashCode() {
        int publicKey = this.publicKey.hashCode() * 31;
        int merchantId = (publicKey + this.merchantId.hashCode()) * 31;
        int merchantName = (merchantId + this.merchantName.hashCode()) * 31;
        int reference = (merchantName + this.reference.hashCode()) * 31;
        int countryCode = (reference + this.countryCode.hashCode()) * 31;
        // Long.hashCode XORs the high and low 32 bits, so a payAmount of 500 hashes to 500, and
        // that value is added before the multiply by 31.
        int payAmount = (countryCode + Long.hashCode(this.payAmount)) * 31;
        int currency = (payAmount + this.currency.hashCode()) * 31;
        int productName = (currency + this.productName.hashCode()) * 31;
        int productDescription = (productName + this.productDescription.hashCode()) * 31;
        int callbackUrl = (productDescription + this.callbackUrl.hashCode()) * 31;
        // Only paymentType gets a null test here. Every other reference field is a constant, a
        // checked argument or the BackendUrl.of result.
        int paymentType = (callbackUrl + (this.paymentType == null ? 0 : this.paymentType.hashCode())) * 31;
        int expireAt = (paymentType + Integer.hashCode(this.expireAt)) * 31;

        return expireAt + userClientIP.hashCode();
    }

    @Override public final String toString() {
        // Labels the key field publickey to match its alias rather than its Java field name.
        return "PayInput(publickey=" + publicKey + ", merchantId=" + merchantId + ", merchantName=" + merchantName + ", reference=" + reference + ", countryCode=" + countryCode + ", payAmount=" + payAmount + ", currency=" + currency + ", productName=" + productName + ", productDescription=" + productDescription + ", callbackUrl=" + callbackUrl + ", paymentType=" + paymentType + ", expireAt=" + expireAt + ", userClientIP=" + userClientIP + ")";
    }
}
