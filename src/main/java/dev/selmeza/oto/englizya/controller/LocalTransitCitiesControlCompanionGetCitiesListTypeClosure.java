package dev.selmeza.oto.englizya.controller;

import com.google.gson.reflect.TypeToken;

import dev.selmeza.oto.englizya.model.City;

import java.util.List;

/** Gson type token for a list of {@link City} objects. */
public final class LocalTransitCitiesControlCompanionGetCitiesListTypeClosure
        extends TypeToken<List<? extends City>> {
}
