/*
 * Generic network helper that runs an ApiRequest of BaseResponse off the main thread and reports
 * back through ResponseCallback. callApi subscribes the source on the IO scheduler and observes on the
 * main scheduler, turning transport failures, HTTP errors and responses with non-success codes
 * into ServerError lists. Which service field is set depends on the constructor used; callApi
 * itself uses neither.
 */
package app.base;

import android.content.Context;
import android.widget.Toast;

import api.ApiService;

import app.error.ServerError;
import app.transit.api.TransitService;
import app.validation.ResponseCodes;

import com.google.android.play.core.assetpacks.w0_2;
import com.google.gson.j_2;
import com.google.gson.JsonSyntaxException;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.EmptyResponse;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class BookingRepository<T> {
    public TransitService transitService;
    public final Context context;
    /**
     * Reused for every non-success response and passed directly to the callback, so a list a
     * callback keeps is cleared and refilled by the next such response.
     */
    public final ArrayList<ServerError> errors = new ArrayList<>();
    public ApiService apiService;

    public BookingRepository(Context context) {
        new ServerError();
        this.context = context;
    }

    public BookingRepository(Context context, ApiService apiService) {
        new ServerError();
        this.context = context;
        this.apiService = apiService;
    }

    public BookingRepository(Context context, TransitService transitService) {
        new ServerError();
        this.context = context;
        this.transitService = transitService;
    }

    /**
     *
     * @param apiRequest api type object with Response structure with correct implementation
     * @param callback call back implementation
     * @return session holder
     */
    public final Disposable callApi(SingleSource<BaseResponse<T>> apiRequest,
                                              final ResponseCallback callback) {
        // A one-element array lets the anonymous observer store the subscription in a variable the
        // method can still return.
        final Disposable[] disposable = new Disposable[1];
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        SingleSubscribeOn source = new SingleSubscribeOn<>(apiRequest, ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The subscription runs on Schedulers.io() and results are delivered through
        // AndroidSchedulers.mainThread(), so both callbacks run on the main thread.
        new SingleObserveOn<>(source, mainScheduler).subscribe(new SingleObserver() {
            @Override
            public final void onSubscribe(Disposable subscription) {
                disposable[0] = subscription;
            }

            @Override
            public final void onError(Throwable e) {
                w0_2.r("Api Failed");
                ArrayList<ServerError> serverErrors = new ArrayList<>();
                parse:
                {
                    ServerError serverError;
                    if (e instanceof HttpException) {
                        HttpException httpException = (HttpException) e;
                        // A 404 gets a fixed localized not-found message; the error body is not
                        // read.
                        if (httpException.code() == 404) {
                            serverError = new ServerError();
                            serverError.message = context.getString(R.string.error_not_found);
                        } else {
                            // Other HTTP errors: the body is parsed as EmptyResponse and converted
                            // with w0_2.O; on success the labelled break skips the fallback error
                            // below.
                            ResponseBody errorBody = httpException.response().errorBody();
                            try {
                                String body = errorBody.string();
                                serverErrors.add(w0_2.O(context, (EmptyResponse) new j_2().b(EmptyResponse.class, body)));
                                break parse;
                            } catch (IOException | JsonSyntaxException parseError) {
                                parseError.printStackTrace();
                            }
                            // Reached when reading or parsing the body throws IOException or JsonSyntaxException,
                            // after the stack trace is printed.
                            serverError = w0_2.P(context, e);
                        }
                    } else {
                        serverError = w0_2.P(context, e);
                    }
                    serverErrors.add(serverError);
                }
                // Every path adds exactly one error; only a message containing the
                // internet-connection string also shows a short toast.
                for (ServerError error : serverErrors) {
                    if (error.message.contains(context.getString(R.string.error_in_internet_connection))) {
                        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show();
                    }
                }
                callback.onError(serverErrors);
            }

            @Override
            public final void onSuccess(Object result) {
                BaseResponse response = (BaseResponse) result;
                w0_2.r(response.getCode() + "");
                // Success means a code equal to SUCCESS_CODE, ALT_SUCCESS_CODE or 200; a null code
                // counts as failure.
                if (response.getCode() != null && (response.getCode().equals(ResponseCodes.SUCCESS_CODE) || response.getCode().equals(ResponseCodes.ALT_SUCCESS_CODE) || response.getCode().equals(200))) {
                    w0_2.r("Success");
                    callback.onSuccess(response);

                } else {
                    w0_2.r("Project Error");
                    errors.clear();
                    String[] messages = response.getErrors();
                    // A response without error messages still fails, with the default message.
                    if (messages != null && messages.length > 0) {
                        for (String message : messages) {
                            ServerError error = new ServerError();
                            error.message = message;
                            errors.add(error);
                        }
                    } else {
                        errors.add(new ServerError());
                    }
                    for (ServerError error : errors) {
                    }
                    callback.onError(errors);
                }
            }
        });
        // Non-null only if onSubscribe ran before subscribe returned; otherwise the caller
        // receives null.
        return disposable[0];
    }

    /**
     * Receives either the successful BaseResponse or a list of ServerError; onSuccess is never
     * given a failure code.
     */
    public interface ResponseCallback {
        void onSuccess(BaseResponse response);

        void onError(ArrayList errors);
    }

}
