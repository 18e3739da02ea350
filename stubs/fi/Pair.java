/*
 * Stand-in for the Kotlin runtime's Pair under the scrambled name fi.Pair: two values.
 */
package fi;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
