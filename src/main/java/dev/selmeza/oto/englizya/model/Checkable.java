package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A model with a checked state, as shown in the selectable lists (seats, tickets, filters).
 */
public class Checkable<T> extends BaseObservable implements Serializable {

    private T model;
    private boolean checked;

    public Checkable(T model, boolean checked) {
        this.model = model;
        this.checked = checked;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyChange();
    }
}
