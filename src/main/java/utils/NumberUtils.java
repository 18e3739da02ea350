package utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount formatting for prices, discounts and totals.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The amount for display: at most two decimals, no trailing zeros ("150.0" gives "150"). */
    public static String formatAmount(String amount) {
        BigDecimal value = parse(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
    }

    /** The amount with exactly two decimals ("12.5" gives "12.50"). */
    public static String formatDecimal(String amount) {
        return parse(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal parse(String amount) {
        try {
            return new BigDecimal(amount.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
