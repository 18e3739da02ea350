/*
 * Connects a home screen layout to a HomeViewModel through Android data binding, reusing the view
 * fields of ContactFormBinding. executeBindings copies the view model's from-city name, date text
 * and to-city name into three text fields and passes the view model to three included bindings,
 * guided by the bit mask in mDirtyFlags. onFieldChange and setVariable set bits in that mask as
 * the observed fields or the view model change. invalidateAll sets the bit that forces a full
 * pass, which also attaches five click listeners. Each listener reports back to onClick with its
 * own id, and onClick validates and opens a search, opens sheets, loads cities or swaps the two
 * cities.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.CityTripPredicate;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.request.Search;

import adapters.TextBindingAdapter;

import app.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class HomeFragmentBinding extends ContactFormBinding
        implements ClickListener.ClickCallback {
    // views of ContactFormBinding under the names this binding reads
    public final AppCompatButton searchButton = saveButton;
    public final ImageView swapIcon = icon;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Forty-one slots hold the views mapBindings collects; slot 0 is the root, and its three
        // included layouts land in slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        String[] layoutNames = new String[]{"date_bottom_sheet", "cities_bottom_sheet", "cities_bottom_sheet"};
        sIncludes.setIncludes(0, layoutNames, new int[]{9, 10, 11}, new int[]{R.layout.date_bottom_sheet, R.layout.cities_bottom_sheet, R.layout.cities_bottom_sheet});
        // Maps the remaining view ids to slots 12 to 40; the constructor keeps none of these views
        // in a field of this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.homeAct_endGl, 13);
        sViewsWithIds.put(R.id.homeAct_startGl, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.dotsIm, 16);
        sViewsWithIds.put(R.id.fromLabelTv, 17);
        sViewsWithIds.put(R.id.fromUnderLine, 18);
        sViewsWithIds.put(R.id.imageView6, 19);
        sViewsWithIds.put(R.id.busIm, 20);
        sViewsWithIds.put(R.id.toLabelTv, 21);
        sViewsWithIds.put(R.id.toUnderLine, 22);
        sViewsWithIds.put(R.id.imageView4, 23);
        sViewsWithIds.put(R.id.dateLabelTv, 24);
        sViewsWithIds.put(R.id.dateUnderLine, 25);
        sViewsWithIds.put(R.id.howItWorksLabel, 26);
        sViewsWithIds.put(R.id.ic_home_check, 27);
        sViewsWithIds.put(R.id.vertical1, 28);
        sViewsWithIds.put(R.id.ic_home_compare, 29);
        sViewsWithIds.put(R.id.vertical2, 30);
        sViewsWithIds.put(R.id.ic_home_book, 31);
        sViewsWithIds.put(R.id.searchLabelTv, 32);
        sViewsWithIds.put(R.id.searchStepTv, 33);
        sViewsWithIds.put(R.id.compareLabelTv, 34);
        sViewsWithIds.put(R.id.compareStepTv, 35);
        sViewsWithIds.put(R.id.bookLabelTv, 36);
        sViewsWithIds.put(R.id.bookStepTv, 37);
        sViewsWithIds.put(R.id.homeAct_endGl2, 38);
        sViewsWithIds.put(R.id.homeAct_startGl2, 39);
        sViewsWithIds.put(R.id.homeAct_bottomGl3, 40);
    }

    public final View mCitiesRow;
    /**
     * Each listener carries the id onClick switches on: 1 for the search button, 2 for the date
     * row, 3 for the cities row, 4 for the search row, 5 for the swap icon.
     */
    public final ClickListener mOnCompareClickListener;
    public final ClickListener mOnDateClickListener;
    public final ClickListener mOnFromClickListener;
    public final ClickListener mOnSearchClickListener;
    public final ClickListener mOnSwapClickListener;
    public final View mDateRow;
    public final View mSearchRow;
    /**
     * Bit mask of pending work: 0x1 from city, 0x8 date text, 0x20 to city, 0x40 view model
     * replaced, 0x80 full rebind; it is read and written under the binding's own lock.
     */
    public long mDirtyFlags;

    public HomeFragmentBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and fills a 41-element array from sIncludes and
        // sViewsWithIds, which the private constructor then unpacks by index.
        this(component, view, mapBindings(component, view, 41, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (EditText) bindings[3], (EditText) bindings[1],
                (SearchBarBinding) bindings[10], (CalendarBinding) bindings[9],
                (SearchBarBinding) bindings[11], (AppCompatButton) bindings[4],
                (ImageView) bindings[8], (EditText) bindings[2]);
        // Starts with every bit set; invalidateAll at the end narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.emailField.setTag(null);
        this.nameField.setTag(null);
        setContainedBinding(emailLayout);
        setContainedBinding(dateLayout);
        setContainedBinding(phoneLayout);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        mDateRow = (View) bindings[5];
        mDateRow.setTag(null);
        mCitiesRow = (View) bindings[6];
        mCitiesRow.setTag(null);
        mSearchRow = (View) bindings[7];
        mSearchRow.setTag(null);
        this.searchButton.setTag(null);
        this.swapIcon.setTag(null);
        this.phoneField.setTag(null);
        // Stores this binding on the root view under the data binding tag, so
        // DataBindingUtil.getBinding can find it from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mOnFromClickListener = new ClickListener(this, 1);
        mOnSearchClickListener = new ClickListener(this, 4);
        mOnSwapClickListener = new ClickListener(this, 5);
        mOnDateClickListener = new ClickListener(this, 2);
        mOnCompareClickListener = new ClickListener(this, 3);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public final void onClick(int callbackId) {
        HomeViewModel viewModel = formModel;
        switch (callbackId) {
            case 1:
                if (viewModel != null) {
                    // The current selections are copied into the shared Search request before any
                    // check, so it holds them even when validation fails.
                    City fromCity = viewModel.fromCity.get();
                    Search search = viewModel.search;
                    search.setFromCity(fromCity);
                    search.setToCity(viewModel.toCity.get());
                    // An id of -1 marks an unset city; checks run in the order from city, to city,
                    // date, and only the first failure is shown.
                    if (search.getFromCity() == null || search.getFromCity().getId() == -1) {
                        viewModel.messageDisplay.showMessage(R.string.error_from_city);
                        break;
                    }

                    if (search.getToCity() == null || search.getToCity().getId() == -1) {
                        viewModel.messageDisplay.showMessage(R.string.error_to_city);
                        break;
                    }

                    // A date value of 0 or less counts as unset; only when all three checks pass
                    // does the search result screen open with this request.
                    if (search.getDate().getDate() > 0L) {
                        viewModel.getView().openSearchResults(search);
                        break;
                    }

                    viewModel.messageDisplay.showMessage(R.string.error_date);
                }
                break;
            case 2:
                if (viewModel != null) {
                    // With a non-empty city list the sheet opens at once; otherwise this click
                    // only starts loading cities and no sheet is shown.
                    if (!viewModel.cities.get().isEmpty()) {
                        viewModel.getView().showCitySheet();
                    } else {
                        viewModel.loadCities();
                    }
                }
                break;
            case 3:
                // The favorite sheet opens only while the destination list has entries; with an
                // empty list the click does nothing.
                if (viewModel != null && !viewModel.toCities.get().isEmpty()) {
                    viewModel.getView().showFavoriteSheet();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.getView().showCalendarSheet();
                }
                break;
            case 5:
                if (viewModel != null) {
                    // The open sheet closes before the checks, so it closes even when no swap
                    // follows.
                    viewModel.getView().closeSheet();
                    // Swap the chosen cities only when both are set, then refresh the destinations.
                    ObservableField<City> fromField = viewModel.fromCity;
                    City fromCity = fromField.get();
                    // Here any id of 0 or less counts as unset, whereas the search check only
                    // rejects -1.
                    if (fromCity == null || fromCity.getId() <= 0) {
                        break;
                    }

                    ObservableField<City> toField = viewModel.toCity;
                    City toCity = toField.get();
                    if (toCity == null || toCity.getId() <= 0) {
                        break;
                    }

                    // Example: from A (id 3) and to B (id 7) become from B and to A, and the
                    // destination list is rebuilt for B.
                    City previousFrom = fromField.get();
                    fromField.set(toField.get());
                    toField.set(previousFrom);
                    ObservableField<List<City>> destinations = viewModel.toCities;
                    List<City> routes = viewModel.routes.get();
                    City selectedFrom = fromField.get();
                    // Takes the first routes entry that CityTripPredicate accepts for the new
                    // origin; with no match the destination list becomes empty.
                    Optional<City> match = routes.stream().filter(new CityTripPredicate(0, selectedFrom)).findFirst();
                    List<City> destinationList;
                    if (match.isPresent()) {
                        destinationList = match.get().getCities();
                    } else {
                        destinationList = new ArrayList<>();
                    }

                    destinations.set(destinationList);
                    // ObservableField.set notifies only when the value differs from the old one,
                    // so these calls force every listener, including this binding's registrations,
                    // to refresh.
                    fromField.notifyChange();
                    toField.notifyChange();
                    destinations.notifyChange();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask under the lock, so changes arriving during this pass set fresh
        // bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeViewModel viewModel = formModel;
        String fromCityName;
        String dateText;
        String toCityName;
        // 0xE9 combines every bit that needs a value read: full rebind, view model, to city, date
        // and from city.
        if ((0xE9 & dirtyFlags) != 0L) {
            // Example: a from-city change sets only 0x1, so this block runs, the date and to-city
            // blocks are skipped, and only nameField is updated below.
            if ((dirtyFlags & 0xC1) != 0L) {
                ObservableField<City> fromField;

                if (viewModel != null) {
                    fromField = viewModel.fromCity;
                } else {
                    fromField = null;
                }

                City fromCity;
                // Registers on the current field, which replaces a listener left on an earlier
                // view model's field; a change then reaches onFieldChange with local id 0.
                this.updateRegistration(0, fromField);

                if (fromField != null) {
                    fromCity = fromField.get();
                } else {
                    fromCity = null;
                }

                if (fromCity != null) {
                    fromCityName = fromCity.getName();
                } else {
                    fromCityName = null;
                }
            } else {
                fromCityName = null;
            }

            if ((dirtyFlags & 0xC8) != 0L) {
                ObservableField<String> dateField;

                if (viewModel != null) {
                    dateField = viewModel.dateText;
                } else {
                    dateField = null;
                }

                // Local id 3 ties date text changes to bit 0x8.
                this.updateRegistration(3, dateField);

                if (dateField != null) {
                    dateText = dateField.get();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }

            if ((dirtyFlags & 0xE0) != 0L) {
                ObservableField<City> toField;

                if (viewModel != null) {
                    toField = viewModel.toCity;
                } else {
                    toField = null;
                }

                City toCity;
                // Local id 5 ties to-city changes to bit 0x20.
                this.updateRegistration(5, toField);

                if (toField != null) {
                    toCity = toField.get();
                } else {
                    toCity = null;
                }

                if (toCity != null) {
                    toCityName = toCity.getName();
                } else {
                    toCityName = null;
                }
            } else {
                toCityName = null;
            }
        } else {
            // Nothing observed changed, so all three texts stay null, and none of the text setters
            // below run.
            toCityName = null;
            fromCityName = null;
            dateText = null;
        }

        if ((0xC8 & dirtyFlags) != 0L) {
            // The date text goes into emailField, the from-city name into nameField and the
            // to-city name into phoneField; a null view model or city writes null.
            TextBindingAdapter.setText(this.emailField, dateText);
        }

        if ((0xC1 & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.nameField, fromCityName);
        }

        // Only a full rebind sets the selected states and attaches the five listeners, so they are
        // wired once per invalidateAll.
        if ((0x80 & dirtyFlags) != 0L) {
            this.emailLayout.setSelected(Boolean.TRUE);
            this.phoneLayout.setSelected(Boolean.FALSE);
            this.mDateRow.setOnClickListener(this.mOnDateClickListener);
            this.mCitiesRow.setOnClickListener(this.mOnCompareClickListener);
            this.mSearchRow.setOnClickListener(this.mOnSearchClickListener);
            this.searchButton.setOnClickListener(this.mOnFromClickListener);
            this.swapIcon.setOnClickListener(this.mOnSwapClickListener);
        }

        if ((0xC0 & dirtyFlags) != 0L) {
            // A new view model or a full rebind hands the model to all three included bindings.
            this.emailLayout.setItem(viewModel);
            this.dateLayout.setViewModel(viewModel);
            this.phoneLayout.setItem(viewModel);
        }

        if ((dirtyFlags & 0xE0) != 0L) {
            TextBindingAdapter.setText(this.phoneField, toCityName);
        }

        // The included bindings run on every pass, whatever the mask holds.
        executeBindingsOn(this.dateLayout);
        executeBindingsOn(this.emailLayout);
        executeBindingsOn(this.phoneLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or any of its three included bindings reports
        // pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (dateLayout.hasPendingBindings()) {
            return true;
        } else if (emailLayout.hasPendingBindings()) {
            return true;
        } else if (phoneLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of adding to it; 0x80 is in every mask that
            // executeBindings tests, so the next pass recomputes everything.
            this.mDirtyFlags = 128L;
        }

        this.dateLayout.invalidateAll();
        this.emailLayout.invalidateAll();
        this.phoneLayout.invalidateAll();
        // The included bindings are invalidated as well, and requestRebind schedules the pass
        // instead of running it here.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets bit 1 shifted left by that id; fieldId 0 is the whole-value change an
        // ObservableField reports, and any other property id returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int globalFieldId, Object object) {
        boolean handled;

        // Variable id 9 holds the view model; any other id returns false, so the caller knows it
        // was not accepted.
        if (9 == globalFieldId) {
            this.formModel = (HomeViewModel) object;
            synchronized (this) {
                // Bit 0x40 makes the next pass re-read and re-register all three fields and hand
                // the model to the included bindings.
                this.mDirtyFlags |= 0x40L;
            }

            // Announces the change of variable 9 to listeners, then schedules the pass.
            this.notifyPropertyChanged(9);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
