package app.callback;

import java.util.List;

/**
 * What a screen gets back from a backend request: the response's data, or the list of errors
 * (ServerError) that the repository made of a failure.
 */
public interface ApiCallback<T> {
    void onSuccess(T data);

    void onError(List errors);
}
