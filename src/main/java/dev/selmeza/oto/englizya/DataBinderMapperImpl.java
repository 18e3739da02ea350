/*
 * Routes Android data-binding requests for this module's layouts to their generated binding
 * classes. A static table turns each layout resource id into a small index from 1 to 100.
 * getDataBinder looks that index up, checks that the root view carries the matching
 * "layout/<name>_0" tag and constructs the one binding class paired with that layout; it throws on
 * a missing or mismatched tag and returns null for layouts outside the table. getLayoutId runs the
 * other way, turning a tag back into a resource id through reflection on R.layout, and
 * convertBrIdToString names a BR id by scanning BR's fields. collectDependencies lists three
 * further mappers to be consulted alongside this one.
 */
package dev.selmeza.oto.englizya;

import util.Strings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.WebContentBinding;
import app.binding.WhyFooterBinding;
import app.binding.SubscriptionBinding;
import app.binding.SettingsBinding;
import app.binding.BookingDetailsBinding;
import app.binding.ToggleVisibilityBinding;
import app.binding.TripDetailsBinding;
import app.binding.PaymentMethodsBottomSheetBinding;
import app.binding.RefreshListBinding4;
import app.binding.PaymentBindingImpl;
import app.binding.ChooseSeatBinding2;
import app.binding.CardFormBinding2;
import app.binding.SignUpBinding2;
import app.binding.ContactInfoBinding;
import app.binding.RefreshListBinding2;
import app.binding.LoginFragmentBinding;
import app.binding.HomeBinding;
import app.binding.SplashBinding;
import app.binding.ActivityLoginBinding;
import app.binding.HomeNavBinding;
import app.binding.ProfileEditBinding;
import app.binding.SignUpBinding;
import app.binding.TripSearchBinding;
import app.binding.SmartCardsBinding;
import app.binding.AnimationBinding;
import app.binding.ServiceDescriptionBinding;
import app.binding.MapPanelBinding;
import app.binding.PagerBinding2;
import app.binding.TransitTypeBindingImpl;
import app.binding.TripDetailBinding2;
import app.binding.CardBalanceBinding2;
import app.binding.PointsBalanceBinding;
import app.binding.TransferResultsBinding;
import app.binding.TripItemBinding2;
import app.binding.SearchFilterBinding3;
import app.binding.BoardingItemBinding;
import app.binding.BoardingRowBinding;
import app.binding.SearchFilterBinding5;
import app.binding.TripItemBinding3;
import app.binding.BookingItemBinding2;
import app.binding.TripCardBinding;
import app.binding.ButtonRowBinding;
import app.binding.ContainerBindingImpl;
import app.binding.RechargeHistoryItemBinding;
import app.binding.RechargePackageItemBinding;
import app.binding.PaymentFormBinding;
import app.binding.SeatItemBinding;
import app.binding.CheckableItemBinding;
import app.binding.SearchInputBinding;
import app.binding.CityItemBinding;
import app.binding.SearchFilterBinding6;
import app.binding.CompanyItemBinding;
import app.binding.CalendarFragmentBinding2;
import app.binding.CalendarFragmentBinding;
import app.binding.ExpandableDescriptionBinding;
import app.binding.ExpandableCollapseBindingImpl;
import app.binding.FacilityItemBinding2;
import app.binding.FavoriteTripItemBinding;
import app.binding.SearchFilterBinding;
import app.binding.BookingsBinding;
import app.binding.HomeFragmentBinding;
import app.binding.TransitCitiesBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.BookingItemBinding;
import app.binding.TripRatingBinding;
import app.binding.ProgressBinding2;
import app.binding.SeatSelectionBinding;
import app.binding.CollapsibleSectionBinding;
import app.binding.NumberPickerBindingImpl;
import app.binding.TripListBinding;
import app.binding.TripListBinding2;
import app.binding.SearchFilterBinding2;
import app.binding.RechargeMethodBinding;
import app.binding.PendingTripBinding;
import app.binding.FilterRatingBinding;
import app.binding.SearchFilterBinding4;
import app.binding.TripDetailBindingImpl;
import app.binding.RouteItemBinding;
import app.binding.SectionsBinding;
import app.binding.CardBalanceBinding;
import app.binding.CardItemBinding;
import app.binding.BoardingItemBindingImpl;
import app.binding.BoardingPointBinding;
import app.binding.SubscriptionCardBinding;
import app.binding.CompanyCardsBinding;
import app.binding.PassengerFormBinding;
import app.binding.TripListBinding3;
import app.binding.CardItemBinding3;
import app.binding.ResultListBinding;
import app.binding.ClickableTextBindingImpl;
import app.binding.TicketItemBinding;
import app.binding.FilterBinding;
import app.binding.CheckableCityItemBinding;
import app.binding.ToggleSwitchBinding;
import app.binding.SuggestionsBinding;
import app.binding.TransitCompanyBinding;
import app.binding.ButtonGroupBinding;
import app.binding.TransitTicketDetailsListItemBinding;
import app.binding.TripClassFilterBinding;
import app.binding.TripItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static layoutIdMap, the R and BR classes
 * and its own arguments, so one instance can serve any number of calls. The layout table and the
 * two switch statements in getDataBinder must agree. An index put into the table without a
 * matching case makes getDataBinder fall through to null, and a case label with no table entry can
 * never be reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal indices used in getDataBinder.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(100);

  static {
    // Each entry pairs one generated R.layout id with a fixed index, and getDataBinder switches on
    // that index, so changing a number here means changing the matching case label as well. For
    // example, R.layout.activity_login maps to 19 and is resolved by case 19. The indices run 1 to
    // 100 with no repeats, which keeps each case tied to exactly one layout.
    layoutIdMap.put(R.layout.activity_3dsecure, 1);
    layoutIdMap.put(R.layout.activity_about_us, 2);
    layoutIdMap.put(R.layout.activity_add_smart_card, 3);
    layoutIdMap.put(R.layout.activity_app_settings, 4);
    layoutIdMap.put(R.layout.activity_booking, 5);
    layoutIdMap.put(R.layout.activity_booking_success, 6);
    layoutIdMap.put(R.layout.activity_booking_summary, 7);
    layoutIdMap.put(R.layout.activity_card_recharge, 8);
    layoutIdMap.put(R.layout.activity_card_recharge_history, 9);
    layoutIdMap.put(R.layout.activity_choose_payment, 10);
    layoutIdMap.put(R.layout.activity_choose_seat, 11);
    layoutIdMap.put(R.layout.activity_collect_card_info, 12);
    layoutIdMap.put(R.layout.activity_complete_user_info, 13);
    layoutIdMap.put(R.layout.activity_contact_us, 14);
    layoutIdMap.put(R.layout.activity_favorites, 15);
    layoutIdMap.put(R.layout.activity_forget_password, 16);
    layoutIdMap.put(R.layout.activity_history, 17);
    layoutIdMap.put(R.layout.activity_language, 18);
    layoutIdMap.put(R.layout.activity_login, 19);
    layoutIdMap.put(R.layout.activity_main, 20);
    layoutIdMap.put(R.layout.activity_profile, 21);
    layoutIdMap.put(R.layout.activity_register, 22);
    layoutIdMap.put(R.layout.activity_search_result, 23);
    layoutIdMap.put(R.layout.activity_smart_cards, 24);
    layoutIdMap.put(R.layout.activity_splash, 25);
    layoutIdMap.put(R.layout.activity_terms, 26);
    layoutIdMap.put(R.layout.activity_transit_line, 27);
    layoutIdMap.put(R.layout.activity_transit_tickets, 28);
    layoutIdMap.put(R.layout.activity_transit_type, 29);
    layoutIdMap.put(R.layout.activity_trip_details, 30);
    layoutIdMap.put(R.layout.activity_wallet, 31);
    layoutIdMap.put(R.layout.add_smart_card, 32);
    layoutIdMap.put(R.layout.boarding_bottom_sheet, 33);
    layoutIdMap.put(R.layout.boarding_list_item, 34);
    layoutIdMap.put(R.layout.boarding_stations_filter_bottom_sheet, 35);
    layoutIdMap.put(R.layout.boarding_stations_list_item, 36);
    layoutIdMap.put(R.layout.boarding_stations_selected_list_item, 37);
    layoutIdMap.put(R.layout.boarding_times_filter_bottom_sheet, 38);
    layoutIdMap.put(R.layout.bookings_item_confirmed, 39);
    layoutIdMap.put(R.layout.bookings_item_pending, 40);
    layoutIdMap.put(R.layout.bookings_item_station, 41);
    layoutIdMap.put(R.layout.bookings_result_placeholder, 42);
    layoutIdMap.put(R.layout.bus_placeholder, 43);
    layoutIdMap.put(R.layout.card_recharge_history_item, 44);
    layoutIdMap.put(R.layout.card_recharge_item, 45);
    layoutIdMap.put(R.layout.cardformlayout, 46);
    layoutIdMap.put(R.layout.chart_unit_grid_item, 47);
    layoutIdMap.put(R.layout.checkable_list_item, 48);
    layoutIdMap.put(R.layout.cities_bottom_sheet, 49);
    // Index 50 is the last one served by the first switch in getDataBinder. Entries from 51 onward
    // are served by the second switch, whose guard is localizedLayoutId > 50.
    layoutIdMap.put(R.layout.city_list_item, 50);
    layoutIdMap.put(R.layout.company_filter_bottom_sheet, 51);
    layoutIdMap.put(R.layout.company_list_item, 52);
    layoutIdMap.put(R.layout.date_booking_bottom_sheet, 53);
    layoutIdMap.put(R.layout.date_bottom_sheet, 54);
    layoutIdMap.put(R.layout.expandable_policy_confirmed, 55);
    layoutIdMap.put(R.layout.expandable_policy_pending, 56);
    layoutIdMap.put(R.layout.facilities_item, 57);
    layoutIdMap.put(R.layout.favorite_list_item, 58);
    layoutIdMap.put(R.layout.filter_bottom_sheet, 59);
    layoutIdMap.put(R.layout.fragment_bookings, 60);
    layoutIdMap.put(R.layout.fragment_home, 61);
    layoutIdMap.put(R.layout.fragment_lines, 62);
    layoutIdMap.put(R.layout.fragment_settings, 63);
    layoutIdMap.put(R.layout.history_list_item, 64);
    layoutIdMap.put(R.layout.home_rating_bottom_sheet, 65);
    layoutIdMap.put(R.layout.layout_progress, 66);
    layoutIdMap.put(R.layout.new_tickets_bottom_sheet, 67);
    layoutIdMap.put(R.layout.no_data_layout, 68);
    layoutIdMap.put(R.layout.number_picker, 69);
    layoutIdMap.put(R.layout.opay_methods_bottom_sheet, 70);
    layoutIdMap.put(R.layout.opay_methods_subscription_bottom_sheet, 71);
    layoutIdMap.put(R.layout.payment_methods_filter_bottom_sheet, 72);
    layoutIdMap.put(R.layout.payment_opay_item, 73);
    layoutIdMap.put(R.layout.pending_trips_bottom_sheet, 74);
    layoutIdMap.put(R.layout.rate_trip_bottom_sheet, 75);
    layoutIdMap.put(R.layout.rating_bottom_sheet, 76);
    layoutIdMap.put(R.layout.route_info_slide_up, 77);
    layoutIdMap.put(R.layout.routes_list_item, 78);
    layoutIdMap.put(R.layout.search_result_placeholder, 79);
    layoutIdMap.put(R.layout.smart_card_dimmed, 80);
    layoutIdMap.put(R.layout.smart_cards_list_item, 81);
    layoutIdMap.put(R.layout.stations_item, 82);
    layoutIdMap.put(R.layout.stop_points_item, 83);
    layoutIdMap.put(R.layout.subscription_card_list_item, 84);
    layoutIdMap.put(R.layout.subscription_cards_bottom_sheet, 85);
    layoutIdMap.put(R.layout.subscription_cities_bottom_sheet, 86);
    layoutIdMap.put(R.layout.subscription_company_bottom_sheet, 87);
    layoutIdMap.put(R.layout.subscription_list_item, 88);
    layoutIdMap.put(R.layout.text_bottom_sheet, 89);
    layoutIdMap.put(R.layout.text_list_item, 90);
    layoutIdMap.put(R.layout.ticket_qr_item, 91);
    layoutIdMap.put(R.layout.tickets_bottom_sheet, 92);
    layoutIdMap.put(R.layout.tickets_checkable_list_item, 93);
    layoutIdMap.put(R.layout.toggle_switch, 94);
    layoutIdMap.put(R.layout.transit_cities_bottom_sheet, 95);
    layoutIdMap.put(R.layout.transit_companies_filter_item, 96);
    layoutIdMap.put(R.layout.transit_lines_placeholder, 97);
    layoutIdMap.put(R.layout.transit_ticket_details_list_item, 98);
    layoutIdMap.put(R.layout.trip_classes_filter_bottom_sheet, 99);
    // The highest index is 100. A new layout would take the next free number and needs a case
    // label in a switch whose guard admits that number.
    layoutIdMap.put(R.layout.trip_list_item, 100);
  }

  /**
   * Builds a new list on every call, sized for its three entries, each a newly created mapper
   * instance, so a caller may keep or change the returned list without affecting later calls. The
   * entries are the mappers of the base-adapter library, the carbon library and the t2plib module.
   * The data-binding runtime consults a module's dependency mappers alongside it, so layouts and
   * BR ids defined in those modules are resolved by their own mappers rather than by this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new dev.selmeza.t2plib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for one inflated root view in three steps. The resource id is turned into
   * an index through layoutIdMap, the view's tag is fetched and must be non-null, and the case for
   * that index compares the tag against its single accepted string before constructing the
   * binding. The work is split across two guarded switch blocks by index range, 1 to 50 and 51 to
   * 100. Worked example: R.layout.stations_item gives 82; the first switch has no case 82 and
   * falls through, and the second block admits 82 and returns a BoardingItemBindingImpl when the
   * tag is "layout/stations_item_0".
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which fails both guards below and leads straight to the
    // final return null, so the view and its tag are never read for such layouts.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Any mapped index enters this block, including 51 to 100. Those find no case in this switch,
    // fall out of it and are picked up by the second block, after their tag has already been
    // fetched and checked once here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without a binding tag cannot be matched to any layout variant, so the
      // lookup stops with a plain RuntimeException rather than the IllegalArgumentException used
      // for a wrong tag. Callers that catch only one of the two types will not see the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns a new binding or throws, so control leaves this
      // block only for indices above 50, which have no case here.
      switch(localizedLayoutId) {
        // Each case follows the same rule: the tag must equal "layout/<name>_0" exactly, where
        // <name> is the layout given this index in the static table. The string constant is the
        // receiver of equals, so a tag that is not a String simply fails the match instead of
        // causing a cast error.
        case  1: {
          if ("layout/activity_3dsecure_0".equals(tag)) {
            // The binding class for a layout is fixed by this pairing alone and is not derived
            // from the layout's name; activity_3dsecure, for instance, yields WebContentBinding.
            // Each binding is built from the same two arguments, the component passed in and the
            // root view.
            return new WebContentBinding(component, view);
          }
          // Reached when the view has a tag that is not the expected one. Only variant 0 is
          // accepted, so "layout/activity_3dsecure_1", or a tag belonging to another layout, ends
          // here. The fixed message text and the received tag are handed to Strings.concat, whose
          // result becomes the exception message.
          throw new IllegalArgumentException(Strings.concat("The tag for activity_3dsecure is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new WhyFooterBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_about_us is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_add_smart_card_0".equals(tag)) {
            return new SubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_add_smart_card is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_app_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_app_settings is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_booking_0".equals(tag)) {
            return new BookingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_booking is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_booking_success_0".equals(tag)) {
            return new ToggleVisibilityBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_booking_success is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_booking_summary_0".equals(tag)) {
            return new TripDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_booking_summary is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_card_recharge_0".equals(tag)) {
            return new PaymentMethodsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_card_recharge is invalid. Received: ", tag));
        }
        // Indices 9 and 15 resolve to two distinct classes, RefreshListBinding4 and
        // RefreshListBinding2. The pairing is fixed per index, so swapping the labels would
        // construct the wrong class for the view's layout.
        case  9: {
          if ("layout/activity_card_recharge_history_0".equals(tag)) {
            return new RefreshListBinding4(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_card_recharge_history is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_choose_payment_0".equals(tag)) {
            return new PaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_choose_payment is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_choose_seat_0".equals(tag)) {
            return new ChooseSeatBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_choose_seat is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/activity_collect_card_info_0".equals(tag)) {
            return new CardFormBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_collect_card_info is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/activity_complete_user_info_0".equals(tag)) {
            return new SignUpBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_complete_user_info is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ContactInfoBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_contact_us is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new RefreshListBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_favorites is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_forget_password is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/activity_history_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_history is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/activity_language_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_language is invalid. Received: ", tag));
        }
        // Worked example for the first range: R.layout.activity_login maps to 19, the tag
        // "layout/activity_login_0" passes and an ActivityLoginBinding is returned. The tag
        // "layout/activity_login_1" falls through to the throw below, with that tag in the
        // message.
        case  19: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeNavBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_profile is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/activity_register_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_register is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new TripSearchBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_search_result is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/activity_smart_cards_0".equals(tag)) {
            return new SmartCardsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_smart_cards is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new AnimationBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ServiceDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_terms is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/activity_transit_line_0".equals(tag)) {
            return new MapPanelBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_transit_line is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/activity_transit_tickets_0".equals(tag)) {
            return new PagerBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_transit_tickets is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/activity_transit_type_0".equals(tag)) {
            return new TransitTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_transit_type is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new TripDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_trip_details is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new CardBalanceBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_wallet is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/add_smart_card_0".equals(tag)) {
            return new PointsBalanceBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for add_smart_card is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/boarding_bottom_sheet_0".equals(tag)) {
            return new TransferResultsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_bottom_sheet is invalid. Received: ", tag));
        }
        // boarding_list_item builds TripItemBinding2, the confirmed bookings item at 39 builds
        // TripItemBinding3 and trip_list_item at 100 builds TripItemBinding. The three share a
        // base name but are distinct classes, each chosen by its own case.
        case  34: {
          if ("layout/boarding_list_item_0".equals(tag)) {
            return new TripItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_list_item is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/boarding_stations_filter_bottom_sheet_0".equals(tag)) {
            return new SearchFilterBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_stations_filter_bottom_sheet is invalid. Received: ", tag));
        }
        // Index 36 builds BoardingItemBinding while index 82 builds BoardingItemBindingImpl. The
        // two names differ only by the suffix, and each is a separate class chosen by its index.
        case  36: {
          if ("layout/boarding_stations_list_item_0".equals(tag)) {
            return new BoardingItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_stations_list_item is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/boarding_stations_selected_list_item_0".equals(tag)) {
            return new BoardingRowBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_stations_selected_list_item is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/boarding_times_filter_bottom_sheet_0".equals(tag)) {
            return new SearchFilterBinding5(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_times_filter_bottom_sheet is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/bookings_item_confirmed_0".equals(tag)) {
            return new TripItemBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_item_confirmed is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/bookings_item_pending_0".equals(tag)) {
            return new BookingItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_item_pending is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/bookings_item_station_0".equals(tag)) {
            return new TripCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_item_station is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/bookings_result_placeholder_0".equals(tag)) {
            return new ButtonRowBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_result_placeholder is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/bus_placeholder_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bus_placeholder is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/card_recharge_history_item_0".equals(tag)) {
            return new RechargeHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for card_recharge_history_item is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/card_recharge_item_0".equals(tag)) {
            return new RechargePackageItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for card_recharge_item is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/cardformlayout_0".equals(tag)) {
            return new PaymentFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for cardformlayout is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/chart_unit_grid_item_0".equals(tag)) {
            return new SeatItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for chart_unit_grid_item is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/checkable_list_item_0".equals(tag)) {
            return new CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for checkable_list_item is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/cities_bottom_sheet_0".equals(tag)) {
            return new SearchInputBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for cities_bottom_sheet is invalid. Received: ", tag));
        }
        // This is the last case of the first switch, and it matches the boundary used by the
        // second block's guard. Moving the boundary in one place without the other would leave
        // indices that neither switch serves, and those would return null.
        case  50: {
          if ("layout/city_list_item_0".equals(tag)) {
            return new CityItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for city_list_item is invalid. Received: ", tag));
        }
      }
    }
    // Only indices 51 to 100 can do anything here: lower mapped indices have already returned or
    // thrown above, and an unmapped 0 fails this guard. A case added to this switch must use an
    // index above 50, since smaller ones never reach it.
    if(localizedLayoutId > 50) {
      // The tag is read and null-checked again because this block does not reuse the value from
      // the first block. For these indices the first block has already run the same check on the
      // same view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Mirrors the first switch for indices 51 to 100. Each case returns its binding on an exact
      // tag match and throws IllegalArgumentException otherwise, so the only way out of this block
      // without a result is an index with no case.
      switch(localizedLayoutId) {
        // Worked example for the second range: R.layout.company_filter_bottom_sheet maps to 51,
        // skips the first switch and enters this one. It yields a SearchFilterBinding6 when the
        // tag is "layout/company_filter_bottom_sheet_0".
        case  51: {
          if ("layout/company_filter_bottom_sheet_0".equals(tag)) {
            return new SearchFilterBinding6(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for company_filter_bottom_sheet is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/company_list_item_0".equals(tag)) {
            return new CompanyItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for company_list_item is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/date_booking_bottom_sheet_0".equals(tag)) {
            return new CalendarFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for date_booking_bottom_sheet is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/date_bottom_sheet_0".equals(tag)) {
            return new CalendarFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for date_bottom_sheet is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/expandable_policy_confirmed_0".equals(tag)) {
            return new ExpandableDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for expandable_policy_confirmed is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/expandable_policy_pending_0".equals(tag)) {
            return new ExpandableCollapseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for expandable_policy_pending is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/facilities_item_0".equals(tag)) {
            return new FacilityItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for facilities_item is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/favorite_list_item_0".equals(tag)) {
            return new FavoriteTripItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for favorite_list_item is invalid. Received: ", tag));
        }
        // Several filter sheets resolve to numbered variants of one base name. Here
        // filter_bottom_sheet gets SearchFilterBinding, while indices 35, 38, 51, 72 and 76 use
        // SearchFilterBinding3, 5, 6, 2 and 4; each index keeps its own variant.
        case  59: {
          if ("layout/filter_bottom_sheet_0".equals(tag)) {
            return new SearchFilterBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for filter_bottom_sheet is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/fragment_bookings_0".equals(tag)) {
            return new BookingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_bookings is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/fragment_lines_0".equals(tag)) {
            return new TransitCitiesBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_lines is invalid. Received: ", tag));
        }
        case  63: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new ProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/history_list_item_0".equals(tag)) {
            return new BookingItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for history_list_item is invalid. Received: ", tag));
        }
        case  65: {
          if ("layout/home_rating_bottom_sheet_0".equals(tag)) {
            return new TripRatingBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for home_rating_bottom_sheet is invalid. Received: ", tag));
        }
        case  66: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new ProgressBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_progress is invalid. Received: ", tag));
        }
        case  67: {
          if ("layout/new_tickets_bottom_sheet_0".equals(tag)) {
            return new SeatSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for new_tickets_bottom_sheet is invalid. Received: ", tag));
        }
        case  68: {
          if ("layout/no_data_layout_0".equals(tag)) {
            return new CollapsibleSectionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for no_data_layout is invalid. Received: ", tag));
        }
        case  69: {
          if ("layout/number_picker_0".equals(tag)) {
            return new NumberPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for number_picker is invalid. Received: ", tag));
        }
        // Indices 70, 71 and 87 likewise each build their own TripListBinding variant (the
        // unsuffixed one, 2 and 3), so these three bottom sheets are each bound through a
        // different class.
        case  70: {
          if ("layout/opay_methods_bottom_sheet_0".equals(tag)) {
            return new TripListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for opay_methods_bottom_sheet is invalid. Received: ", tag));
        }
        case  71: {
          if ("layout/opay_methods_subscription_bottom_sheet_0".equals(tag)) {
            return new TripListBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for opay_methods_subscription_bottom_sheet is invalid. Received: ", tag));
        }
        case  72: {
          if ("layout/payment_methods_filter_bottom_sheet_0".equals(tag)) {
            return new SearchFilterBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for payment_methods_filter_bottom_sheet is invalid. Received: ", tag));
        }
        case  73: {
          if ("layout/payment_opay_item_0".equals(tag)) {
            return new RechargeMethodBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for payment_opay_item is invalid. Received: ", tag));
        }
        case  74: {
          if ("layout/pending_trips_bottom_sheet_0".equals(tag)) {
            return new PendingTripBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for pending_trips_bottom_sheet is invalid. Received: ", tag));
        }
        case  75: {
          if ("layout/rate_trip_bottom_sheet_0".equals(tag)) {
            return new FilterRatingBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for rate_trip_bottom_sheet is invalid. Received: ", tag));
        }
        case  76: {
          if ("layout/rating_bottom_sheet_0".equals(tag)) {
            return new SearchFilterBinding4(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for rating_bottom_sheet is invalid. Received: ", tag));
        }
        case  77: {
          if ("layout/route_info_slide_up_0".equals(tag)) {
            return new TripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for route_info_slide_up is invalid. Received: ", tag));
        }
        case  78: {
          if ("layout/routes_list_item_0".equals(tag)) {
            return new RouteItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for routes_list_item is invalid. Received: ", tag));
        }
        case  79: {
          if ("layout/search_result_placeholder_0".equals(tag)) {
            return new SectionsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for search_result_placeholder is invalid. Received: ", tag));
        }
        // smart_card_dimmed at 80 builds CardBalanceBinding, whereas activity_wallet at 31 builds
        // CardBalanceBinding2. Likewise, smart_cards_list_item at 81 and subscription_list_item at
        // 88 build CardItemBinding and CardItemBinding3.
        case  80: {
          if ("layout/smart_card_dimmed_0".equals(tag)) {
            return new CardBalanceBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for smart_card_dimmed is invalid. Received: ", tag));
        }
        case  81: {
          if ("layout/smart_cards_list_item_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for smart_cards_list_item is invalid. Received: ", tag));
        }
        case  82: {
          if ("layout/stations_item_0".equals(tag)) {
            return new BoardingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for stations_item is invalid. Received: ", tag));
        }
        case  83: {
          if ("layout/stop_points_item_0".equals(tag)) {
            return new BoardingPointBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for stop_points_item is invalid. Received: ", tag));
        }
        case  84: {
          if ("layout/subscription_card_list_item_0".equals(tag)) {
            return new SubscriptionCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for subscription_card_list_item is invalid. Received: ", tag));
        }
        case  85: {
          if ("layout/subscription_cards_bottom_sheet_0".equals(tag)) {
            return new CompanyCardsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for subscription_cards_bottom_sheet is invalid. Received: ", tag));
        }
        case  86: {
          if ("layout/subscription_cities_bottom_sheet_0".equals(tag)) {
            return new PassengerFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for subscription_cities_bottom_sheet is invalid. Received: ", tag));
        }
        case  87: {
          if ("layout/subscription_company_bottom_sheet_0".equals(tag)) {
            return new TripListBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for subscription_company_bottom_sheet is invalid. Received: ", tag));
        }
        case  88: {
          if ("layout/subscription_list_item_0".equals(tag)) {
            return new CardItemBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for subscription_list_item is invalid. Received: ", tag));
        }
        case  89: {
          if ("layout/text_bottom_sheet_0".equals(tag)) {
            return new ResultListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for text_bottom_sheet is invalid. Received: ", tag));
        }
        case  90: {
          if ("layout/text_list_item_0".equals(tag)) {
            return new ClickableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for text_list_item is invalid. Received: ", tag));
        }
        case  91: {
          if ("layout/ticket_qr_item_0".equals(tag)) {
            return new TicketItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ticket_qr_item is invalid. Received: ", tag));
        }
        case  92: {
          if ("layout/tickets_bottom_sheet_0".equals(tag)) {
            return new FilterBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for tickets_bottom_sheet is invalid. Received: ", tag));
        }
        case  93: {
          if ("layout/tickets_checkable_list_item_0".equals(tag)) {
            return new CheckableCityItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for tickets_checkable_list_item is invalid. Received: ", tag));
        }
        case  94: {
          if ("layout/toggle_switch_0".equals(tag)) {
            return new ToggleSwitchBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for toggle_switch is invalid. Received: ", tag));
        }
        case  95: {
          if ("layout/transit_cities_bottom_sheet_0".equals(tag)) {
            return new SuggestionsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for transit_cities_bottom_sheet is invalid. Received: ", tag));
        }
        case  96: {
          if ("layout/transit_companies_filter_item_0".equals(tag)) {
            return new TransitCompanyBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for transit_companies_filter_item is invalid. Received: ", tag));
        }
        case  97: {
          if ("layout/transit_lines_placeholder_0".equals(tag)) {
            return new ButtonGroupBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for transit_lines_placeholder is invalid. Received: ", tag));
        }
        case  98: {
          if ("layout/transit_ticket_details_list_item_0".equals(tag)) {
            return new TransitTicketDetailsListItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for transit_ticket_details_list_item is invalid. Received: ", tag));
        }
        case  99: {
          if ("layout/trip_classes_filter_bottom_sheet_0".equals(tag)) {
            return new TripClassFilterBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for trip_classes_filter_bottom_sheet is invalid. Received: ", tag));
        }
        // Index 100 is the highest case label. A mapped layout whose index has no label passes the
        // guards yet leaves both switches and returns null below.
        case  100: {
          if ("layout/trip_list_item_0".equals(tag)) {
            return new TripItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for trip_list_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached for layout ids absent from layoutIdMap and for any mapped index without a case. The
    // null tells the caller that this mapper produced no binding for the layout, and no exception
    // is thrown.
    return null;
  }

  /**
   * Takes the array of root views used when a layout has several roots. It returns null for an
   * empty array. For a mapped layout it reads only the first view's tag and throws
   * RuntimeException when that tag is null; in every other case it returns null without
   * constructing a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, so an empty array gives null instead of an
    // ArrayIndexOutOfBoundsException. A null array is not guarded and fails on views.length.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unmapped id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected; any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers of this overload get null both for
    // unmapped ids and for mapped ones whose first view is tagged.
    return null;
  }

  /**
   * Turns a binding tag back into a layout resource id. It returns 0 when the tag is not of the
   * accepted shape, names no field of R.layout, or names a layout absent from layoutIdMap. Worked
   * example: "layout/trip_list_item_0" has length 23, and substring(7, 21) strips the seven
   * characters of "layout/" and the two of "_0" to give "trip_list_item". The reflected field
   * yields R.layout.trip_list_item, and since that id maps to 100 the id itself is returned.
   */
  @Override
  public final int getLayoutId(String tag) {
    // tags are "layout/<name>_0"; the name is looked up among the app's layouts
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // The shape check also keeps the substring below in range. A string that starts with
      // "layout/" and ends in "_0" is at least nine characters long, so the end index is never
      // below the start index of 7. The shortest such tag, "layout/_0", gives an empty name, which
      // getField rejects, so 0 comes back through the catch. A null tag returns 0 here instead of
      // failing in startsWith.
      return 0;
    }
    try {
      // getField looks up a public field by exact name, so the text between the prefix and the
      // suffix must match the resource field exactly, including case. getInt(null) then reads it
      // as a static field. A tag such as "layout/unknown_0" raises NoSuchFieldException, a
      // ReflectiveOperationException, and ends in the catch below.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A resolvable R.layout field is still rejected unless it was put into layoutIdMap. As a
      // result, any non-zero id this method returns is one for which getDataBinder has a case.
      return layoutIdMap.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // Catches NoSuchFieldException and IllegalAccessException from the reflection above. Both
      // mean the tag names no readable layout field, which is reported as 0.
      return 0;
    }
  }

  /**
   * Finds the name of a BR constant from its value. It scans the public fields of BR and returns
   * the name of the first field whose int value equals localId, or null when none does.
   * Class.getFields returns fields in no guaranteed order, so if two fields held the same value,
   * the name returned would depend on that order. The scan is linear and repeats on every call,
   * since nothing is cached.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads the field as a static value. The comparison is on the int value only,
        // so the first match ends the loop at once.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An IllegalAccessException on any one field ends the whole search with null, so a
        // matching field later in the array is not reached.
        return null;
      }
    }
    // No field held localId, for example an id not defined in this BR class, so the caller gets
    // null rather than a name.
    return null;
  }
}
