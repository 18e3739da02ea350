/*
 * Captures List<City> as a Gson type, which CitiesLoader reads through getType().
 */
package dev.selmeza.oto.englizya.controller;

import com.google.gson.reflect.TypeToken;

import dev.selmeza.oto.englizya.model.City;

import java.util.List;

class CitiesControl$1 extends TypeToken<List<City>> {
    public CitiesControl$1() {}
}
