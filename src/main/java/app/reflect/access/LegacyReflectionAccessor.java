/*
 * Makes a reflected member accessible by calling setAccessible(true) directly.
 */
package app.reflect.access;

import java.lang.reflect.AccessibleObject;

public final class LegacyReflectionAccessor extends ReflectionAccessor {
    @Override
    public final void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
