/*
 * Holds two Integer constants, 202 and 2020, both named as success codes.
 */
package app.validation;

final public class ResponseCodes {
    public static final Integer SUCCESS_CODE = 202;
    public static final Integer ALT_SUCCESS_CODE = 2020;
}
