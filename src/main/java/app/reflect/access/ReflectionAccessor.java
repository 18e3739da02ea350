/*
 * Chooses a reflection accessor once, at class load: LegacyReflectionAccessor when
 * JavaVersion.getMajorJavaVersion() is below 9, otherwise ModernReflectionAccessor.
 */
package app.reflect.access;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE = JavaVersion.getMajorJavaVersion() < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    public abstract void makeAccessible(AccessibleObject object);
}
