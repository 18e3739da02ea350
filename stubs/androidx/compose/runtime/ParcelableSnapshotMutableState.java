/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a mutable state holding one value under a policy that tells when a new value differs.
 * Compose is not on the class path.
 */
package androidx.compose.runtime;

public final class ParcelableSnapshotMutableState<T> {
    public final t.k2_2 policy;
    public T value;

    public ParcelableSnapshotMutableState(T value, t.k2_2 policy) {
        this.value = value;
        this.policy = policy;
    }

    public final T getValue() {
        return value;
    }

    public final void setValue(T newValue) {
        if (policy.a(value, newValue)) {
            value = newValue;
        }
    }
}
