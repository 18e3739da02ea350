/*
 * Gson TypeToken capturing List<Object> through this subclass's generic superclass.
 */
package dev.selmeza.oto.englizya.controller;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StorageControlClosure extends TypeToken<List<Object>> {
    public StorageControlClosure() {}
}
