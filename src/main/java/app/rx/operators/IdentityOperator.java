/*
 * Declares no members; its behavior comes entirely from its superclass.
 */
package app.rx.operators;

public final class IdentityOperator<T> extends hh.c_2<T> {
}
