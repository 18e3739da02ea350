/*
 * Injects a MainActivity and supplies providers for the four fragments it hosts. The constructor
 * builds four fragment providers that each keep a reference to this injector and read its
 * component and self only when asked for a factory. Calling a first gives the activity a
 * NavigationModel from a ViewModelProvider. It then builds a map from screen class to
 * injector-factory provider, with 29 entries from the AppComponent and 4 from this object. That
 * map goes to Dagger's DispatchingAndroidInjector, which becomes the activity's injector.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import app.bookings.BookingsFragment;
import curve.CurveCreator;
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
import app.ui.home.HomeFragment;
import main.NavigationModel;
import main.PlaceholderHolder;
import app.ui.transit.TransitCitiesFragment;
import ui.styles.ViewModelFactory;
import app.settings.SettingsFragment;
import dagger.android.DispatchingAndroidInjector_Factory;
import maps.MapBuilder;

import java.util.Collections;
import java.util.Map;

public final class MainInjector implements ne.a {

    /**
     * The shared parent component. Its per-screen provider fields fill most of the injector map,
     * and the fragment providers read it whenever they build a factory.
     */
    public final AppComponent component;
    /**
     * The only requirement on this helper is that it is non-null; a checks it with getClass before
     * doing anything else.
     */
    public final PlaceholderHolder transitHelper;
    /**
     * The activity captured at construction. It, not the instance passed to a, owns the
     * ViewModelProvider's store.
     */
    public final MainActivity activity;
    /**
     * Always this object. The fragment providers pass it to the factories they construct.
     */
    public final MainInjector self;

    /**
     * The four fragment providers are created once per injector, so every map built by a reuses
     * the same provider objects.
     */
    public ActivityProvider aboutUsProvider;
    public BookingProvider mainProvider;
    public PaymentProvider searchProvider;
    public TicketProvider reservationProvider;


    public MainInjector(AppComponent component,
                 PlaceholderHolder transitHelper, MainActivity activity) {
        // self must be assigned before the providers are created, because each constructor call
        // below passes the self field; before this line it is still null.
        this.self = this;

        this.aboutUsProvider = new ActivityProvider(self);
        this.mainProvider = new BookingProvider(self);
        this.searchProvider = new PaymentProvider(self);
        this.reservationProvider = new TicketProvider(self);

        // component is assigned after the providers exist. This works because they read
        // mainInjector.component only inside get, never in their constructors.
        this.component = component;
        this.transitHelper = transitHelper;
        this.activity = activity;

    }

    @Override
    public final void a(Object o) {
        // The cast throws ClassCastException when this injector is applied to anything other than
        // a MainActivity.
        MainActivity activity = (MainActivity) o;

        // Throws NullPointerException when the helper is null, so injection stops before the view
        // model or map is built.
        transitHelper.getClass();
        Class panelClass = NavigationModel.class;
        CurveCreator supplier = new CurveCreator(18);
        // The factory pairs the NavigationModel class with a CurveCreator supplier. If a model is
        // already in this.activity's store, the provider returns it, so repeated injection of the
        // same activity reuses it instead of creating another.
        ViewModelFactory viewModelFactory = new ViewModelFactory<>(panelClass, supplier);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this.activity, viewModelFactory);
        activity.viewModel = viewModelProvider.get(NavigationModel.class);

        // The argument equals the number of put calls below: 29 screen providers from the
        // component plus the 4 fragment providers held here.
        MapBuilder mapBuilder = new MapBuilder(33);
        // Keys are screen classes and values are the providers the dispatcher asks for that
        // screen's injector factory; each class is put exactly once.
        mapBuilder.put(SplashActivity.class, component.bookingDependencyProvider);
        mapBuilder.put(AboutUsActivity.class, component.aboutUsInjectorProvider);
        mapBuilder.put(MainActivity.class, component.mainInjectorProvider);
        mapBuilder.put(SearchResultActivity.class, component.searchResultInjectorProvider);
        mapBuilder.put(ChooseSeatActivity.class, component.chooseSeatInjectorProvider);
        mapBuilder.put(BookingSummaryActivity.class, component.bookingSummaryInjectorProvider);
        mapBuilder.put(CompleteUserInfoActivity.class, component.completeUserInfoInjectorProvider);
        mapBuilder.put(ChoosePaymentActivity.class, component.choosePaymentInjectorProvider);
        mapBuilder.put(BookingSuccessActivity.class, component.bookingSuccessInjectorProvider);
        mapBuilder.put(BookingActivity.class, component.bookingInjectorProvider);
        mapBuilder.put(TermsActivity.class, component.termsInjectorProvider);
        mapBuilder.put(ContactUsActivity.class, component.contactUsInjectorProvider);
        mapBuilder.put(HistoryActivity.class, component.historyInjectorProvider);
        mapBuilder.put(FavoritesActivity.class, component.favoritesInjectorProvider);
        mapBuilder.put(LoginActivity.class, component.loginInjectorProvider);
        mapBuilder.put(ForgetPasswordActivity.class, component.forgetPasswordInjectorProvider);
        mapBuilder.put(RegisterActivity.class, component.registerInjectorProvider);
        mapBuilder.put(ProfileActivity.class, component.profileInjectorProvider);
        mapBuilder.put(LanguageActivity.class, component.languageInjectorProvider);
        mapBuilder.put(TransitTypeActivity.class, component.transitTypeInjectorProvider);
        mapBuilder.put(TripDetailsActivity.class, component.tripDetailsInjectorProvider);
        mapBuilder.put(AppSettingsActivity.class, component.appSettingsInjectorProvider);
        mapBuilder.put(WalletActivity.class, component.walletInjectorProvider);
        mapBuilder.put(CardRechargeHistoryActivity.class, component.cardRechargeHistoryInjectorProvider);
        mapBuilder.put(CardRechargeActivity.class, component.cardRechargeInjectorProvider);
        mapBuilder.put(SmartCardsActivity.class, component.smartCardsInjectorProvider);
        mapBuilder.put(AddSmartCardsActivity.class, component.addSmartCardsInjectorProvider);
        mapBuilder.put(TransitTicketsActivity.class, component.transitTicketsInjectorProvider);
        mapBuilder.put(TransitLineActivity.class, component.transitLineInjectorProvider);
        // The fragment entries use this injector's own providers, so fragment factories are built
        // from this MainInjector's component and self reference rather than from the component's
        // fields.
        mapBuilder.put(HomeFragment.class, aboutUsProvider);
        mapBuilder.put(BookingsFragment.class, mainProvider);
        mapBuilder.put(SettingsFragment.class, searchProvider);
        mapBuilder.put(TransitCitiesFragment.class, reservationProvider);

        // An empty builder map becomes Collections.emptyMap; otherwise the map is wrapped
        // read-only, and writes through the result throw UnsupportedOperationException. With 33
        // puts above, the wrapping branch is the one taken.
        Map builtMap = (Map) mapBuilder.map;
        if (builtMap.isEmpty()) {
            builtMap = Collections.emptyMap();
        } else {
            builtMap = Collections.unmodifiableMap(builtMap);
        }
        // No support-fragment injectors are registered, so the second map is always empty.
        Map supportMap = Collections.emptyMap();

        // Each call to a creates a new dispatching injector that replaces the previous one, and it
        // is assigned only after the map is complete.
        activity.injector = DispatchingAndroidInjector_Factory.newInstance(builtMap, supportMap);

    }
}
