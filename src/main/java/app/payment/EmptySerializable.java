/*
 * Declares no fields or methods; it only implements Serializable.
 */
package app.payment;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {
}
