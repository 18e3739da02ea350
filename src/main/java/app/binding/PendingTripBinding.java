/*
 * Binds a pending-trip bottom sheet to a NavigationModel, whose loading flag, details visibility,
 * booking and title drive the progress bar, action button, sheet visibility, payment code and
 * provider styling. Setting the handler, or a change that one of the four observed fields reports
 * through onFieldChange, sets bits in dirtyFlags and requests a rebind. executeBindings then takes
 * those bits, clears them, and updates only the views whose inputs are marked. The action button
 * cancels the booking through the model's repository, and the status text hides the navigator's
 * progress and runs a StatusClickTask one second later.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.Booking;
import callback.ClickListener;
import app.base.BookingRepository;
import app.bookings.ToastingResponseCallback;
import app.ui.binding.BindingAdapters;
import trip.BookingResultHandler;
import main.NavigationModel;
import trip.StatusClickTask;

public final class PendingTripBinding extends ItemDetailBinding2 implements ClickListener.ClickCallback {
    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout container;
    /**
     * Bitmask of pending updates, read and written under the binding's own lock; -1 until the
     * constructor's invalidateAll narrows it to the full-rebind bit 0x20.
     */
    public long dirtyFlags;
    /**
     * Routes clicks to onClick with source id 1; executeBindings attaches it to statusText.
     */
    public final ClickListener firstListener;
    public final TextView descText;
    public final ProgressBar progress;
    /**
     * Routes clicks to onClick with source id 2; executeBindings attaches it to actionButton.
     */
    public final ClickListener secondListener;
    static {
        viewIds.put(R.id.text1, 9);
    }
    public PendingTripBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Finds the ten views of the layout, placing the tagged bound views and the text1 entry
        // from viewIds into a ten-slot array that the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, (ViewDataBinding.IncludedLayouts)null, viewIds));
    }
    private PendingTripBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[6], (ImageView)bindings[5], (AppCompatButton)bindings[7], (TextView)bindings[2]);
        dirtyFlags = -1L;
        // Bound views carry layout tags that are cleared here so they no longer read as binding
        // markers.
        bottomSheet.setTag((Object)null);
        titleText.setTag((Object)null);
        subtitleText.setTag((Object)null);
        iconView.setTag((Object)null);
        descText = (TextView)bindings[1];
        descText.setTag((Object)null);
        container = (ConstraintLayout)bindings[4];
        container.setTag((Object)null);
        progress = (ProgressBar)bindings[8];
        progress.setTag((Object)null);
        actionButton.setTag((Object)null);
        statusText.setTag((Object)null);
        // Tagging the root view lets the data-binding library find this binding again from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        firstListener = new ClickListener(this, 1);
        secondListener = new ClickListener(this, 2);
        // Schedules the first full rebind, which is also what attaches the click listeners.
        invalidateAll();
    }
    @Override
    public final void setHandler(NavigationModel navigationModel) {
        handler = navigationModel;
        synchronized(this) {
            // Bit 0x10 marks the handler as changed; every mask checked in executeBindings
            // includes it, so a new handler refreshes all views.
            dirtyFlags = dirtyFlags | 16L;
        }
        // Property id 9 is the same id that setVariable accepts for the handler.
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void onClick(int sourceId) {
        // Both branches do nothing while no handler is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                NavigationModel model = handler;
                if (model != null) {
                    // Setting loading first disables the action button and shows the progress bar
                    // on the next rebind, before the cancel request is sent.
                    model.setLoading(true);
                    Booking booking = model.booking.o;
                    BookingResultHandler resultHandler = new BookingResultHandler(model);
                    BookingRepository repository = model.repository;
                    // The cancel call's result goes to ToastingResponseCallback, which is given a
                    // BookingResultHandler built on the same model.
                    repository.callApi(repository.apiService.cancelTicket(booking), new ToastingResponseCallback((app.bookings.BookingsViewModel) repository, resultHandler));
                }
            }
        } else {
            NavigationModel model = handler;
            if (model != null) {
                model.getNavigator().hideProgress();
                // The Handler is created on the calling thread's looper, so the task runs on that
                // thread after 1000 ms.
                new Handler().postDelayed(new StatusClickTask(model), 1000L);
            }
        }
    }
    // Dirty bits: 0x1 loading, 0x2 details visibility, 0x4 booking, 0x8 title,
    // 0x10 handler, 0x20 full rebind; higher bits select the branch values
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final NavigationModel model = handler;
        boolean visible = false;
        int progressVisibility;
        boolean buttonEnabled;
        androidx.databinding.ObservableField bookingField;
        Booking booking;
        boolean fawry;
        boolean aman;
        boolean fawryText;
        String paymentCode;
        String title;
        if ((0x3fL & dirty) != 0L) {
            // Mask 0x31 is loading, handler or full rebind.
            long loadingDirty = 0x31L & dirty;
            if (loadingDirty != 0L) {
                ObservableBoolean loadingField = model != null ? model.loading : null;
                // Slot 0 links the loading field to case 0 of onFieldChange; a null field releases
                // the slot.
                updateRegistration(0, loadingField);
                Boolean loadingValue = loadingField != null ? (Boolean) loadingField.get() : null;
                // A missing handler, field or value counts as not loading. For example, loading
                // true gives a VISIBLE progress bar and a disabled button, and false gives GONE
                // and an enabled button.
                boolean loading = loadingValue != null && loadingValue;
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirty = dirty | 0x20000000L | 2147483648L;
                    } else {
                        dirty = dirty | 0x10000000L | 1073741824L;
                    }
                }
                progressVisibility = loading ? View.VISIBLE : View.GONE;
                buttonEnabled = !loading;
            } else {
                progressVisibility = 0;
                buttonEnabled = false;
            }
            if ((dirty & 0x32L) != 0L) {
                // Read when visibility, handler or full rebind is marked; visible stays false when
                // there is no handler.
                ObservableBoolean visibleField = model != null ? model.detailsVisible : null;
                updateRegistration(1, visibleField);
                if (visibleField != null) {
                    visible = visibleField.get();
                }
            }
            // Mask 0x34 is booking, handler or full rebind, and it gates every provider-dependent
            // view update below.
            long bookingDirty = dirty & 0x34L;
            if (bookingDirty != 0L) {
                bookingField = model != null ? model.booking : null;
                updateRegistration(2, bookingField);
                booking = bookingField != null ? (Booking) bookingField.get() : null;
                String code;
                // With no booking, every provider flag is false and the payment code is null.
                if (booking != null) {
                    fawry = booking.isFawry();
                    aman = booking.isAman();
                    code = booking.getPaymentCode();
                    fawryText = booking.isFawry();
                } else {
                    fawryText = false;
                    fawry = false;
                    aman = false;
                    code = null;
                }
                if (bookingDirty != 0L) {
                    // The Fawry result decides which provider branch bits are set for the later
                    // blocks. 0x40 (not Fawry) leads to the Aman or Momken/Opay background, and
                    // 0x100 leads to the Aman or Momken/Opay icon.
                    if (fawry) {
                        dirty = dirty | 0x80L | 0x200L;
                    } else {
                        dirty = dirty | 0x40L | 0x100L;
                    }
                }
                if ((dirty & 0x100L) != 0L) {
                    dirty |= aman ? 2048L : 1024L;
                }
                if ((dirty & 0x40000L) != 0L) {
                    if (aman) {
                        dirty |= 0x2000L;
                    } else {
                        dirty |= 0x1000L;
                    }
                }
                if ((dirty & 0x34L) != 0L) {
                    dirty |= aman ? 131072L : 65536L;
                }
                if ((dirty & 0x40L) != 0L) {
                    if (aman) {
                        dirty |= 0x2000000L;
                    } else {
                        dirty |= 0x1000000L;
                    }
                }
                if ((dirty & 0x34L) != 0L) {
                    if (fawryText) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }
                paymentCode = androidx.activity.f_2.d(code, "");
            } else {
                fawryText = false;
                fawry = false;
                aman = false;
                paymentCode = null;
                bookingField = null;
                booking = null;
            }
            if ((0x38L & dirty) != 0L) {
                // Slot 3 tracks the title field, which is read when title, handler or full rebind
                // is marked.
                androidx.databinding.ObservableField titleField = model != null ? model.title : null;
                updateRegistration(3, titleField);
                title = titleField != null ? (String) titleField.get() : null;
            } else {
                title = null;
            }
        } else {
            progressVisibility = 0;
            buttonEnabled = false;
            visible = false;
            fawryText = false;
            fawry = false;
            aman = false;
            paymentCode = null;
            bookingField = null;
            booking = null;
            title = null;
        }
        boolean momken;
        Drawable background;
        Drawable icon;
        String providerName;
        // This block handles a booking that is neither Fawry nor Aman, choosing between the Momken
        // and Opay background, provider name and icon. It fetches the booking field again because
        // the earlier block may have been skipped.
        if ((dirty & 0x1011400L) != 0L) {
            if (model != null) {
                bookingField = model.booking;
            }
            // Registering slot 2 again with the same field keeps the existing booking
            // subscription.
            updateRegistration(2, bookingField);
            if (bookingField != null) {
                booking = (Booking) bookingField.get();
            }
            if (booking != null) {
                momken = booking.isMomken();
            } else {
                momken = false;
            }
            if ((dirty & 0x1000000L) != 0L) {
                dirty |= momken ? 32768L : 16384L;
            }
            if ((dirty & 0x1000L) != 0L) {
                dirty |= momken ? 8388608L : 4194304L;
            }
            if ((0x400L & dirty) != 0L) {
                dirty |= momken ? 134217728L : 67108864L;
            }
            // The context of each target view is used to load its drawables and strings so they
            // follow that view's theme and resources.
            background = (dirty & 0x1000000L) != 0L
                    ? AppCompatResources.getDrawable(container.getContext(), momken ? R.drawable.round_solid_momken : R.drawable.round_solid_opay) : null;
            providerName = (dirty & 0x1000L) != 0L ? descText.getResources().getString(momken ? R.string.momken : R.string.opay) : null;
            icon = (0x400L & dirty) != 0L ? AppCompatResources.getDrawable(iconView.getContext(), momken ? 2131231295 : 2131231296) : null;
        } else {
            momken = false;
            background = null;
            providerName = null;
            icon = null;
        }
        if ((dirty & 0x100L) != 0L) {
            if (aman) {
                icon = AppCompatResources.getDrawable(iconView.getContext(), 2131231293);
            }
        } else {
            icon = null;
        }
        if ((dirty & 0x40000L) != 0L) {
            if (aman) {
                providerName = descText.getResources().getString(R.string.aman);
            }
        } else {
            providerName = null;
        }
        long colorDirty = dirty & 0x34L;
        int paymentCodeColor;
        if (colorDirty != 0L) {
            // Aman and Momken use a dark background, so the payment code is drawn in white
            boolean lightText = aman || momken;
            if (colorDirty != 0L) {
                dirty |= lightText ? 2097152L : 1048576L;
            }
            // For example, an Aman booking gives white text, and an Opay booking (not Fawry, Aman
            // or Momken) gives black.
            paymentCodeColor = getColorFromResource(subtitleText, lightText ? R.color.white : R.color.black);
        } else {
            paymentCodeColor = 0;
        }
        if ((dirty & 0x40L) != 0L) {
            if (aman) {
                background = AppCompatResources.getDrawable(container.getContext(), R.drawable.round_solid_aman);
            }
        } else {
            background = null;
        }
        long bindDirty = dirty & 0x34L;
        Drawable shownIcon;
        Drawable shownBackground;
        if (bindDirty != 0L) {
            // Fawry takes precedence: its background and icon replace whatever the Aman or
            // Momken/Opay branches chose.
            shownBackground = fawry ? AppCompatResources.getDrawable(container.getContext(), R.drawable.round_solid_fawry) : background;
            shownIcon = fawry ? AppCompatResources.getDrawable(iconView.getContext(), 2131231294) : icon;
            if (fawryText) {
                providerName = descText.getResources().getString(R.string.fawry);
            }
        } else {
            shownIcon = null;
            providerName = null;
            shownBackground = null;
        }
        if ((0x32L & dirty) != 0L) {
            // Shows or hides the bottom sheet through the shared BindingAdapters helper whenever
            // visibility, handler or full rebind is marked.
            BindingAdapters.toggleBottomSheet(bottomSheet, visible);
        }
        if ((0x38L & dirty) != 0L) {
            adapters.TextBindingAdapter.setText(titleText, title);
        }
        if (bindDirty != 0L) {
            adapters.TextBindingAdapter.setText(subtitleText, paymentCode);
            subtitleText.setTextColor(paymentCodeColor);
            iconView.setImageDrawable(shownIcon);
            TextView view = descText;
            String string = view.getResources().getString(R.string.pending_trip_desc);
            // The description names the payment provider in place of %s
            if (providerName != null) {
                // When no provider name was resolved, the description keeps the text it already
                // had.
                view.setText(string.replace("%s", providerName));
            }
            container.setBackground(shownBackground);
        }
        if ((0x31L & dirty) != 0L) {
            progress.setVisibility(progressVisibility);
            actionButton.setEnabled(buttonEnabled);
        }
        // Listeners do not depend on any data, so they are attached only on a full rebind, such as
        // the one from the constructor.
        if ((dirty & 0x20L) != 0L) {
            actionButton.setOnClickListener(secondListener);
            statusText.setOnClickListener(firstListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with the full-rebind bit 0x20, which every mask in executeBindings
            // contains, so every view is refreshed.
            dirtyFlags = 32L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        boolean retVal = true;
        boolean success = false;
        switch(index) {
        default:
            retVal = success;
            break;
        case 3:
          success = false;
          androidx.databinding.ObservableField titleField = (androidx.databinding.ObservableField)object;
          if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags = dirtyFlags | 8L;
              }
              success = retVal;
          }
          retVal = success;
          break;
        case 2:
          success = false;
          androidx.databinding.ObservableField bookingField = (androidx.databinding.ObservableField)object;
          if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags = dirtyFlags | 4L;
              }
              success = retVal;
          }
          retVal = success;
          break;
        case 1:
          success = false;
          ObservableBoolean visibleField = (ObservableBoolean)object;
          if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags = dirtyFlags | 2L;
              }
              success = retVal;
          }
          retVal = success;
          break;
        case 0:
          success = false;
          ObservableBoolean loadingField = (ObservableBoolean)object;
          if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags = dirtyFlags | 1L;
              }
              success = retVal;
          }
          retVal = success;
          break;
        }
        return retVal;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean ret = false;
        if (9 == variableId) {
            setHandler((NavigationModel)variable);
            ret = true;
        }
        return ret;
    }
}
