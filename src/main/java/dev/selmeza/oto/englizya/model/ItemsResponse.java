package dev.selmeza.oto.englizya.model;

/**
 * Wraps a single items payload. getData and getItems return the same field.
 */
public class ItemsResponse<T> {
    private T items;

    public T getData() {
        return items;
    }

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        this.items = items;
    }
}
