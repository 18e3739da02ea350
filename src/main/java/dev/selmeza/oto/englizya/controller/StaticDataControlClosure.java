package dev.selmeza.oto.englizya.controller;

import com.google.gson.reflect.TypeToken;

import dev.selmeza.oto.englizya.model.BaseModel;

import java.util.List;

class StaticDataControlClosure extends TypeToken<List<BaseModel>> {
    // The token's type, under the name the loaders read it by.
    public final java.lang.reflect.Type b = getType();

    public StaticDataControlClosure() {}
}
