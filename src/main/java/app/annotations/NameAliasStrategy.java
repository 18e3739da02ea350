package app.annotations;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * Names a field by its {@link NameAlias} value when it has one (the app's models name their JSON
 * keys that way), by its Java name otherwise. Set on every Gson the app builds for the backend.
 */
public final class NameAliasStrategy implements FieldNamingStrategy {
    public static final NameAliasStrategy INSTANCE = new NameAliasStrategy();

    @Override
    public String translateName(Field field) {
        NameAlias alias = field.getAnnotation(NameAlias.class);
        return alias != null ? alias.value() : field.getName();
    }

    /** A default Gson with NameAlias honoured. */
    public static Gson create() {
        return new GsonBuilder().setFieldNamingStrategy(INSTANCE).create();
    }

    /** The given Gson with its settings kept and NameAlias honoured. */
    public static Gson apply(Gson gson) {
        return gson.newBuilder().setFieldNamingStrategy(INSTANCE).create();
    }
}
