/*
 * Gson type token that captures List<RoomData.UpdateSocketModel>, so a JSON array can be parsed
 * into that generic list.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import com.google.gson.reflect.TypeToken;

import dev.selmeza.oto.englizya.model.request.RoomData;

import java.util.List;

class ChooseSeatViewModelClosure4x1x1 extends TypeToken<List<RoomData.UpdateSocketModel>> {
    public ChooseSeatViewModelClosure4x1x1() {
    }
}
