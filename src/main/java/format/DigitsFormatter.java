package format;

/** Tidies an amount written from a double before it is shown. */
public final class DigitsFormatter {
    private DigitsFormatter() {
    }

    /** A whole amount loses its ".0" (150.0 reads 150); any other text is returned as it is. */
    public static String normalize(String amount) {
        if (amount != null && amount.endsWith(".0")) {
            return amount.substring(0, amount.length() - 2);
        }
        return amount;
    }
}
