/*
 * Receives the remote app configuration the splash screen requests and saves it with the time it
 * arrived, so later launches use it until it is older than its minutes. A failed request leaves
 * the saved config as it is.
 */
package animation;

import android.app.Activity;

import config.AppConfigs;

import dev.selmeza.oto.englizya.model.response.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigCallback implements Callback<AppConfig> {

    public final Activity activity;

    public ConfigCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AppConfig> call, Response<AppConfig> response) {
        AppConfig config = response.body();
        if (response.isSuccessful() && config != null) {
            AppConfigs.saveAppConfig(activity, config);
        }
    }

    @Override
    public void onFailure(Call<AppConfig> call, Throwable t) {
        t.printStackTrace();
    }
}
