/*
 * Stand-in for FirebaseApp (cloud.CloudApp; Firebase is not served): initialize keeps the
 * application context; components hands out the services the app asks for (installations,
 * push-token provider).
 */
package cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import installations.Installations;
import installations.InstallationsApi;
import tokens.TokenProvider;
import tokens.TokenProviderApi;

public class CloudApp {
    private static CloudApp instance;
    public static Context context;

    public final Map<Class<?>, Object> components = new HashMap<>();

    protected CloudApp() {
        components.put(InstallationsApi.class, new Installations());
        components.put(TokenProviderApi.class, new TokenProvider());
    }

    public static synchronized CloudApp initialize(Context appContext) {
        context = appContext.getApplicationContext();
        return getInstance();
    }

    public static synchronized CloudApp getInstance() {
        if (instance == null) {
            instance = new CloudApp();
        }
        return instance;
    }

    public void ensureActive() {
    }

    public void checkNotDeleted() {
        ensureActive();
    }
}
