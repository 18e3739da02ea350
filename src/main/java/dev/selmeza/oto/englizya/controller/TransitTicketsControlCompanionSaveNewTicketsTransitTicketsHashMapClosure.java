package dev.selmeza.oto.englizya.controller;

import com.google.gson.reflect.TypeToken;

import dev.selmeza.oto.englizya.model.response.WalletPaymentResult;

import java.util.HashMap;

/** Gson type token for the saved transit tickets map. */
public final class TransitTicketsControlCompanionSaveNewTicketsTransitTicketsHashMapClosure
        extends TypeToken<HashMap<String, WalletPaymentResult>> {
}
