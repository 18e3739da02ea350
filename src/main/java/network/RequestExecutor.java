package network;

import android.content.Context;

import api.ApiService;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import com.google.android.gms.internal.measurement.v4_2;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * The screens' backend repository: the mob API service, the app context (for preferences, push
 * token and validation) and, where a screen shows messages, its string helper. Requests run
 * through BookingRepository.callApi, either with a response-level callback or with a screen's
 * ApiCallback, which then gets the response's data.
 */
public class RequestExecutor extends BookingRepository {
    public final ApiService api;
    public final v4_2 strings;

    public RequestExecutor(Context context, ApiService api) {
        this(context, null, api);
    }

    public RequestExecutor(Context context, v4_2 strings, ApiService api) {
        super(context, api);
        this.api = api;
        this.strings = strings;
    }

    public final Disposable callApi(Single request, ApiCallback callback) {
        return callApi(request, new ResponseObserver(callback));
    }
}
