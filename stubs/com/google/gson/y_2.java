/*
 * Stand-in for the app's scrambled copy of Gson's TypeAdapter (com.google.gson.y_2): a reads one
 * value through the real TypeAdapter it wraps.
 */
package com.google.gson;

import java.io.IOException;

public class y_2<T> {
    public final TypeAdapter<T> adapter;

    public y_2(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T a(com.google.gson.stream.JsonReader reader) throws IOException {
        return adapter.read(reader);
    }
}
