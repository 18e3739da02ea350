package text;

import utils.NumberUtils;

/**
 * Formats a balance for display: the number with two decimals ("80" gives "80.00"), as
 * NumberUtils.formatDecimal writes it.
 */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static String format(String amount) {
        return NumberUtils.formatDecimal(amount);
    }
}
