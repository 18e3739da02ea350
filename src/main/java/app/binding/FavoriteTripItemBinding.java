/*
 * Binds one favorite-trip row. It reads the Favorite held by the Company variable and writes
 * boarding time, company, boarding point and destination city into four TextViews, and it turns a
 * row click into a booking request. Changes arrive through setCompany or through observers that
 * updateRegistration places on the nested Trip objects; each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears the flags under the lock and
 * recomputes only the texts whose masks overlap the set bits. The bit 0x40, set by invalidateAll,
 * overlaps every mask, so the first pass fills everything and attaches the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.response.Favorite;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.base.BasePresenter;
import callback.ClickListener;
import favorites.Company;
import favorites.RefreshViewModel;
import favorites.FavoritesView;
import favorites.TripListAdapter;

public final class FavoriteTripItemBinding extends SummaryBinding implements ClickListener.ClickCallback {
  /**
   * Maps the layout ids of the six ImageViews that have no bound expressions to slots 5 to 10 of
   * the bindings array; slots 0 to 4 are filled without this map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fromStationIm, 5);
    sViewsWithIds.put(R.id.favIm, 6);
    sViewsWithIds.put(R.id.threeDotsIm, 7);
    sViewsWithIds.put(R.id.toCityIm, 8);
    sViewsWithIds.put(R.id.boardingTimeIm, 9);
    sViewsWithIds.put(R.id.companyIm, 10);
  }

  public final ConstraintLayout rootLayout;

  public final ClickListener clickListener;

  /**
   * Bits 0x1 to 0x10 mark observed nested objects that changed (local slots 0 to 4), 0x20 marks a
   * new Company variable and 0x40 a full invalidation; every access synchronizes on this.
   */
  public long mDirtyFlags;

  public FavoriteTripItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an array of 11 slots, one per view of the row, which the private
    // constructor casts into typed fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FavoriteTripItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        ,(TextView) bindings[3]
        ,(TextView) bindings[4]
        ,(TextView) bindings[1]
        ,(TextView) bindings[2]
        );
    // Setting every bit keeps the binding pending until invalidateAll below narrows the flags to
    // 0x40.
    this.mDirtyFlags = -1L;
    // views with ids but without bound expressions
    ImageView boardingTimeIm = (ImageView) bindings[9];
    ImageView companyIm = (ImageView) bindings[10];
    ImageView favIm = (ImageView) bindings[6];
    ImageView fromStationIm = (ImageView) bindings[5];
    ImageView threeDotsIm = (ImageView) bindings[7];
    ImageView toCityIm = (ImageView) bindings[8];
    // The bound views carry layout tags that mapBindings uses to find them; they are cleared once
    // the views are captured.
    this.nameTv.setTag(null);
    this.priceTv.setTag(null);
    this.discountTv.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.totalTv.setTag(null);
    // Storing the binding on the root view lets DataBindingUtil find this binding again from that
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickListener(this, 1);
    // Called last, so every field above is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending means a dirty bit is still set, so executeBindings has not yet consumed the latest
    // change.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 is accepted; any other id returns false so the caller can tell the
    // variable does not belong to this layout.
    if (9 == variableId) {
      setCompany((Company) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing because 0x40 is part of every mask in executeBindings, so the
      // lower bits would add nothing.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 fromBoarding, 1 toBoarding, 2
    // boarding point, 3 time model, 4 company; unknown slots are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeCompanyFromBoarding((dev.selmeza.oto.englizya.model.Trip.Boarding) object, fieldId);
      case 1 :
        return onChangeCompanyToBoarding((dev.selmeza.oto.englizya.model.Trip.Boarding) object, fieldId);
      case 2 :
        return onChangeCompanyFromBoardingBoardingPoint((dev.selmeza.oto.englizya.model.Trip.Boarding.BoardingPoint) object, fieldId);
      case 3 :
        return onChangeCompanyFromBoardingTimeModel((dev.selmeza.oto.englizya.model.Trip.Boarding.TimeModel) object, fieldId);
      case 4 :
        return onChangeCompanyCompany((dev.selmeza.oto.englizya.model.Trip.Company) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCompanyFromBoarding(dev.selmeza.oto.englizya.model.Trip.Boarding CompanyFromBoarding, int fieldId) {
    // Only field id 0, the notification that the whole object changed, dirties the row;
    // notifications for single properties return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCompanyToBoarding(dev.selmeza.oto.englizya.model.Trip.Boarding CompanyToBoarding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCompanyFromBoardingBoardingPoint(dev.selmeza.oto.englizya.model.Trip.Boarding.BoardingPoint CompanyFromBoardingBoardingPoint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCompanyFromBoardingTimeModel(dev.selmeza.oto.englizya.model.Trip.Boarding.TimeModel CompanyFromBoardingTimeModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCompanyCompany(dev.selmeza.oto.englizya.model.Trip.Company CompanyCompany, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
    // bits and is handled by the next rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Company company = this.company;
    String boardingPointName;
    String toCityName;
    String companyText;
    String timeText;
    // 0x7f covers all seven bits; with none set, every text stays null and no view below is
    // written, because each write has its own mask check.
    if ((dirtyFlags & 0x7fL) != 0) {
      Favorite companyFavorite;
      if (company != null) {
        companyFavorite = company.favorite;
      } else {
        companyFavorite = null;
      }
      // 0x6d is 0x40|0x20|0x8|0x4|0x1, so the from-boarding is read again when it, its boarding
      // point or its time model changed, or when the Company was replaced.
      if ((dirtyFlags & 0x6dL) != 0) {
        Trip.Boarding companyFromBoarding;
        if (companyFavorite != null) {
          companyFromBoarding = companyFavorite.getFromBoarding();
        } else {
          companyFromBoarding = null;
        }
        // Registering on each pass moves slot 0's observer to the current fromBoarding; when the
        // value is null, slot 0 is left with no observer.
        updateRegistration(0, companyFromBoarding);
        // 0x65 leaves out the time-model bit 0x8, so a change to the time alone does not reread
        // the boarding point name.
        if ((dirtyFlags & 0x65L) != 0) {
          BaseModel companyFromBoardingBoardingPoint;
          if (companyFromBoarding != null) {
            companyFromBoardingBoardingPoint = companyFromBoarding.getBoardingPoint();
          } else {
            companyFromBoardingBoardingPoint = null;
          }
          updateRegistration(2, companyFromBoardingBoardingPoint);
          if (companyFromBoardingBoardingPoint != null) {
            boardingPointName = companyFromBoardingBoardingPoint.getName();
          } else {
            boardingPointName = null;
          }
        } else {
          boardingPointName = null;
        }
        if ((dirtyFlags & 0x69L) != 0) {
          Trip.Boarding.TimeModel companyFromBoardingTimeModel;
          if (companyFromBoarding != null) {
            companyFromBoardingTimeModel = companyFromBoarding.getTimeModel();
          } else {
            companyFromBoardingTimeModel = null;
          }
          updateRegistration(3, companyFromBoardingTimeModel);
          String companyFromBoardingTimeModelTime = companyFromBoardingTimeModel != null ? companyFromBoardingTimeModel.getTime() : null;
          // The text is R.string.at, a space and the time; when the time model or its time is
          // missing, Java string concatenation appends the word null.
          timeText = this.nameTv.getResources().getString(R.string.at) + " " + companyFromBoardingTimeModelTime;
        } else {
          timeText = null;
        }
      } else {
        timeText = null;
        boardingPointName = null;
      }
      // 0x62 is 0x40|0x20|0x2; the City itself is not registered, so only a new toBoarding or
      // Company refreshes the destination name.
      if ((dirtyFlags & 0x62L) != 0) {
        Trip.Boarding companyToBoarding;
        if (companyFavorite != null) {
          companyToBoarding = companyFavorite.getToBoarding();
        } else {
          companyToBoarding = null;
        }
        updateRegistration(1, companyToBoarding);
        City companyToBoardingCity;
        if (companyToBoarding != null) {
          companyToBoardingCity = companyToBoarding.getCity();
        } else {
          companyToBoardingCity = null;
        }
        if (companyToBoardingCity != null) {
          toCityName = companyToBoardingCity.getName();
        } else {
          toCityName = null;
        }
      } else {
        toCityName = null;
      }
      // 0x70 is 0x40|0x20|0x10; as with the time, a missing company or name is concatenated as the
      // word null.
      if ((dirtyFlags & 0x70L) != 0) {
        BaseModel companyCompany;
        if (companyFavorite != null) {
          companyCompany = companyFavorite.getCompany();
        } else {
          companyCompany = null;
        }
        updateRegistration(4, companyCompany);
        String companyCompanyName = companyCompany != null ? companyCompany.getName() : null;
        companyText = this.priceTv.getResources().getString(R.string.with) + " " + companyCompanyName;
      } else {
        companyText = null;
      }
    } else {
      companyText = null;
      toCityName = null;
      boardingPointName = null;
      timeText = null;
    }
    // Each view is written only when its own mask matches, so with just 0x8 set (time model
    // changed), nameTv is the only view updated.
    if ((dirtyFlags & 0x69L) != 0) {
      adapters.TextBindingAdapter.setText(this.nameTv, timeText);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      adapters.TextBindingAdapter.setText(this.priceTv, companyText);
    }
    if ((dirtyFlags & 0x65L) != 0) {
      adapters.TextBindingAdapter.setText(this.discountTv, boardingPointName);
    }
    // The click listener is attached only on a full invalidation, because it does not change after
    // construction.
    if ((dirtyFlags & 0x40L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      adapters.TextBindingAdapter.setText(this.totalTv, toCityName);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // Builds a Book for tomorrow's trip on the favorite's route and hands it to the presenter's
    // FavoritesView; nothing happens without a Company or an adapter listener.
    Company company = this.company;
    if (company != null) {
      // The holder is expected to be a TripListAdapter.ViewHolder, and its adapter's listener the
      // RefreshViewModel whose view opens the booking.
      TripListAdapter.Listener adapterListener = ((TripListAdapter.ViewHolder) company.holder).adapter.listener;
      if (adapterListener != null) {
        BasePresenter presenter = (RefreshViewModel) adapterListener;
        Book book = new Book();
        Favorite favorite = company.favorite;
        book.setFromCity(favorite.getFromBoarding().getCity());
        book.setToCity(favorite.getToBoarding().getCity());
        // The time model's name, not its time, is parsed as a 12-hour clock using Arabic locale
        // symbols.
        String name = favorite.getFromBoarding().getTimeModel().getName();
        Locale locale = new Locale("ar");
        DateFormat format = new SimpleDateFormat("hh:mm aaa", locale);
        Date date = new Date();
        // If parsing fails, the stack trace is printed and date keeps the current moment, so the
        // booking uses the current hour and minute.
        try {
          date = format.parse(name);
        } catch (ParseException e) {
          e.printStackTrace();
        }
        Calendar boardingTime = Calendar.getInstance();
        boardingTime.setTime(date);
        // the trip is booked for tomorrow at the favorite's boarding time
        Calendar tripDate = Calendar.getInstance();
        // Example: a parsed boarding time of 07:30 and a click at 22:15:40 give tomorrow at
        // 07:30:40, because seconds and milliseconds are kept from the current time.
        tripDate.add(Calendar.DAY_OF_YEAR, 1);
        tripDate.set(Calendar.HOUR_OF_DAY, boardingTime.get(Calendar.HOUR_OF_DAY));
        tripDate.set(Calendar.MINUTE, boardingTime.get(Calendar.MINUTE));
        long timeInMillis = tripDate.getTimeInMillis();
        book.setDate(new dev.selmeza.oto.englizya.model.Date(timeInMillis));
        book.setLocation(favorite.getFromBoarding().getLocation());
        // The Trip copies only the two boardings and the company from the favorite; its other
        // fields keep their defaults.
        Trip trip = new Trip();
        trip.setFromBoarding(favorite.getFromBoarding());
        trip.setToBoarding(favorite.getToBoarding());
        trip.setCompany(favorite.getCompany());
        book.setTrip(trip);
        ((FavoritesView) presenter.getView()).openBooking(book);
      }
    }
  }

  @Override
  public final void setCompany(Company Company) {
    // 0x20 is in every text mask, so a new Company recomputes all four texts;
    // notifyPropertyChanged(9) tells this binding's observers that variable 9 changed.
    this.company = Company;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
}
