/*
 * Stand-in for Gson's reflection accessor for Java 9 and later (scrambled name
 * app.reflect.access.ModernReflectionAccessor); hands on to Gson's own accessor for the running Java.
 */
package app.reflect.access;

import java.lang.reflect.AccessibleObject;

public final class ModernReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject object) {
        com.google.gson.internal.reflect.ReflectionAccessor.getInstance().makeAccessible(object);
    }
}
