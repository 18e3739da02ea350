/*
 * Stand-in for the app's scrambled copy of Gson (com.google.gson.j_2): hands on to the real
 * com.google.gson.Gson, built so that app.annotations.NameAlias names fields as the scrambled
 * copy's @SerializedName did. Only the members the app calls: b (fromJson with the class first),
 * g (toJson) and k (lenient).
 */
package com.google.gson;

import app.annotations.NameAliasStrategy;

public final class j_2 {
    public final Gson gson;
    public boolean k;

    public j_2() {
        this(new GsonBuilder());
    }

    j_2(GsonBuilder builder) {
        this.gson = builder.setFieldNamingStrategy(NameAliasStrategy.INSTANCE).create();
    }

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String g(Object src) {
        return gson.toJson(src);
    }
}
