package dev.selmeza.oto.englizya.controller;

import com.google.gson.reflect.TypeToken;

import dev.selmeza.oto.englizya.model.BaseModel;

import java.util.List;

class StaticDataControlClosure extends TypeToken<List<BaseModel>> {
    public StaticDataControlClosure() {}
}
