/*
 * Lists four result states, SUCCESS, ERROR, LOADING and CANCEL, with no fields.
 */
package app.payment;

public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING,
    CANCEL
}
