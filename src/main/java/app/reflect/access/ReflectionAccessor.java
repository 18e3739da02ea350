/*
 * Chooses a reflection accessor once, at class load: LegacyReflectionAccessor when
 * AndroidVersion.sdkInt is below 9, otherwise ModernReflectionAccessor.
 */
package app.reflect.access;

import platform.AndroidVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE = AndroidVersion.sdkInt < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    public abstract void makeAccessible(AccessibleObject object);
}
