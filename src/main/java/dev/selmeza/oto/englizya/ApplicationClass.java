/*
 * Bootstraps the process once Android creates the application. onCreate builds the dependency
 * component, then a class-keyed table of injector providers that androidInjector hands to Dagger
 * when activities ask for injection. It then installs a ViewPump with a Calligraphy interceptor so
 * inflated text views get a default font. Finally it either sets up the social SDK or activates
 * its event logger, and initialises the cloud app to request an installation token whose result
 * goes to the push token listener. The static component and the injector field stay null until
 * onCreate has run.
 */
package dev.selmeza.oto.englizya;

import android.app.Application;

import cloud.CloudApp;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

import dev.selmeza.oto.englizya.ui.about_us.AboutUsActivity;
import dev.selmeza.oto.englizya.ui.add_smart_card.AddSmartCardsActivity;
import dev.selmeza.oto.englizya.ui.app_settings.AppSettingsActivity;
import dev.selmeza.oto.englizya.ui.book_successfully.BookingSuccessActivity;
import dev.selmeza.oto.englizya.ui.booking.BookingActivity;
import dev.selmeza.oto.englizya.ui.card_recharge.CardRechargeActivity;
import dev.selmeza.oto.englizya.ui.card_recharge_history.CardRechargeHistoryActivity;
import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivity;
import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;
import dev.selmeza.oto.englizya.ui.complete_user_info.CompleteUserInfoActivity;
import dev.selmeza.oto.englizya.ui.contact_us.ContactUsActivity;
import dev.selmeza.oto.englizya.ui.favorites.FavoritesActivity;
import dev.selmeza.oto.englizya.ui.forget_password.ForgetPasswordActivity;
import dev.selmeza.oto.englizya.ui.history.HistoryActivity;
import dev.selmeza.oto.englizya.ui.language.LanguageActivity;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;
import dev.selmeza.oto.englizya.ui.main.MainActivity;
import dev.selmeza.oto.englizya.ui.profile.ProfileActivity;
import dev.selmeza.oto.englizya.ui.register.RegisterActivity;
import dev.selmeza.oto.englizya.ui.route_details.TransitLineActivity;
import dev.selmeza.oto.englizya.ui.search_result.SearchResultActivity;
import dev.selmeza.oto.englizya.ui.smart_cards.SmartCardsActivity;
import dev.selmeza.oto.englizya.ui.splash.SplashActivity;
import dev.selmeza.oto.englizya.ui.summary.BookingSummaryActivity;
import dev.selmeza.oto.englizya.ui.terms.TermsActivity;
import dev.selmeza.oto.englizya.ui.transit_tickets.TransitTicketsActivity;
import dev.selmeza.oto.englizya.ui.transit_type.TransitTypeActivity;
import dev.selmeza.oto.englizya.ui.trip_details.TripDetailsActivity;
import dev.selmeza.oto.englizya.ui.wallet.WalletActivity;

import app.di.AppComponent;
import app.di.ApplicationModule;

import events.EventLogger;

import installations.Installations;
import installations.InstallationsApi;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import maps.MapBuilder;

import sdk.SocialSdk;

import tasks.TaskResult;
import tasks.TaskRunners;

import app.push.TokenStore;
import app.push.FcmTokenListener;

public class ApplicationClass extends Application implements HasAndroidInjector {

    /**
     * Static so code without a reference to the application can reach the graph; it is replaced
     * each time onCreate runs and is null before that.
     */
    public static AppComponent component;

    /**
     * Assigned near the end of the injection setup in onCreate; androidInjector returns it
     * unchanged, so anything that requests injection before onCreate gets null.
     */
    public DispatchingAndroidInjector<Object> injector;
    public io.socket.client.Socket tracker;

    @Override
    public final DispatchingAndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The module receives this application, and the component must exist before the map below,
        // because every entry reads a provider field from it.
        ApplicationModule applicationModule = new ApplicationModule(this);
        component = new AppComponent(applicationModule);

        // Register an injector provider for each activity
        MapBuilder builder = new MapBuilder(29);
        // Twenty-nine entries follow, the same number passed to MapBuilder; each key is the
        // activity class the injector dispatches on.
        builder.put(SplashActivity.class, component.bookingDependencyProvider);
        builder.put(AboutUsActivity.class, component.aboutUsInjectorProvider);
        builder.put(MainActivity.class, component.mainInjectorProvider);
        builder.put(SearchResultActivity.class, component.searchResultInjectorProvider);
        builder.put(ChooseSeatActivity.class, component.chooseSeatInjectorProvider);
        builder.put(BookingSummaryActivity.class, component.bookingSummaryInjectorProvider);
        builder.put(CompleteUserInfoActivity.class, component.completeUserInfoInjectorProvider);
        builder.put(ChoosePaymentActivity.class, component.choosePaymentInjectorProvider);
        builder.put(BookingSuccessActivity.class, component.bookingSuccessInjectorProvider);
        builder.put(BookingActivity.class, component.bookingInjectorProvider);
        builder.put(TermsActivity.class, component.termsInjectorProvider);
        builder.put(ContactUsActivity.class, component.contactUsInjectorProvider);
        builder.put(HistoryActivity.class, component.historyInjectorProvider);
        builder.put(FavoritesActivity.class, component.favoritesInjectorProvider);
        builder.put(LoginActivity.class, component.loginInjectorProvider);
        builder.put(ForgetPasswordActivity.class, component.forgetPasswordInjectorProvider);
        builder.put(RegisterActivity.class, component.registerInjectorProvider);
        builder.put(ProfileActivity.class, component.profileInjectorProvider);
        builder.put(LanguageActivity.class, component.languageInjectorProvider);
        builder.put(TransitTypeActivity.class, component.transitTypeInjectorProvider);
        builder.put(TripDetailsActivity.class, component.tripDetailsInjectorProvider);
        builder.put(AppSettingsActivity.class, component.appSettingsInjectorProvider);
        builder.put(WalletActivity.class, component.walletInjectorProvider);
        builder.put(CardRechargeHistoryActivity.class, component.cardRechargeHistoryInjectorProvider);
        builder.put(CardRechargeActivity.class, component.cardRechargeInjectorProvider);
        builder.put(SmartCardsActivity.class, component.smartCardsInjectorProvider);
        builder.put(AddSmartCardsActivity.class, component.addSmartCardsInjectorProvider);
        builder.put(TransitTicketsActivity.class, component.transitTicketsInjectorProvider);
        builder.put(TransitLineActivity.class, component.transitLineInjectorProvider);

        // builder.map is read as a raw Map. An empty one becomes the shared empty map; otherwise
        // it is wrapped read-only, so the injector cannot add entries, though the wrapper still
        // reflects later writes to builder.map.
        Map entries = (Map) builder.map;
        Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);

        Map emptyMap = Collections.emptyMap();
        // The first map keys providers by activity class; the second, left empty, contributes no
        // further providers.
        injector = DispatchingAndroidInjector_Factory.newInstance(map, emptyMap);

        // Calligraphy font configuration
        ViewPump.Builder config = ViewPump.builder();
        // Views with no font attribute fall back to the bundled bold Arabic sans font, while a
        // path set through R.attr.fontPath in layout XML takes its place.
        CalligraphyInterceptor calligraphyInterceptor = new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/the_sans_arabic_bold.ttf").setFontAttrId(R.attr.fontPath).build());
        config.addInterceptor(calligraphyInterceptor);
        // Must run before any activity inflates its layout, which is why it sits in
        // Application.onCreate rather than in an activity.
        ViewPump.init(config.build());

        // Third-party and analytics initialization
        if (SocialSdk.isInitialized()) {
            ScheduledThreadPoolExecutor backgroundExecutor = EventLogger.backgroundExecutor;
            EventLogger.companion.activate(this, null);
        } else {
            SocialSdk.applicationId = getResources().getString(R.string.facebook_app_id);
            SocialSdk.initialize(this);
        }
        // Created before the token request so the listener attached below can be built around it.
        TokenStore receiver = new TokenStore(this);
        // Initialisation must come before getInstance and the component lookup that follow;
        // checkNotDeleted runs before the installations component is fetched.
        CloudApp.initialize(this);
        Object lock = Installations.lock;
        CloudApp instance = CloudApp.getInstance();
        instance.checkNotDeleted();
        // Looks up the installations implementation by its API class and requests a token with
        // true as the argument; the result is a pending task, not the token itself.
        TaskResult task = ((Installations) instance.components.get(InstallationsApi.class)).getToken(true);
        FcmTokenListener callback = new FcmTokenListener(receiver);
        // The callback runs on the main-thread runner and only on success; no failure listener is
        // attached here.
        task.addOnSuccessListener(TaskRunners.mainThread, callback);
    }
}
