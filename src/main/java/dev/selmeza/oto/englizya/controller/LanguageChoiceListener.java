package dev.selmeza.oto.englizya.controller;

import android.content.DialogInterface;

import callbacks.DialogCallback;

import dev.selmeza.oto.englizya.R;

import dialogs.SelectionState;

import settings.SettingsViewModel;

/** Applies the language picked in the language dialog. */
public final class LanguageChoiceListener implements DialogInterface.OnClickListener {

    public final SelectionState state;
    public final DialogCallback owner;
    public final String[] labels;
    public final Integer[] codes;

    public LanguageChoiceListener(SelectionState state, SettingsViewModel.LanguageDialogHost owner, String[] labels, Integer[] codes) {
        this.state = state;
        this.owner = owner;
        this.labels = labels;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int selectedIndex = state.selectedIndex;
        String label = labels[selectedIndex];
        int code = codes[selectedIndex];
        SettingsViewModel outer = ((SettingsViewModel.LanguageDialogHost) owner).outer;
        String newLang;
        switch (code) {
            case 0:
                newLang = outer.stringProvider.b(R.string.english);
                break;
            case 1:
                newLang = outer.stringProvider.b(R.string.arabic);
                break;
            default:
                newLang = "";
        }

        outer.languageLabel.set(newLang);
        outer.languageLabel.notifyChange();
        outer.getLanguageStore().setLanguage(newLang.toLowerCase());
    }
}
