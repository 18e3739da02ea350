package text;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats a balance for display: the number with two decimals ("80" gives "80.00"). Text that
 * is not a number is shown as it is.
 */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static String format(String amount) {
        if (amount == null) {
            return "";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
