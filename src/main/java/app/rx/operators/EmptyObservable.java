/*
 * Declares no members; its behavior comes entirely from its superclass.
 */
package app.rx.operators;

public final class EmptyObservable<T> extends hh.a {
}
