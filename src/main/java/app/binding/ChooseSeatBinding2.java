/*
 * Binds a seat-selection screen to a ChooseSeatViewModel. The view model arrives through
 * setVariable, and each observable it exposes is registered in a numbered slot. A change in slot n
 * sets bit 1 << n in dirtyFlags through onFieldChange. executeBindings takes and clears that mask
 * under the object lock, recomputes only the values whose bit group is set, and then writes them
 * to the views; bit 0x100 marks a new view model and bit 0x200 a full invalidation, and group
 * masks such as 0x308 include both. Clicks come back through onClick with the id each
 * ClickListener was built with and go to the view model's presenter.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import callback.ClickListener;
import adapters.TextBindingAdapter;
import util.Strings;

import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatViewModel;
import dev.selmeza.oto.englizya.ui.choose_seats.OneWayClickListener;
import dev.selmeza.oto.englizya.ui.choose_seats.RoundTripClickListener;
import dev.selmeza.oto.englizya.ui.choose_seats.SeatAdapter;

import java.util.List;

public final class ChooseSeatBinding2 extends ChooseSeatBinding implements ClickListener.ClickCallback {
    // views of ChooseSeatBinding under the names this binding reads
    public final TextView toCityText = detailText;
    /**
     * Include table sized to the same 34 slots that mapBindings fills in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
    /**
     * Maps resource ids of views that have an id but no binding expression to slots 19 to 33, so
     * mapBindings can place them in the array without a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    // Pending-change bit mask; -1 forces a complete first binding
    public long dirtyFlags = -1L;
    /**
     * Binding of the included placeholder layout; it is invalidated, checked for pending work and
     * executed together with this binding.
     */
    public final BaseViewBinding busPlaceholder;
    /**
     * Click forwarders; the number given to each ClickListener is the id onClick receives: 3 for
     * the confirm button, 1 for the trip-type text, 2 for the trip summary text.
     */
    public final ClickListener confirmClickListener;
    public final ClickListener tripTypeClickListener;
    public final ClickListener tripClickListener;

    static {
        String[] layouts = new String[]{"bus_placeholder"};
        // Slot 10, the shimmer layout, hosts one include, the bus_placeholder layout, whose
        // binding is stored in slot 18.
        sIncludes.setIncludes(10, layouts, new int[]{18}, new int[]{dev.selmeza.oto.englizya.R.layout.bus_placeholder});
        sViewsWithIds = new SparseIntArray();
        // Of this id-only range, slot 22 is also handed to the base class as its last view.
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.singleTripChip, 19);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.roundTripChip, 20);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.fromToCl, 21);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.view4, 22);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.availableSeatsBoxIm, 23);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.availableSeatsLabelTv, 24);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.bookedSeatsBoxIm, 25);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.bookedSeatsLabelTv, 26);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.yourChoiceBoxIm, 27);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.yourChoiceLabelTv, 28);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.separatorV, 29);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.footer, 30);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.perTicketTv, 31);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.ticketsTv, 32);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.totalTv, 33);
    }

    /**
     * mapBindings walks the inflated view tree once and fills a 34-entry array, indexed by the
     * slots above, which the private constructor then consumes.
     */
    public ChooseSeatBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    private ChooseSeatBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 0 to 16 are views the layout marks for binding; each cast must match the view type
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, view, (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[8], (ChipGroup) bindings[2],
                (ShimmerFrameLayout) bindings[10], (TextView) bindings[6], (TextView) bindings[4],
                (ConstraintLayout) bindings[1], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[3], (AppCompatButton) bindings[11],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[22]);
        // Clears the binding markers the layout put in these views' tags, so each tag starts as
        // null.
        this.recyclerList.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.chipGroup.setTag((Object) null);
        this.shimmerLayout.setTag((Object) null);
        this.headerText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.container.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Slot 17 may be absent from the array, so the call is made only when that view was found.
        Object obj = bindings[17];
        if (obj != null) {
            androidx.viewpager2.widget.d_2.b((View) obj);
        }
        // The included binding is registered as contained only when the layout supplied it.
        this.busPlaceholder = (BaseViewBinding) bindings[18];
        if (this.busPlaceholder != null) {
            setContainedBinding(this.busPlaceholder);
        }
        this.seatLabel.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.toCityText.setTag((Object) null);
        this.summaryText.setTag((Object) null);
        // Stores this object on the root view under the data binding tag key, which is how
        // DataBindingUtil.getBinding finds it again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.confirmClickListener = new ClickListener(this, 3);
        this.tripTypeClickListener = new ClickListener(this, 1);
        this.tripClickListener = new ClickListener(this, 2);
        // Replaces the initial mask with 0x200 and requests a rebind, so the first pass recomputes
        // every group.
        invalidateAll();
    }

    /**
     * Routes a click by the id of the ClickListener that fired. Id 1 opens the trip-type choice,
     * with round-trip and one-way handlers each built on the view model. Id 2 shows the trip of
     * the current booking, and id 3 confirms the booking. With no view model, or with any other
     * id, nothing happens.
     */
    @Override
    public final void onClick(int id) {
        boolean hasViewModel = false;
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    ChooseSeatViewModel chooseSeatViewModel = this.viewModel;
                    if (chooseSeatViewModel != null) {
                        hasViewModel = true;
                    }
                    if (hasViewModel) {
                        chooseSeatViewModel.presenter().confirmBooking(chooseSeatViewModel.book.o);
                    }
                }
            } else {
                ChooseSeatViewModel chooseSeatViewModel2 = this.viewModel;
                if (chooseSeatViewModel2 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // The trip is read from the booking field at click time, not taken from the
                    // last bound values.
                    chooseSeatViewModel2.presenter().showTrip(chooseSeatViewModel2.book.o.getTrip());
                }
            }
        } else {
            ChooseSeatViewModel chooseSeatViewModel3 = this.viewModel;
            if (chooseSeatViewModel3 != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                chooseSeatViewModel3.presenter()
                        .chooseTripType(new RoundTripClickListener(chooseSeatViewModel3),
                                new OneWayClickListener(chooseSeatViewModel3));
            }
        }
    }

    /**
     * The mask is taken and reset to zero under the lock before any data is read, so a change that
     * arrives while the views are being written sets fresh bits and causes another pass. Bits 0 to
     * 9 stand for sources: 0 date, 1 status message, 2 trip, 3 booking, 4 span count, 5 seat list,
     * 6 total price, 7 loading, 8 view model, 9 full invalidation. Higher bits are branch markers
     * set only in the local copy.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChooseSeatViewModel chooseSeatViewModel = this.viewModel;
        boolean loading;
        ChipGroup.OnCheckedChangeListener checkedChangeListener;
        String statusMessage;
        int spanCount;
        String seatCountText;
        String priceLabel;
        String dayDate;
        boolean seatsSelected;
        int selectionVisibility;
        RecyclerView.OnScrollListener seatsListener;
        String fromCityName;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        String totalPriceText;
        String roundTripHint;
        String toCityName;
        SeatAdapter seatAdapter;
        ObservableField seatsField;
        Drawable confirmBackground;
        List seatList;
        int roundTripStyle;
        // 0x3ff covers all ten source bits; when none is set, every value falls to the neutral
        // defaults in the else branch.
        if ((0x3ffL & dirty) != 0L) {
            // The three listeners are plain view-model fields, so they are reread only for a new
            // view model or a full invalidation; with no view model all three are passed on as
            // null.
            if ((dirty & 0x300L) != 0L && chooseSeatViewModel != null) {
                refreshListener = chooseSeatViewModel.refreshListener;
                seatsListener = chooseSeatViewModel.seatsListener;
                checkedChangeListener = chooseSeatViewModel.tripTypeListener;
            } else {
                refreshListener = null;
                checkedChangeListener = null;
                seatsListener = null;
            }
            if ((dirty & 0x302L) != 0L) {
                ObservableField<String> messageField;
                if (chooseSeatViewModel != null) {
                    messageField = chooseSeatViewModel.statusMessage;
                } else {
                    messageField = null;
                }
                // updateRegistration points slot 1's observer at the current field and drops any
                // earlier one, so a replaced view model stops driving this binding.
                updateRegistration(1, messageField);
                if (messageField != null) {
                    statusMessage = (String) messageField.get();
                } else {
                    statusMessage = null;
                }
            } else {
                statusMessage = null;
            }
            // Labeled block: when the booking group is dirty, the seat-derived values are computed
            // and break skips the defaults at its end; every other path falls through and resets
            // them.
            bookBlock: {
                if ((dirty & 0x30dL) != 0L) {
                    ObservableField<Book> bookField;
                    if (chooseSeatViewModel != null) {
                        bookField = chooseSeatViewModel.book;
                    } else {
                        bookField = null;
                    }
                    // Slot 3 watches the booking field itself, while slots 0 and 2 watch the date
                    // and trip inside it, so replacing the booking or changing either nested
                    // object refreshes only its own views.
                    updateRegistration(3, bookField);
                    Book book;
                    if (bookField != null) {
                        book = (Book) bookField.get();
                    } else {
                        book = null;
                    }
                    // 0x309: the date changed, or the booking, view model or invalidation bit is
                    // set; only the header date depends on it.
                    if ((dirty & 0x309L) != 0L) {
                        Date date;
                        if (book != null) {
                            date = book.getDate();
                        } else {
                            date = null;
                        }
                        updateRegistration(0, date);
                        if (date != null) {
                            dayDate = date.getDayDateForwardWithFullDay();
                        } else {
                            dayDate = null;
                        }
                    } else {
                        dayDate = null;
                    }
                    // 0x30c: the trip or booking changed; the price label and the round-trip hint
                    // both come from the trip.
                    long tripDirty = 0x30cL & dirty;
                    if (tripDirty != 0L) {
                        Trip trip;
                        if (book != null) {
                            trip = book.getTrip();
                        } else {
                            trip = null;
                        }
                        updateRegistration(2, trip);
                        double roundTripVoucher;
                        int roundTripVoucherCash;
                        String priceString;
                        if (trip != null) {
                            roundTripVoucher = trip.getRoundTripVoucher();
                            roundTripVoucherCash = trip.getRoundTripVoucherCash();
                            priceString = trip.getPriceString();
                        } else {
                            priceString = null;
                            roundTripVoucherCash = 0;
                            roundTripVoucher = 0.0;
                        }
                        // Double concatenation: a voucher of 10.0 appends " 10.0" to the first
                        // hint string.
                        String hint = this.countText.getResources().getString(dev.selmeza.oto.englizya.R.string.round_trip_hint1)
                                + " " + roundTripVoucher;
                        // Only a cash flag of exactly 1 selects the currency unit; 0, 2 or any
                        // other value selects the percentage string.
                        int cashVoucher = 1;
                        if (roundTripVoucherCash != 1) {
                            cashVoucher = 0;
                        }
                        String priceWithSpace = androidx.activity.f_2.d(priceString, " ");
                        if (tripDirty != 0L) {
                            // Records the chosen unit branch as a marker bit in the local mask;
                            // dirtyFlags itself is not changed.
                            dirty |= cashVoucher != 0 ? 2048L : 1024L;
                        }
                        String hintWithSpace = androidx.activity.f_2.d(hint, " ");
                        String unit = this.countText.getResources()
                                .getString(cashVoucher != 0 ? dev.selmeza.oto.englizya.R.string.le
                                        : dev.selmeza.oto.englizya.R.string.percentage);
                        StringBuilder priceBuilder = androidx.activity.r_2.i(priceWithSpace);
                        priceLabel = androidx.activity.r_2.h(this.priceText, dev.selmeza.oto.englizya.R.string.egp, priceBuilder);
                        StringBuilder hintBuilder = androidx.activity.r_2.i(androidx.activity.f_2.d(
                                androidx.activity.f_2.d(hintWithSpace, unit), " "));
                        roundTripHint = androidx.activity.r_2.h(this.countText,
                                dev.selmeza.oto.englizya.R.string.round_trip_hint2, hintBuilder);
                    } else {
                        roundTripHint = null;
                        priceLabel = null;
                    }
                    // 0x308: the booking's seat list, cities and round-trip flag are not observed
                    // themselves, so they refresh only when bit 3, 8 or 9 is set.
                    long seatsDirty = 0x308L & dirty;
                    if (seatsDirty != 0L) {
                        List<BusUnit> seats;
                        City toCity;
                        City fromCity;
                        if (book != null) {
                            seats = book.getSeats();
                            toCity = book.getToCity();
                            fromCity = book.getFromCity();
                            // The style value goes to setTypeface: 1 is Typeface.BOLD for a round
                            // trip, 0 is Typeface.NORMAL.
                            roundTripStyle = book.getRoundTrip() ? 1 : 0;
                        } else {
                            seats = null;
                            toCity = null;
                            fromCity = null;
                            roundTripStyle = 0;
                        }
                        int size;
                        boolean empty;
                        // A null seat list counts as not empty with size 0, so in that case the
                        // confirm button stays enabled with the selected background.
                        if (seats != null) {
                            size = seats.size();
                            empty = seats.isEmpty();
                        } else {
                            empty = false;
                            size = 0;
                        }
                        // Marker bits for the empty and non-empty branches, kept only in the local
                        // mask.
                        if (seatsDirty != 0L) {
                            long flags;
                            long extraFlag;
                            if (empty) {
                                flags = dirty | 0x8000L | 0x80000L;
                                extraFlag = 2097152L;
                            } else {
                                flags = dirty | 0x4000L | 0x40000L;
                                extraFlag = 1048576L;
                            }
                            dirty = flags | extraFlag;
                        }
                        toCityName = toCity != null ? toCity.getName() : null;
                        fromCityName = fromCity != null ? fromCity.getName() : null;
                        seatCountText = androidx.activity.s_2.c(size, "");
                        seatsSelected = !empty;
                        // An empty selection gives the unselected background, a disabled button
                        // and the time and status texts GONE (8); otherwise the selected
                        // background, an enabled button and VISIBLE (0).
                        confirmBackground = AppCompatResources.getDrawable(this.confirmButton.getContext(),
                                empty ? dev.selmeza.oto.englizya.R.drawable.round_solid_unselected_seat
                                        : dev.selmeza.oto.englizya.R.drawable.round_solid_selected_seat);
                        selectionVisibility = empty ? 8 : 0;
                        break bookBlock;
                    }
                } else {
                    roundTripHint = null;
                    priceLabel = null;
                    dayDate = null;
                }
                // Reached when the booking group is clean or only the date or trip changed; these
                // defaults are written only under 0x308, so in those cases they never reach the
                // views.
                selectionVisibility = 0;
                toCityName = null;
                fromCityName = null;
                seatCountText = null;
                roundTripStyle = 0;
                seatsSelected = false;
                confirmBackground = null;
            }
            // 0x330: the span count or seat list changed; the adapter is reread with them because
            // the write phase rebuilds the grid and the adapter contents together.
            if ((dirty & 0x330L) != 0L) {
                ObservableInt spanCountField;
                if (chooseSeatViewModel != null) {
                    seatAdapter = chooseSeatViewModel.seatAdapter;
                    spanCountField = chooseSeatViewModel.spanCount;
                    seatsField = chooseSeatViewModel.seats;
                } else {
                    spanCountField = null;
                    seatAdapter = null;
                    seatsField = null;
                }
                updateRegistration(4, spanCountField);
                updateRegistration(5, seatsField);
                if (spanCountField != null) {
                    spanCount = spanCountField.get();
                } else {
                    spanCount = 0;
                }
                if (seatsField != null) {
                    seatList = (List) seatsField.get();
                } else {
                    seatList = null;
                }
            } else {
                spanCount = 0;
                seatsField = null;
                seatList = null;
                seatAdapter = null;
            }
            // With no view model the total falls back to 0.0 before formatting.
            if ((dirty & 0x340L) != 0L) {
                ObservableDouble totalField;
                if (chooseSeatViewModel != null) {
                    totalField = chooseSeatViewModel.totalPrice;
                } else {
                    totalField = null;
                }
                updateRegistration(6, totalField);
                StringBuilder totalBuilder = androidx.activity.r_2.i(Strings.concat(totalField != null ? totalField.get() : 0.0, " "));
                totalPriceText = androidx.activity.r_2.h(this.dateText, dev.selmeza.oto.englizya.R.string.egp, totalBuilder);
            } else {
                totalPriceText = null;
            }
            // 0x3a0: loading, seat list, view model or invalidation; the refresh spinner and the
            // shimmer depend on both loading and whether the seat list is empty.
            long loadingDirty = dirty & 0x3a0L;
            if (loadingDirty != 0L) {
                ObservableBoolean loadingField;
                if (chooseSeatViewModel != null) {
                    loadingField = chooseSeatViewModel.loading;
                } else {
                    loadingField = null;
                }
                updateRegistration(7, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    long flags;
                    long extraFlag;
                    // Marker bits 0x2000 and 0x20000 record that loading is true; the
                    // seat-emptiness check below runs only when one of them is set.
                    if (loading) {
                        flags = dirty | 0x2000L;
                        extraFlag = 131072L;
                    } else {
                        flags = dirty | 0x1000L;
                        extraFlag = 65536L;
                    }
                    dirty = flags | extraFlag;
                }
            } else {
                loading = false;
            }
        } else {
            loading = false;
            spanCount = 0;
            seatAdapter = null;
            seatList = null;
            toCityName = null;
            seatsSelected = false;
            seatsField = null;
            statusMessage = null;
            roundTripStyle = 0;
            dayDate = null;
            selectionVisibility = 0;
            checkedChangeListener = null;
            seatCountText = null;
            confirmBackground = null;
            priceLabel = null;
            roundTripHint = null;
            totalPriceText = null;
            seatsListener = null;
            fromCityName = null;
            refreshListener = null;
        }
        boolean refreshing;
        boolean seatsEmpty;
        // Runs only in a pass where loading was just read as true; while loading, a non-empty or
        // null seat list turns on the refresh spinner, and an empty one leaves it off.
        if ((dirty & 0x22000L) != 0L) {
            if (chooseSeatViewModel != null) {
                seatsField = chooseSeatViewModel.seats;
            }
            updateRegistration(5, seatsField);
            if (seatsField != null) {
                seatList = (List) seatsField.get();
            }
            if (seatList != null) {
                seatsEmpty = seatList.isEmpty();
            } else {
                seatsEmpty = false;
            }
            refreshing = (dirty & 0x20000L) != 0L ? !seatsEmpty : false;
        } else {
            refreshing = false;
            seatsEmpty = false;
        }
        // Worked cases when this group is dirty: loading with an empty list gives shimmer VISIBLE
        // (0) and no spinner; loading with two seats gives the spinner and shimmer GONE (8); not
        // loading turns both off whatever the list holds.
        long loadingDirty = dirty & 0x3a0L;
        int shimmerVisibility;
        if (loadingDirty != 0L) {
            if (!loading) {
                seatsEmpty = false;
            }
            if (!loading) {
                refreshing = false;
            }
            if (loadingDirty != 0L) {
                dirty |= seatsEmpty ? 8388608L : 4194304L;
            }
            shimmerVisibility = seatsEmpty ? 0 : 8;
        } else {
            shimmerVisibility = 0;
            refreshing = false;
        }
        // Write phase: each block repeats a mask from the read phase, so views are touched only
        // for sources that changed.
        if ((dirty & 0x300L) != 0L) {
            this.recyclerList.addOnScrollListener(seatsListener);
            this.refreshLayout.setOnRefreshListener(refreshListener);
            this.chipGroup.setOnCheckedChangeListener(checkedChangeListener);
        }
        // Each pass builds a new GridLayoutManager with the current span count, then clears the
        // adapter's units list, copies the bound list's elements into it and notifies the adapter.
        if ((0x330L & dirty) != 0L) {
            RecyclerView recyclerView = this.recyclerList;
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
            recyclerView.setAdapter(seatAdapter);
            if (seatList != null) {
                List units = seatAdapter.units;
                units.clear();
                units.addAll(seatList);
                seatAdapter.notifyDataSetChanged();
            }
        }
        if ((dirty & 0x3a0L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        // Targets by content: headerText shows the booking date, subtitleText the origin city,
        // seatLabel the seat count, priceText the fare, countText the round-trip hint, dateText
        // the total price and statusText the status message.
        if ((0x309L & dirty) != 0L) {
            TextBindingAdapter.setText(this.headerText, dayDate);
        }
        if ((0x308L & dirty) != 0L) {
            TextBindingAdapter.setText(this.subtitleText, fromCityName);
            TextBindingAdapter.setText(this.seatLabel, seatCountText);
            this.timeText.setVisibility(selectionVisibility);
            // statusText is hidden together with the time text when no seat is chosen, and it
            // receives the status message under 0x302.
            this.statusText.setVisibility(selectionVisibility);
            this.countText.setTypeface(null, roundTripStyle);
            this.confirmButton.setBackground(confirmBackground);
            this.confirmButton.setEnabled(seatsSelected);
            TextBindingAdapter.setText(this.toCityText, toCityName);
        }
        if ((0x30cL & dirty) != 0L) {
            TextBindingAdapter.setText(this.priceText, priceLabel);
            TextBindingAdapter.setText(this.countText, roundTripHint);
        }
        if ((0x340L & dirty) != 0L) {
            TextBindingAdapter.setText(this.dateText, totalPriceText);
        }
        if ((dirty & 0x302L) != 0L) {
            TextBindingAdapter.setText(this.statusText, statusMessage);
        }
        // The click listeners are this binding's own fields, so they are attached only on a full
        // invalidation (0x200), not when the view model changes.
        if ((dirty & 0x200L) != 0L) {
            this.countText.setOnClickListener(this.tripTypeClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.summaryText.setOnClickListener(this.tripClickListener);
        }
        // Runs the placeholder binding's pending work at the end of each pass.
        executeBindingsOn(this.busPlaceholder);
    }

    /**
     * Reports pending work if any bit of this binding's mask is set or the placeholder binding has
     * work; the lock covers only the read of this object's mask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.busPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the whole mask with 0x200, which most group masks include, so every view value is
     * recomputed; it then invalidates the placeholder and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        this.busPlaceholder.invalidateAll();
        requestRebind();
    }

    /**
     * Called for the observables registered through updateRegistration; localFieldId is the slot
     * and maps to bit 1 << slot, for example slot 5 to 0x20. Only fieldId 0, the whole-object
     * notification, marks a bit and returns true. A change reported for one named property of the
     * date or trip returns false and is ignored, as is any unknown slot.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Accepts only variable id 9, the view model: it stores the model, sets 0x100 so the listeners
     * and every value read from the view model are recomputed, and notifies property observers.
     * Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (9 == variableId) {
            this.viewModel = (ChooseSeatViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
