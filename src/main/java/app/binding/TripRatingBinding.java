/*
 * Binds a trip rating bottom sheet to a BookingFormViewModel. The form's accepted, loading, rating
 * and booking observables drive the sheet's visibility, the submit button, the stars, the comment,
 * the complaint chips, and the trip's company and cities. Setting the form, or a change in any
 * registered observable, ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the flags and refreshes only the views whose masks overlap. Typed comments
 * flow back into the current TripRating through the inverse listener, and the submit button
 * reaches onClick through ClickListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.ChipGroup;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.TripRating;
import dev.selmeza.oto.englizya.model.response.Booking;

import app.ui.binding.BindingAdapters;
import callback.ClickListener;
import app.ui.history.BookingFormViewModel;

public final class TripRatingBinding extends RatingFormBinding implements ClickListener.ClickCallback {
  /**
   * Gives the layout's untagged views slots 8 to 16 by ID, after the eight tagged views at 0 to 7.
   * None of these nine is kept as a field.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.yorTripLabelTv, 8);
    viewIndexMap.put(R.id.tripDataCl, 9);
    viewIndexMap.put(R.id.companyIm, 10);
    viewIndexMap.put(R.id.fromCityIm, 11);
    viewIndexMap.put(R.id.threeDotsIm, 12);
    viewIndexMap.put(R.id.toCityIm, 13);
    viewIndexMap.put(R.id.rateLabelTv, 14);
    viewIndexMap.put(R.id.rateCl, 15);
    viewIndexMap.put(R.id.commentLabelTv, 16);
  }

  // Writes the text typed into the comment field back to form.rating
  public final InverseBindingListener commentEtandroidTextAttrAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // The form, the rating field and the rating itself are each null-checked, so an edit typed
      // while any of them is missing is dropped rather than stored.
      String comment = TextViewBindingAdapter.getTextString(commentEt);
      BookingFormViewModel form = TripRatingBinding.this.form;
      if (form != null) {
        ObservableField<TripRating> formRating = form.rating;
        if (formRating != null) {
          TripRating rating = formRating.get();
          if (rating != null) {
            rating.setComment(comment);
          }
        }
      }
    }
  };

  /**
   * Bits: 0x1 company, 0x2 rating object, 0x4 accepted, 0x8 loading, 0x10 rating field, 0x20
   * destination boarding, 0x40 booking field, 0x80 origin boarding, 0x100 form set, 0x200 full
   * invalidate. The value is -1 only until the constructor's invalidateAll replaces it.
   */
  public long dirtyFlags = -1L;

  /**
   * Created with source id 1, but onClick does not read the id.
   */
  public final ClickListener ratingClickListener;

  public TripRatingBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings fills 17 slots: the eight tagged views plus the nine from viewIndexMap, with no
    // included layouts.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIndexMap));
  }

  private TripRatingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (LinearLayout) bindings[0],
        (ChipGroup) bindings[5],
        (EditText) bindings[6],
        (TextView) bindings[1],
        (TextView) bindings[2],
        (RatingBar) bindings[4],
        (AppCompatButton) bindings[7],
        (TextView) bindings[3]);
    // Clears the layout tags mapBindings matched on each tagged view.
    this.containerLl.setTag(null);
    this.chipGroup.setTag(null);
    this.commentEt.setTag(null);
    this.titleTv.setTag(null);
    this.subtitleTv.setTag(null);
    this.ratingBar.setTag(null);
    this.submitBtn.setTag(null);
    this.hintTv.setTag(null);
    // Stores this binding on the root view, so it can be found from the view later.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.ratingClickListener = new ClickListener(this, 1);
    // Must follow the listener assignment, because the first pass runs under 0x200, and that bit
    // is what attaches ratingClickListener to submitBtn.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x200. Every mask in executeBindings includes 0x200, so the next
        // pass re-registers every observable and rewrites every view.
        dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 9 is accepted, and it goes through setForm. Any other id returns false and
    // leaves the binding unchanged.
    if (9 == variableId) {
      setForm((BookingFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setForm(BookingFormViewModel Form) {
    this.form = Form;
    synchronized(this) {
        // 0x100 is in every mask except the 0x200-only one. A new form therefore refreshes every
        // displayed value but does not re-attach the text watcher or the click listener.
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
    // handler sets its slot's bit only for fieldId 0 and returns true, which makes the base class
    // request a rebind; other field ids return false.
    switch (localFieldId) {
      case 0 :
        return onChange0((Trip.Company) object, fieldId);
      case 1 :
        return onChange1((TripRating) object, fieldId);
      case 2 :
        return onChange2((ObservableBoolean) object, fieldId);
      case 3 :
        return onChange3((ObservableBoolean) object, fieldId);
      case 4 :
        return onChange4((ObservableField<TripRating>) object, fieldId);
      case 5 :
        return onChange5((Trip.Boarding) object, fieldId);
      case 6 :
        return onChange6((ObservableField<Booking>) object, fieldId);
      case 7 :
        return onChange7((Trip.Boarding) object, fieldId);
    }
    return false;
  }
  private boolean onChange0(Trip.Company object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange1(TripRating object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange2(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange3(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange4(ObservableField<TripRating> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slots 5 and 7 both hold a Trip.Boarding: slot 5 is the booking's destination and slot 7 its
   * origin, as registered in executeBindings.
   */
  private boolean onChange5(Trip.Boarding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange6(ObservableField<Booking> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange7(Trip.Boarding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshots the flags and clears them under the lock, so a change during the pass sets bits
      // for the next pass. The bits ORed in further down (0x400 and up) change only this local
      // copy.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BookingFormViewModel form = this.form;
    boolean formAccepted;
    int selectedRate;
    String formRatingComment;
    boolean lowRating;
    RatingBar.OnRatingBarChangeListener ratingListener;
    String toCityName;
    String fromCityName;
    String companyText;
    boolean submitEnabled;

    // 0x3ff covers bits 0x1 to 0x200. When none is set, the else branch leaves every value at its
    // default, and no view update below runs.
    if ((dirtyFlags & 0x3ffL) != 0L) {
        // 0x304 means accepted, form or invalidate. updateRegistration swaps out the previous
        // observable in slot 2, so with a null form the slot is emptied and accepted reads false.
        if ((dirtyFlags & 0x304L) != 0L) {
            ObservableBoolean formAcceptedField;
            if (form != null) {
                formAcceptedField = form.accepted;
            } else {
                formAcceptedField = null;
            }
            updateRegistration(2, formAcceptedField);
            if (formAcceptedField != null) {
                formAccepted = formAcceptedField.get();
            } else {
                formAccepted = false;
            }
        } else {
            formAccepted = false;
        }

        // 0x308 means loading, form or invalidate. A missing form or field counts as not loading;
        // for example, a null form gives loading false, so submitEnabled is true.
        long loadingDirty = dirtyFlags & 0x308L;
        if (loadingDirty != 0L) {
            ObservableBoolean formLoading;
            if (form != null) {
                formLoading = form.loading;
            } else {
                formLoading = null;
            }
            updateRegistration(3, formLoading);
            boolean loading;
            if (formLoading != null) {
                loading = formLoading.get();
            } else {
                loading = false;
            }
            if (loadingDirty != 0L) {
                dirtyFlags |= loading ? 0x800L : 0x400L;
            }
            submitEnabled = !loading;
        } else {
            submitEnabled = false;
        }

        // 0x312 means rating field, rating object, form or invalidate. The field is registered in
        // slot 4 and the TripRating it holds in slot 1, so replacing the rating and changing its
        // contents both land here. A missing rating reads as 0 stars with a null comment.
        long ratingDirty = dirtyFlags & 0x312L;
        if (ratingDirty != 0L) {
            ObservableField<TripRating> formRating;
            if (form != null) {
                formRating = form.rating;
            } else {
                formRating = null;
            }
            updateRegistration(4, formRating);
            TripRating formRatingValue;
            if (formRating != null) {
                formRatingValue = formRating.get();
            } else {
                formRatingValue = null;
            }
            updateRegistration(1, formRatingValue);
            if (formRatingValue != null) {
                selectedRate = formRatingValue.getSelectedRate();
                formRatingComment = formRatingValue.getComment();
            } else {
                selectedRate = 0;
                formRatingComment = null;
            }
            // Ratings below 3 count as low. A rating of 0 is also low, so the later selectedRate >
            // 0 test is what keeps the chips hidden when no stars are chosen.
            lowRating = selectedRate < 3;
            if (ratingDirty != 0L) {
                if (lowRating) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            selectedRate = 0;
            lowRating = false;
            formRatingComment = null;
        }

        // The listener depends only on the form, so it is re-read only under 0x100 or 0x200.
        ratingListener = (dirtyFlags & 0x300L) != 0L && form != null ? form.ratingListener : null;

        // 0x3e1 covers the booking field and the three objects reached through it. Each sub-block
        // re-reads the booking and then narrows the work by its own mask.
        if ((dirtyFlags & 0x3e1L) != 0L) {
            ObservableField<Booking> formBooking;
            if (form != null) {
                formBooking = form.booking;
            } else {
                formBooking = null;
            }
            updateRegistration(6, formBooking);
            Booking booking;
            if (formBooking != null) {
                booking = formBooking.get();
            } else {
                booking = null;
            }

            // 0x341 means booking, company, form or invalidate. The title is the R.string.with
            // text, a space and the company name.
            if ((dirtyFlags & 0x341L) != 0L) {
                BaseModel company;
                if (booking != null) {
                    company = booking.getCompany();
                } else {
                    company = null;
                }
                updateRegistration(0, company);
                String companyName = company != null ? company.getName() : null;
                companyText = titleTv.getResources().getString(R.string.with) + " " + companyName;
            } else {
                companyText = null;
            }

            // 0x360 follows the destination boarding in slot 5, and 0x3c0 below follows the origin
            // boarding in slot 7. Each yields its city's name, or null when the booking, boarding
            // or city is missing.
            if ((dirtyFlags & 0x360L) != 0L) {
                Trip.Boarding toBoarding;
                if (booking != null) {
                    toBoarding = booking.getToBoarding();
                } else {
                    toBoarding = null;
                }
                updateRegistration(5, toBoarding);
                City city;
                if (toBoarding != null) {
                    city = toBoarding.getCity();
                } else {
                    city = null;
                }
                if (city != null) {
                    toCityName = city.getName();
                } else {
                    toCityName = null;
                }
            } else {
                toCityName = null;
            }

            if ((dirtyFlags & 0x3c0L) != 0L) {
                Trip.Boarding fromBoarding;
                if (booking != null) {
                    fromBoarding = booking.getFromBoarding();
                } else {
                    fromBoarding = null;
                }
                updateRegistration(7, fromBoarding);
                City city;
                if (fromBoarding != null) {
                    city = fromBoarding.getCity();
                } else {
                    city = null;
                }
                if (city != null) {
                    fromCityName = city.getName();
                } else {
                    fromCityName = null;
                }
            } else {
                fromCityName = null;
            }
        } else {
            fromCityName = null;
            companyText = null;
            toCityName = null;
        }
    } else {
        formAccepted = false;
        formRatingComment = null;
        selectedRate = 0;
        submitEnabled = false;
        lowRating = false;
        ratingListener = null;
        fromCityName = null;
        companyText = null;
        toCityName = null;
    }

    // The chips are shown only for a rating of one or two stars
    boolean showChips = (dirtyFlags & 0x2000L) != 0L && selectedRate > 0;
    // Worked cases: a rating of 2 sets 0x2000 and passes the > 0 test, so the chips are VISIBLE. A
    // rating of 4 is not low and a rating of 0 fails the > 0 test, so both give GONE.
    long ratingBindDirty = dirtyFlags & 0x312L;
    int chipVisibility;
    if (ratingBindDirty != 0L) {
        if (!lowRating) {
            showChips = false;
        }
        if (ratingBindDirty != 0L) {
            dirtyFlags |= showChips ? 0x8000L : 0x4000L;
        }
        chipVisibility = showChips ? View.VISIBLE : View.GONE;
    } else {
        chipVisibility = 0;
    }

    // Each update below uses the same mask as the block that computed its value, so a value left
    // at its default is never written to a view.
    if ((dirtyFlags & 0x304L) != 0L) {
        BindingAdapters.toggleBottomSheet(this.containerLl, formAccepted);
    }
    if ((dirtyFlags & 0x312L) != 0L) {
        this.chipGroup.setVisibility(chipVisibility);
        TextViewBindingAdapter.setText(this.commentEt, formRatingComment);
        RatingBar bar = this.ratingBar;
        float ratingValue = selectedRate;
        // Skips setRating when the bar already shows the stored value, as happens after the user's
        // own tap has been saved into the rating.
        if (bar.getRating() != ratingValue) {
            bar.setRating(ratingValue);
        }
    }
    // Listeners are attached only on a full invalidate, not by setForm. Both listeners read
    // this.form when they fire, so they follow a later form anyway.
    if ((dirtyFlags & 0x200L) != 0L) {
        TextViewBindingAdapter.setTextWatcher(this.commentEt, null, null, null, commentEtandroidTextAttrAttrChanged);
        this.submitBtn.setOnClickListener(this.ratingClickListener);
    }
    if ((dirtyFlags & 0x341L) != 0L) {
        TextViewBindingAdapter.setText(this.titleTv, companyText);
    }
    if ((dirtyFlags & 0x3c0L) != 0L) {
        TextViewBindingAdapter.setText(this.subtitleTv, fromCityName);
    }
    if ((dirtyFlags & 0x300L) != 0L) {
        this.ratingBar.setOnRatingBarChangeListener(ratingListener);
    }
    if ((dirtyFlags & 0x308L) != 0L) {
        this.submitBtn.setEnabled(submitEnabled);
    }
    if ((dirtyFlags & 0x360L) != 0L) {
        TextViewBindingAdapter.setText(this.hintTv, toCityName);
    }
  }

  /**
   * Runs when submitBtn is tapped, through ratingClickListener. sourceId is not checked, and
   * without a form nothing happens.
   */
  @Override
  public final void onClick(int sourceId) {
    BookingFormViewModel form = this.form;
    if (form != null) {
        form.initiate();
    }
  }
}
