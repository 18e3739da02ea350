/*
 * Wires the app's object graph. The constructor creates a provider for each screen's injector
 * factory, plus two parallel network chains: an interceptor feeds an OkHttpClient, the client
 * feeds the object built from it, and that object feeds a service. Providers wrapped in
 * DoubleCheck compute their value on the first get() and return the same instance afterwards, so
 * each chain yields one client and one service per component. The methods at the end build a new
 * RequestExecutor, BookingsViewModel or PaymentProcessor on each call, reusing the cached Context
 * and ApiService.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.v4_2;

import api.AuthInterceptor;
import api.ApiService;
import app.transit.api.TransitService;
import dagger.internal.DoubleCheck;
import network.RequestExecutor;
import okhttp3.OkHttpClient;

public final class AppComponent {
    /**
     * Refers to this same object; the screen providers read component.self when they build
     * factories, so every factory receives this component.
     */
    public final AppComponent self = this;
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    public TransitProviderFactory bookingDependencyProvider;
    public AboutUsInjectorFactoryProvider aboutUsInjectorProvider;
    public SearchResultDependencyProvider mainInjectorProvider;
    public SearchResultInjectorFactoryProvider searchResultInjectorProvider;
    public ChooseSeatInjectorFactoryProvider chooseSeatInjectorProvider;
    public ZeroDependencyProvider bookingSummaryInjectorProvider;
    public CompleteUserInfoInjectorFactoryProvider completeUserInfoInjectorProvider;
    public HelperDependencyProvider choosePaymentInjectorProvider;
    public ServiceDependencyProvider bookingSuccessInjectorProvider;
    public BookingInjectorFactoryProvider bookingInjectorProvider;
    public HistoryDependencyProvider termsInjectorProvider;
    public ContactUsInjectorFactoryProvider contactUsInjectorProvider;
    public HistoryInjectorFactoryProvider historyInjectorProvider;
    public ProfileViewModelProvider favoritesInjectorProvider;
    public BookingViewModelProvider loginInjectorProvider;
    public SearchViewModelProvider forgetPasswordInjectorProvider;
    public LoginViewModelProvider registerInjectorProvider;
    public TicketViewModelProvider profileInjectorProvider;
    public LanguageInjectorFactoryProvider languageInjectorProvider;
    public TransitTypeProvider transitTypeInjectorProvider;
    public TripDetailsProvider tripDetailsInjectorProvider;
    public PreferencesProvider appSettingsInjectorProvider;
    public WalletProvider walletInjectorProvider;
    public CardRechargeHistoryProvider cardRechargeHistoryInjectorProvider;
    public CardRechargeProvider cardRechargeInjectorProvider;
    public ShareProvider smartCardsInjectorProvider;
    public AddSmartCardsInjectorFactoryProvider addSmartCardsInjectorProvider;
    public SmartCardsDependencyProvider transitTicketsInjectorProvider;
    public SearchDependencyProvider transitLineInjectorProvider;
    public javax.inject.Provider<AuthInterceptor> mobInterceptorProvider;
    public javax.inject.Provider<OkHttpClient> mobHttpClientProvider;
    public javax.inject.Provider<ek.g0_2> mobRetrofitProvider;
    public javax.inject.Provider<ApiService> mobApiServiceProvider;
    public javax.inject.Provider<AuthInterceptor> transInterceptorProvider;
    public javax.inject.Provider<OkHttpClient> transHttpClientProvider;
    public javax.inject.Provider<ek.g0_2> transRetrofitProvider;
    public javax.inject.Provider<TransitService> transApiServiceProvider;

    public AppComponent(ApplicationModule module) {
        // Context and SharedPreferences are DoubleCheck-wrapped, so the first get() creates them
        // and later calls, including the one in SplashInjector, reuse the same instance.
        contextProvider = DoubleCheck.provider(new ApplicationScopedProvider(0, module));
        sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesProvider(module, 1));
        // The screen providers below are not cached: each get() returns a new factory object that
        // holds this component.
        bookingDependencyProvider = new TransitProviderFactory(this);
        aboutUsInjectorProvider = new AboutUsInjectorFactoryProvider(this);
        mainInjectorProvider = new SearchResultDependencyProvider(this);
        searchResultInjectorProvider = new SearchResultInjectorFactoryProvider(this);
        chooseSeatInjectorProvider = new ChooseSeatInjectorFactoryProvider(this);
        bookingSummaryInjectorProvider = new ZeroDependencyProvider(this);
        completeUserInfoInjectorProvider = new CompleteUserInfoInjectorFactoryProvider(this);
        choosePaymentInjectorProvider = new HelperDependencyProvider(this);
        bookingSuccessInjectorProvider = new ServiceDependencyProvider(this);
        bookingInjectorProvider = new BookingInjectorFactoryProvider(this);
        termsInjectorProvider = new HistoryDependencyProvider(this);
        contactUsInjectorProvider = new ContactUsInjectorFactoryProvider(this);
        historyInjectorProvider = new HistoryInjectorFactoryProvider(this);
        favoritesInjectorProvider = new ProfileViewModelProvider(this);
        loginInjectorProvider = new BookingViewModelProvider(this);
        forgetPasswordInjectorProvider = new SearchViewModelProvider(this);
        registerInjectorProvider = new LoginViewModelProvider(this);
        profileInjectorProvider = new TicketViewModelProvider(this);
        languageInjectorProvider = new LanguageInjectorFactoryProvider(this);
        transitTypeInjectorProvider = new TransitTypeProvider(this);
        tripDetailsInjectorProvider = new TripDetailsProvider(this);
        appSettingsInjectorProvider = new PreferencesProvider(this);
        walletInjectorProvider = new WalletProvider(this);
        cardRechargeHistoryInjectorProvider = new CardRechargeHistoryProvider(this);
        cardRechargeInjectorProvider = new CardRechargeProvider(this);
        smartCardsInjectorProvider = new ShareProvider(this);
        addSmartCardsInjectorProvider = new AddSmartCardsInjectorFactoryProvider(this);
        transitTicketsInjectorProvider = new SmartCardsDependencyProvider(this);
        transitLineInjectorProvider = new SearchDependencyProvider(this);
        // Each network provider is built from the provider assigned on the line before it, so
        // these lines must keep their order; the chained assignment both stores the field and
        // keeps a local for the next step.
        javax.inject.Provider mobInterceptor = mobInterceptorProvider = DoubleCheck.provider(new SingletonProvider(0, module));
        javax.inject.Provider mobClient = mobHttpClientProvider = DoubleCheck.provider(new UnsafeHttpClientProvider(module, mobInterceptor));
        javax.inject.Provider mobRetrofit = mobRetrofitProvider = DoubleCheck.provider(new MobRetrofitProvider(module, mobClient));
        // This intermediate provider is not DoubleCheck-wrapped, but the ServiceProvider built on
        // it is, so the ApiService from mobApiServiceProvider is created only once.
        ApplicationScopedProvider mobServiceSource = new ApplicationScopedProvider(1, mobRetrofit);
        mobApiServiceProvider = DoubleCheck.provider(new ServiceProvider(module, mobServiceSource));
        // The second chain mirrors the first: SharedPreferencesProvider with 0 supplies its
        // interceptor and NetworkModuleProvider supplies its client, and the chain ends in a
        // cached TransitService.
        javax.inject.Provider transInterceptor = transInterceptorProvider = DoubleCheck.provider(new SharedPreferencesProvider(module, 0));
        javax.inject.Provider transClient = transHttpClientProvider = DoubleCheck.provider(new NetworkModuleProvider(module, transInterceptor, 1));
        javax.inject.Provider transRetrofit = transRetrofitProvider = DoubleCheck.provider(new TransRetrofitProvider(module, transClient));
        SingletonProvider transServiceSource = new SingletonProvider(1, transRetrofit);
        transApiServiceProvider = DoubleCheck.provider(new NetworkModuleProvider(module, transServiceSource, 0));
    }

    /**
     * Returns a new RequestExecutor on every call, built from the single cached Context and
     * ApiService; remoteDataSource and apiDataSource produce the same kind of object from the same
     * two arguments.
     */
    public final RequestExecutor apiRepository() {
        Context context = contextProvider.get();
        ApiService mobApiService = mobApiServiceProvider.get();
        contextHelper();
        return new RequestExecutor(context, mobApiService);
    }

    public final RequestExecutor remoteDataSource() {
        return new RequestExecutor(contextProvider.get(), mobApiServiceProvider.get());
    }

    /**
     * Each call yields a new view model, but its Context and ApiService are the shared cached
     * instances.
     */
    public final app.bookings.BookingsViewModel getBookingsViewModel() {
        return new app.bookings.BookingsViewModel(contextProvider.get(), mobApiServiceProvider.get());
    }

    /**
     * Shares the cached instances the same way, with the ApiService passed before the Context.
     */
    public final app.checkout.PaymentProcessor paymentProcessor() {
        return new app.checkout.PaymentProcessor(mobApiServiceProvider.get(), contextProvider.get());
    }

    /**
     * Creates a new v4_2 on each call from the cached Context and the constant 1, so callers never
     * share one.
     */
    public final v4_2 contextHelper() {
        return new v4_2(contextProvider.get(), 1);
    }

    public final RequestExecutor apiDataSource() {
        ApiService mobApiService = mobApiServiceProvider.get();
        Context context = contextProvider.get();
        contextHelper();
        return new RequestExecutor(context, mobApiService);
    }

    /**
     * Unlike the other RequestExecutor methods, this one passes a freshly made v4_2 into the
     * three-argument constructor.
     */
    public final RequestExecutor cachedApiDataSource() {
        ApiService mobApiService = mobApiServiceProvider.get();
        Context context = contextProvider.get();
        v4_2 helper = contextHelper();
        return new RequestExecutor(context, helper, mobApiService);
    }
}
