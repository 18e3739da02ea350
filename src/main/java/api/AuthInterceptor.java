/*
 * An OkHttp interceptor that adds auth and client headers to each outgoing request. On every call
 * it reads the stored user JSON and the locale from SharedPreferences. It takes the bearer token
 * from the parsed user, or falls back to an offline token, then adds the header set and forwards
 * the request down the chain. The int constructor takes its preferences from the application
 * component and passes them to the static shared instance.
 */
package api;

import android.content.SharedPreferences;
import android.text.TextUtils;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.controller.PrefsHolder;
import dev.selmeza.oto.englizya.model.UserData;

import holder.ValueHolder;

import app.di.AppComponent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    public PrefsHolder controller;
    public SharedPreferences preferences;
    public String accessToken = "";
    public static AuthInterceptor instance;

    /**
     * Leaves preferences null. Because intercept reads preferences on every call, an instance
     * built this way needs preferences assigned first, as the int constructor does for the shared
     * instance.
     */
    public AuthInterceptor() {
    }

    public AuthInterceptor(int i) {
        AppComponent component = ApplicationClass.component;
        controller = new PrefsHolder(component.sharedPreferencesProvider.get());
        preferences = component.sharedPreferencesProvider.get();
        if (null == instance)
            instance = new AuthInterceptor();
        controller.prefs.getString("token", "");
        if (null == instance)
            instance = new AuthInterceptor();
        // Hands the same preferences object to the shared instance so that instance can intercept
        // requests.
        AuthInterceptor current = instance;
        current.preferences = preferences;
        current.accessToken = current.accessToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        com.google.gson.j_2 gson = new com.google.gson.j_2();
        // Preferences are read on each request rather than cached, so a login or logout saved to
        // preferences applies from the next call.
        String userJson = preferences.getString("user_data", null);
        UserData userData = (UserData) (userJson != null ? gson.b(UserData.class, userJson) : null);
        String language = preferences.getString("locale", "ar");
        // Example: with no saved user and no offline token, accessToken becomes empty, and the
        // Authorization header is skipped below.
        accessToken = userData != null ? userData.getAccessToken() : preferences.getString("token_offline", "");

        final Request.Builder builder = request.newBuilder();

        // TextUtils.isEmpty also treats null as empty, so a user whose token is null sends no
        // Authorization header.
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader("Authorization", "Bearer " + accessToken);
        }

        Integer heldValue = ValueHolder.value;

        // addHeader appends rather than replaces, so a header with the same name already on the
        // request is sent twice. The language is lower-cased before sending.
        Request copiedRequest = builder.addHeader("Accept", "application/json")
                .addHeader("Accept-Language", language.toLowerCase())
                .addHeader("Access-Id", "26")
                .addHeader("accessId", "26")
                .addHeader("org-id", "26")
                .build();

        Response response = chain.proceed(copiedRequest);
        return response;
    }
}
