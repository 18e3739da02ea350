package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's ObservableField under the scrambled name the app's code
 * uses: the value is readable as the field {@code o} and set with {@code b(..)}, and it hands on to
 * the real ObservableField, so get()/set() and change callbacks stay in step with it.
 */
public class i_2<T> extends ObservableField<T> {
    public T o;

    public i_2() {
    }

    public i_2(T value) {
        super(value);
        o = value;
    }

    public i_2(Observable... dependencies) {
        super(dependencies);
    }

    @Override
    public T get() {
        return o;
    }

    @Override
    public void set(T value) {
        if (value != o) {
            o = value;
            super.set(value);
        }
    }

    public void b(T value) {
        set(value);
    }
}
