/*
 * Loads the app's JSON config file as a Retrofit Call, not an RxJava Single.
 */
package api;

import dev.selmeza.oto.englizya.model.response.AppConfig;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigService {

    @GET("eng_config.json")
    Call<AppConfig> getConfig();
}
