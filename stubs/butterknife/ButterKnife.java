/*
 * Stand-in for the ButterKnife view-binding library: finds the generated <Class>_ViewBinding
 * constructor (target, source view) for a class or its nearest superclass that has one, and caches
 * the answer, a null one included, in BINDINGS.
 */
package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;

public final class ButterKnife {

    public static final LinkedHashMap<Class<?>, Constructor<? extends Unbinder>> BINDINGS = new LinkedHashMap<>();

    private ButterKnife() {
    }

    @SuppressWarnings("unchecked")
    public static Constructor<? extends Unbinder> findBindingConstructorForClass(Class<?> cls) {
        if (BINDINGS.containsKey(cls)) {
            return BINDINGS.get(cls);
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
            return null;
        }
        Constructor<? extends Unbinder> constructor;
        try {
            Class<?> bindingClass = cls.getClassLoader().loadClass(name + "_ViewBinding");
            constructor = (Constructor<? extends Unbinder>) bindingClass.getConstructor(cls, View.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            constructor = findBindingConstructorForClass(cls.getSuperclass());
        }
        BINDINGS.put(cls, constructor);
        return constructor;
    }
}
