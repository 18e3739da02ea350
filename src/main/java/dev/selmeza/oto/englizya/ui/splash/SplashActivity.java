/*
 * Startup screen that shows the app version and uses a cached AppConfig to decide whether the app
 * closes, stays on the splash, or moves on. onCreate loads stored user data and preferences and
 * reads the package version. When the cached config is missing or stale, it starts a config
 * request whose result is handed to ConfigCallback. The branch taken always uses the config loaded
 * from storage, because the local appConfig is never replaced by the request's result. Every path
 * calls super.onCreate before showVersion, which reads viewBinding.
 */
package dev.selmeza.oto.englizya.ui.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import animation.AnimationModel;
import animation.ConfigCallback;
import animation.CloseRunnable;
import animation.NextScreenRunnable;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.binding.TitleTextBinding;
import config.AppConfigs;
import converter.GsonConverter;
import log.Logs;
import rest.RestClient;

import api.ConfigService;

import com.google.gson.j_2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.controller.PrefsHolder;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.response.AppConfig;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class SplashActivity extends BaseActivity {

    public AnimationModel animationModel;
    public PrefsHolder preferences;
    public PackageInfo packageInfo = null;
    private final Handler handler = new Handler();

    @Override
    public final void onPrepareView() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final BasePresenter getViewModel() {
        return animationModel;
    }

    @Override
    public final void bindData() {
        animationModel.setView(this);
    }

    public final void showVersion() {
        TitleTextBinding binding = (TitleTextBinding) viewBinding;
        // The text is the R.string.V label, a space, and versionName from packageInfo, which
        // onCreate fills before calling this.
        binding.titleView.setText(getResources().getString(R.string.V) + " " + packageInfo.versionName);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        PackageManager packageManager = this.getPackageManager();
        UserData userData = UserSession.loadUserData(this);
        SharedPreferences sharedPreferences = this.getSharedPreferences("general_pref", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("token_offline", "");

        getWindow();

        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        boolean fetchAppConfig = false;
        AppConfig appConfig = AppConfigs.loadAppConfig(this);
        if (appConfig != null) {
            long currentTime = TimeUtils.currentTimeMillis();
            // A value of -1 means no fetch time has been stored, and that forces a fetch.
            long savedTime = sharedPreferences.getLong("app_config_time", -1);
            // Elapsed milliseconds are compared with getMinutes converted to milliseconds. With 30
            // minutes the limit is 1,800,000 ms, so a save 31 minutes ago (1,860,000 ms) triggers
            // a fetch and one 29 minutes ago does not.
            fetchAppConfig = savedTime == -1 || (currentTime - savedTime) > appConfig.getMinutes() * 60 * 1000;
        } else {
            fetchAppConfig = true;
        }
        if (fetchAppConfig) {
            // Logging interceptor
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // The 120-second connect, write and read timeouts apply only to the client built for
            // this config call.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build();

            RestClient.Builder builder = new RestClient.Builder();
            builder.baseUrl(dev.selmeza.oto.englizya.controller.BackendUrl.of("https://service.example/"));
            j_2 gson = new j_2();
            builder.converterFactories.add(new GsonConverter(gson));
            Objects.requireNonNull(okHttpClient, "client == null");
            builder.callFactory = okHttpClient;

            // The request is enqueued, so onCreate carries on at once; ConfigCallback gets this
            // activity to act on the response.
            builder.build().create(ConfigService.class).getConfig().enqueue(new ConfigCallback(this));
        }

        // A closed app still shows the splash and version, then CloseRunnable runs after 3000 ms;
        // the optional messages are shown in the meantime.
        if (appConfig != null && appConfig.getClose()) {
            super.onCreate(savedInstanceState);
            showVersion();
            handler.postDelayed(new CloseRunnable(this), 3000);
            if (appConfig.getDevCon()) {
                showInfoMessage(R.string.dev_contact);
            }
            if (appConfig.getSoon()) {
                showInfoMessage(R.string.fix_soon);
            }
            return;
        } else if (appConfig != null && appConfig.getSplash()) {
            super.onCreate(savedInstanceState);
            showVersion();
            if (appConfig.getDevCon()) {
                showInfoMessage(R.string.dev_contact);
            }
            if (appConfig.getSoon()) {
                showInfoMessage(R.string.fix_soon);
            }
            return;
        }

        if (userData == null) {
            TextUtils.isEmpty(token);
        }

        // starting new screen
        try {
            // On the normal path, NextScreenRunnable runs after 1000 ms.
            handler.postDelayed(new NextScreenRunnable(this), 1000);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        Logs.logger.info(localClassName, "logged in");
        super.onCreate(savedInstanceState);
        showVersion();
    }

    @Override
    public void onDestroy() {
        // Recreated, the new instance posts its own steps.
        if (isChangingConfigurations()) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish is called explicitly after the default back handling.
        finish();
    }
}
