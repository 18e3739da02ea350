/*
 * Stand-in for an SVG library's parse error (scrambled name vector.ParseException2).
 */
package vector;

public class ParseException2 extends Exception {
    public ParseException2(String message, Throwable cause) {
        super(message, cause);
    }
}
