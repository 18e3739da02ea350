package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.v4_2;

import datasource.ApiDataSource;
import datasource.CachedApiDataSource;
import api.AuthInterceptor;
import network.MobApiService;
import okhttp3.OkHttpClient;
import remote.RemoteDataSource;
import repository.ApiRepository;
import trans.TransApiService;

public final class AppComponent {
    public final AppComponent self = this;
    public ei.a<Context> contextProvider;
    public ei.a<SharedPreferences> sharedPreferencesProvider;
    public SplashInjectorFactoryProvider splashInjectorFactoryProvider;
    public AboutUsInjectorFactoryProvider aboutUsInjectorFactoryProvider;
    public SearchResultDependencyProvider searchResultDependencyProvider;
    public SearchResultInjectorFactoryProvider searchResultInjectorFactoryProvider;
    public ChooseSeatInjectorFactoryProvider chooseSeatInjectorFactoryProvider;
    public ZeroDependencyProvider zeroDependencyProvider;
    public CompleteUserInfoInjectorFactoryProvider completeUserInfoInjectorFactoryProvider;
    public HelperDependencyProvider helperDependencyProvider;
    public ServiceDependencyProvider serviceDependencyProvider;
    public BookingInjectorFactoryProvider bookingInjectorFactoryProvider;
    public HistoryDependencyProvider historyDependencyProvider;
    public ContactUsInjectorFactoryProvider contactUsInjectorFactoryProvider;
    public HistoryInjectorFactoryProvider historyInjectorFactoryProvider;
    public ProfileInjectorFactoryProvider profileInjectorFactoryProvider;
    public RegisterInjectorFactoryProvider registerInjectorFactoryProvider;
    public FavoritesInjectorFactoryProvider favoritesInjectorFactoryProvider;
    public AppSettingsInjectorFactoryProvider appSettingsInjectorFactoryProvider;
    public ForgetPasswordInjectorFactoryProvider forgetPasswordInjectorFactoryProvider;
    public SmartCardsInjectorFactoryProvider smartCardsInjectorFactoryProvider;
    public LandingInjectorFactoryProvider landingInjectorFactoryProvider;
    public IntroInjectorFactoryProvider introInjectorFactoryProvider;
    public CardInjectorFactoryProvider cardInjectorFactoryProvider;
    public ShareInjectorFactoryProvider shareInjectorFactoryProvider;
    public SearchInjectorFactoryProvider searchInjectorFactoryProvider;
    public ConfirmInjectorFactoryProvider confirmInjectorFactoryProvider;
    public OnBoardingInjectorFactoryProvider onBoardingInjectorFactoryProvider;
    public AddSmartCardsInjectorFactoryProvider addSmartCardsInjectorFactoryProvider;
    public SmartCardsDependencyProvider smartCardsDependencyProvider;
    public SearchDependencyProvider searchDependencyProvider;
    public ei.a<AuthInterceptor> mobInterceptorProvider;
    public ei.a<OkHttpClient> mobHttpClientProvider;
    public ei.a<ek.g0_2> mobRetrofitProvider;
    public ei.a<MobApiService> mobApiServiceProvider;
    public ei.a<AuthInterceptor> transInterceptorProvider;
    public ei.a<OkHttpClient> transHttpClientProvider;
    public ei.a<ek.g0_2> transRetrofitProvider;
    public ei.a<TransApiService> transApiServiceProvider;

    public AppComponent(ApplicationModule module) {
        contextProvider = oe.a.a(new ContextAndServiceProvider(0, module));
        sharedPreferencesProvider = oe.a.a(new PreferencesAndInterceptorProvider(module, 1));
        splashInjectorFactoryProvider = new SplashInjectorFactoryProvider(this);
        aboutUsInjectorFactoryProvider = new AboutUsInjectorFactoryProvider(this);
        searchResultDependencyProvider = new SearchResultDependencyProvider(this);
        searchResultInjectorFactoryProvider = new SearchResultInjectorFactoryProvider(this);
        chooseSeatInjectorFactoryProvider = new ChooseSeatInjectorFactoryProvider(this);
        zeroDependencyProvider = new ZeroDependencyProvider(this);
        completeUserInfoInjectorFactoryProvider = new CompleteUserInfoInjectorFactoryProvider(this);
        helperDependencyProvider = new HelperDependencyProvider(this);
        serviceDependencyProvider = new ServiceDependencyProvider(this);
        bookingInjectorFactoryProvider = new BookingInjectorFactoryProvider(this);
        historyDependencyProvider = new HistoryDependencyProvider(this);
        contactUsInjectorFactoryProvider = new ContactUsInjectorFactoryProvider(this);
        historyInjectorFactoryProvider = new HistoryInjectorFactoryProvider(this);
        profileInjectorFactoryProvider = new ProfileInjectorFactoryProvider(this);
        registerInjectorFactoryProvider = new RegisterInjectorFactoryProvider(this);
        favoritesInjectorFactoryProvider = new FavoritesInjectorFactoryProvider(this);
        appSettingsInjectorFactoryProvider = new AppSettingsInjectorFactoryProvider(this);
        forgetPasswordInjectorFactoryProvider = new ForgetPasswordInjectorFactoryProvider(this);
        smartCardsInjectorFactoryProvider = new SmartCardsInjectorFactoryProvider(this);
        landingInjectorFactoryProvider = new LandingInjectorFactoryProvider(this);
        introInjectorFactoryProvider = new IntroInjectorFactoryProvider(this);
        cardInjectorFactoryProvider = new CardInjectorFactoryProvider(this);
        shareInjectorFactoryProvider = new ShareInjectorFactoryProvider(this);
        searchInjectorFactoryProvider = new SearchInjectorFactoryProvider(this);
        confirmInjectorFactoryProvider = new ConfirmInjectorFactoryProvider(this);
        onBoardingInjectorFactoryProvider = new OnBoardingInjectorFactoryProvider(this);
        addSmartCardsInjectorFactoryProvider = new AddSmartCardsInjectorFactoryProvider(this);
        smartCardsDependencyProvider = new SmartCardsDependencyProvider(this);
        searchDependencyProvider = new SearchDependencyProvider(this);
        ei.a mobInterceptor = mobInterceptorProvider = oe.a.a(new InterceptorAndServiceProvider(0, module));
        ei.a mobClient = mobHttpClientProvider = oe.a.a(new UnsafeHttpClientProvider(module, mobInterceptor));
        ei.a mobRetrofit = mobRetrofitProvider = oe.a.a(new MobRetrofitProvider(module, mobClient));
        ContextAndServiceProvider mobServiceSource = new ContextAndServiceProvider(1, mobRetrofit);
        mobApiServiceProvider = oe.a.a(new MobApiProvider(module, mobServiceSource));
        ei.a transInterceptor = transInterceptorProvider = oe.a.a(new PreferencesAndInterceptorProvider(module, 0));
        ei.a transClient = transHttpClientProvider = oe.a.a(new ClientAndApiProvider(module, transInterceptor, 1));
        ei.a transRetrofit = transRetrofitProvider = oe.a.a(new TransRetrofitProvider(module, transClient));
        InterceptorAndServiceProvider transServiceSource = new InterceptorAndServiceProvider(1, transRetrofit);
        transApiServiceProvider = oe.a.a(new ClientAndApiProvider(module, transServiceSource, 0));
    }

    public final ApiRepository apiRepository() {
        Context context = contextProvider.get();
        MobApiService mobApiService = mobApiServiceProvider.get();
        contextHelper();
        return new ApiRepository(context, mobApiService);
    }

    public final RemoteDataSource remoteDataSource() {
        return new RemoteDataSource(mobApiServiceProvider.get(), contextProvider.get());
    }

    public final v4_2 contextHelper() {
        return new v4_2(contextProvider.get(), 1);
    }

    public final ApiDataSource apiDataSource() {
        MobApiService mobApiService = mobApiServiceProvider.get();
        Context context = contextProvider.get();
        contextHelper();
        return new ApiDataSource(context, mobApiService);
    }

    public final CachedApiDataSource cachedApiDataSource() {
        MobApiService mobApiService = mobApiServiceProvider.get();
        Context context = contextProvider.get();
        v4_2 helper = contextHelper();
        return new CachedApiDataSource(context, helper, mobApiService);
    }
}
