/*
 * Pairs a money total, held as a long, with a currency code that the constructor requires to pass
 * checkNotNullParameter. equals matches total first and then currency, and hashCode combines both
 * fields.
 */
package app.payment;

import app.annotations.NameAlias;
import java.io.Serializable;
import util.Preconditions;

public final class PaymentAmount implements Serializable {

    @NameAlias("total")
    public final long total;

    @NameAlias("currency")
    public final String currency;

    /**
     * The arguments come currency first and total second, the reverse of the field order.
     */
    public PaymentAmount(String currency, long total) {
        Preconditions.checkNotNullParameter("currency", currency);
        this.total = total;
        this.currency = currency;
    }

    @Override public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof PaymentAmount)) {
            return false;
        }

        PaymentAmount other = (PaymentAmount) o;
        long total = other.total;

        if(this.total != total) {
            return false;
        }

        String value = other.currency;

        if(!Preconditions.equal(currency, value)) {
            return false;
        }

        return true;
    }

    @Override public final int hashCode() {
        // Example: a total of 500 gives Long.hashCode 500, and 500 * 31 = 15500, to which
        // currency's hash is added. Currency is hashed directly because the constructor checked
        // it.
        int total = Long.hashCode(this.total) * 31;

        return total + currency.hashCode();
    }

    @Override public final String toString() {
        return "PaymentAmount(total=" + total + ", currency=" + currency + ")";
    }
}
