/*
 * Stand-in for the app's scrambled copy of Retrofit's GsonConverterFactory (converter.GsonConverter)
 * taking the scrambled Gson (j_2): the same factory as fk.a, over j_2's Gson.
 */
package converter;

import com.google.gson.j_2;

public final class GsonConverter extends fk.a {
    public GsonConverter(j_2 gson) {
        super(gson.gson);
    }
}
