/*
 * A payment card or wallet record holding identity, balance, discount and commission values, route
 * cities and accepted companies. Each field is read from the key named in its @NameAlias. The
 * constructor sets the final text fields to empty strings. Their initializers set company to a new
 * Trip.Company and acceptedOrgs to an empty list, so a fresh card returns empty values rather than
 * null for them. Numeric fields default to zero. The Companion singleton holds helpers that format
 * card numbers for display.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import java.util.Collections;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;

import app.annotations.NameAlias;

public final class Card extends BaseObservable implements Serializable {

    /**
     * The single shared instance. Companion's constructor is private, so no other can be made.
     */
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    @NameAlias("is_wallet")
    private final boolean isWallet;

    @NameAlias("card_number")
    private final String cardNumber;

    @NameAlias("card")
    private final String card;

    @NameAlias("company")
    private final Trip.Company company = new Trip.Company();

    @NameAlias(value = "discount_shared")
    private double discountShared;

    @NameAlias(value = "official_name")
    private final String officialName;

    @NameAlias(value = "type")
    private final String type;

    /**
     * Mapped from "certificat_cost", whose spelling differs from the field name.
     */
    @NameAlias(value = "certificat_cost")
    private double certificateCost;

    @NameAlias(value = "from_city")
    private City fromCity;
    @NameAlias(value = "to_city")

    private City toCity;

    @NameAlias(value = "user_id")
    private int userId;
    @NameAlias(value = "id")

    private int id;
    @NameAlias(value = "card_balance")

    private double cardBalance;
    @NameAlias(value = "otp")

    private int otp;

    @NameAlias(value = "card_organizations")
    private final List<Trip.Company> acceptedOrgs = Collections.emptyList();
    /**
     * discountCash is an int, while the other discount and commission values are doubles.
     */
    @NameAlias(value = "discountCash")
    private int discountCash;
    @NameAlias(value = "comm")
    private double comm;
    @NameAlias(value = "commCash")
    private double commCash;
    @NameAlias(value = "ticketPerTrip")
    private double ticketPerTrip;
    @NameAlias(value = "discount_all")
    private double discountAll;

    /**
     * Every final field without an initializer must be assigned here. isWallet starts true, so a
     * default card counts as a wallet.
     */
    public Card() {
        isWallet = true;
        card = "";
        cardNumber = "";
        officialName = "";
        type = "";
    }

    public final List<Trip.Company> getAcceptedOrgs() {
        return acceptedOrgs;
    }

    public final String getCard() {
        return card;
    }

    public final double getCardBalance() {
        return cardBalance;
    }


    public final String getCardNumber() {
        return cardNumber;
    }

    public final double getCertificateCost() {
        return certificateCost;
    }

    public final double getComm() {
        return comm;
    }

    public final double getCommCash() {
        return commCash;
    }

    public final Trip.Company getCompany() {
        return company;
    }

    public final double getDiscountAll() {
        return discountAll;
    }

    public final int getDiscountCash() {
        return discountCash;
    }

    public final double getDiscountShared() {
        return discountShared;
    }

    public final City getFromCity() {
        return fromCity;
    }


    public final int getId() {
        return id;
    }

    public final String getOfficialName() {
        return officialName;
    }

    public final int getOtp() {
        return otp;
    }

    public final double getTicketPerTrip() {
        return ticketPerTrip;
    }

    public final City getToCity() {
        return toCity;
    }

    public final String getType() {
        return type;
    }

    public final int getUserId() {
        return userId;
    }

    public final boolean isWallet() {
        return isWallet;
    }

    public static final class Companion {
        private Companion() {
        }

        // Keeps only the digits and separates them into groups of four
        public final String formatCreditCardNumber(String str) {
            Pattern compile = Pattern.compile("[^\\d]");
            StringBuilder sb = new StringBuilder(compile.matcher(str).replaceAll(""));
            // Example: "1234-5678 1234 5678" is first reduced to 16 digits. At i=4 two spaces are
            // inserted, giving "1234  5678…". i then moves to 10, just past the next four digits,
            // then to 16, and the loop ends at 22 with "1234  5678  1234  5678". The step of 6 is
            // four digits plus the two inserted spaces.
            int i = 4;
            while (i < sb.length()) {
                sb.insert(i, "  ");
                i += 6;
            }
            String sb2 = sb.toString();
            return sb2;
        }

        // Puts a space between every two characters
        public final String formatCreditCardNumberWithSpace(String str) {
            StringBuilder sb = new StringBuilder(str);
            // Example "123": a space goes in at index 1, giving "1 23", then at index 3, giving "1
            // 2 3". The step of 2 skips the space just added, so each adjacent pair ends up
            // separated. Existing spaces in the input are not removed first.
            int i = 1;
            while (i < sb.length()) {
                sb.insert(i, " ");
                i += 2;
            }
            String sb2 = sb.toString();
            return sb2;
        }

    }

    public enum CardType {
        WALLET, SmartCard
    }
}
