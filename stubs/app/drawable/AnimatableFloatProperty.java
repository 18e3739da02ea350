/*
 * Stand-in for a ripple backport library's float property (scrambled name
 * app.drawable.AnimatableFloatProperty): an animator Property whose subclasses implement
 * setValue(value, target) and get(target); set hands the animated Float on to setValue.
 */
package app.drawable;

import android.util.Property;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AnimatableFloatProperty<T> extends Property {
    public AnimatableFloatProperty(String name) {
        super(Float.class, name);
    }

    public abstract void setValue(float value, Object target);

    @Override
    public void set(Object target, Object value) {
        setValue((Float) value, target);
    }
}
