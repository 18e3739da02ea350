/*
 * Dialog click handler that maps the picker's current position to a language code and turns the
 * code into a language string. It pushes that string into the shared settings state: the
 * observable language field is set and notified, then the lowercased string is saved through the
 * language store.
 */
package dev.selmeza.oto.englizya.controller;

import android.content.DialogInterface;

import dev.selmeza.oto.englizya.R;

import picker.NumberPickerModel;

import settings.SettingsState;

/** Applies the language picked in the language dialog. */
public final class LanguageChoiceListener implements DialogInterface.OnClickListener {

    public final NumberPickerModel state;
    public final SettingsState.LanguageCallback owner;
    public final String[] labels;
    public final Integer[] codes;

    public LanguageChoiceListener(NumberPickerModel state, SettingsState.LanguageCallback owner, String[] labels, Integer[] codes) {
        this.state = state;
        this.owner = owner;
        this.labels = labels;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The position comes from the picker state, not from which; it must be a valid index into
        // both labels and codes.
        int selectedIndex = state.selectedIndex;
        String label = labels[selectedIndex];
        int code = codes[selectedIndex];
        SettingsState outer = owner.outer;
        String newLang;
        switch (code) {
            case 0:
                newLang = outer.eventLogger.b(R.string.english);
                break;
            case 1:
                newLang = outer.eventLogger.b(R.string.arabic);
                break;
            default:
                // Codes other than 0 and 1 leave the language empty, and that empty string is
                // still set, notified and stored.
                newLang = "";
        }

        outer.language.set(newLang);
        outer.language.notifyChange();
        outer.getLanguageStore().setLanguage(newLang.toLowerCase());
    }
}
