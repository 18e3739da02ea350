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
import search.SearchFragment;
import app.ui.transit.TransitCitiesFragment;
import viewmodel.ViewModelFactory;

import java.util.Collections;
import java.util.Map;

public final class MainInjector implements ne.a {

    public final AppComponent component;
    public final PlaceholderHolder transitHelper;
    public final MainActivity activity;
    public final MainInjector self;

    public ActivityProvider aboutUsProvider;
    public BookingProvider mainProvider;
    public PaymentProvider searchProvider;
    public TicketProvider reservationProvider;


    public MainInjector(AppComponent component,
                 PlaceholderHolder transitHelper, MainActivity activity) {
        this.self = this;

        this.aboutUsProvider = new ActivityProvider(self);
        this.mainProvider = new BookingProvider(self);
        this.searchProvider = new PaymentProvider(self);
        this.reservationProvider = new TicketProvider(self);

        this.component = component;
        this.transitHelper = transitHelper;
        this.activity = activity;

    }

    @Override
    public final void a(Object o) {
        MainActivity activity = (MainActivity) o;

        transitHelper.getClass();
        Class panelClass = NavigationModel.class;
        CurveCreator supplier = new CurveCreator(18);
        ViewModelFactory viewModelFactory = new ViewModelFactory<>(panelClass, supplier);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this.activity, viewModelFactory);
        activity.viewModel = viewModelProvider.get(NavigationModel.class);

        g5.t_2 mapBuilder = new g5.t_2(33);
        mapBuilder.i(SplashActivity.class, component.bookingDependencyProvider);
        mapBuilder.i(AboutUsActivity.class, component.aboutUsInjectorProvider);
        mapBuilder.i(MainActivity.class, component.mainInjectorProvider);
        mapBuilder.i(SearchResultActivity.class, component.searchResultInjectorProvider);
        mapBuilder.i(ChooseSeatActivity.class, component.chooseSeatInjectorProvider);
        mapBuilder.i(BookingSummaryActivity.class, component.bookingSummaryInjectorProvider);
        mapBuilder.i(CompleteUserInfoActivity.class, component.completeUserInfoInjectorProvider);
        mapBuilder.i(ChoosePaymentActivity.class, component.choosePaymentInjectorProvider);
        mapBuilder.i(BookingSuccessActivity.class, component.bookingSuccessInjectorProvider);
        mapBuilder.i(BookingActivity.class, component.bookingInjectorProvider);
        mapBuilder.i(TermsActivity.class, component.termsInjectorProvider);
        mapBuilder.i(ContactUsActivity.class, component.contactUsInjectorProvider);
        mapBuilder.i(HistoryActivity.class, component.historyInjectorProvider);
        mapBuilder.i(FavoritesActivity.class, component.favoritesInjectorProvider);
        mapBuilder.i(LoginActivity.class, component.loginInjectorProvider);
        mapBuilder.i(ForgetPasswordActivity.class, component.forgetPasswordInjectorProvider);
        mapBuilder.i(RegisterActivity.class, component.registerInjectorProvider);
        mapBuilder.i(ProfileActivity.class, component.profileInjectorProvider);
        mapBuilder.i(LanguageActivity.class, component.languageInjectorProvider);
        mapBuilder.i(TransitTypeActivity.class, component.transitTypeInjectorProvider);
        mapBuilder.i(TripDetailsActivity.class, component.tripDetailsInjectorProvider);
        mapBuilder.i(AppSettingsActivity.class, component.appSettingsInjectorProvider);
        mapBuilder.i(WalletActivity.class, component.walletInjectorProvider);
        mapBuilder.i(CardRechargeHistoryActivity.class, component.cardRechargeHistoryInjectorProvider);
        mapBuilder.i(CardRechargeActivity.class, component.cardRechargeInjectorProvider);
        mapBuilder.i(SmartCardsActivity.class, component.smartCardsInjectorProvider);
        mapBuilder.i(AddSmartCardsActivity.class, component.addSmartCardsInjectorProvider);
        mapBuilder.i(TransitTicketsActivity.class, component.transitTicketsInjectorProvider);
        mapBuilder.i(TransitLineActivity.class, component.transitLineInjectorProvider);
        mapBuilder.i(HomeFragment.class, aboutUsProvider);
        mapBuilder.i(BookingsFragment.class, mainProvider);
        mapBuilder.i(SearchFragment.class, searchProvider);
        mapBuilder.i(TransitCitiesFragment.class, reservationProvider);

        Map builtMap = (Map) mapBuilder.o;
        if (builtMap.isEmpty()) {
            builtMap = Collections.emptyMap();
        } else {
            builtMap = Collections.unmodifiableMap(builtMap);
        }
        Map supportMap = Collections.emptyMap();

        activity.injector = new ne.b_2<>(builtMap, supportMap);

    }
}
