/*
 * Static data binding adapters that let layouts drive views through custom attributes: a pager
 * fade, three RecyclerView list binders, a Glide image loader, two bottom sheet togglers and a
 * password masking switch. Each list binder attaches the given adapter, replaces the contents of
 * that adapter's public items list in place and calls notifyDataSetChanged, so the adapter keeps
 * the same list instance. The sheet togglers post their delayed state changes through a Handler on
 * the calling thread.
 */
package app.ui.binding;

import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.response.Ticket;
import dev.selmeza.oto.englizya.ui.custom.RTLViewPager;

import app.booking.TicketListAdapter;
import app.ui.home.CityAdapter;

import java.util.List;

/** Data binding adapters for views and lists. **/
public final class BindingAdapters {

  /**
   * Fades the pager in over 600 ms or hides it at once, and resets vertical translation in both
   * cases; each call replaces the animator's previous listener.
   */
  @BindingAdapter("visibleOrInvisible")
  public static void animatePagerVisibility(RTLViewPager view, boolean isVisible) {
    ViewPropertyAnimator animator = view.animate().translationY(0);
    if (isVisible) {
      animator
          .alpha(1f)
          .setDuration(600)
          .setListener(new PagerVisibilityListener(view, isVisible));
      return;
    }
    // With zero duration the animation ends right after it starts, so the listener sets GONE
    // almost immediately.
    animator
        .alpha(0f)
        .setDuration(0)
        .setListener(new ViewVisibilityListener(view, isVisible));
  }

  /**
   * A null list leaves the adapter attached with its previous items; otherwise those items are
   * replaced.
   */
  @BindingAdapter("carList")
  public static <T extends BaseModel> void bindCheckableList(
          RecyclerView recyclerView,
          BoardingTimeAdapter<T> adapter,
          List<Checkable<T>> items) {
    recyclerView.setAdapter(adapter);
    if (items != null) {
      List<Checkable<T>> adapterItems = adapter.items;
      adapterItems.clear();
      adapterItems.addAll(items);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * The city lists of the passenger filter form, checked or not: a null list leaves the adapter's
   * cities as they are.
   */
  public static void bindCheckableList(
          RecyclerView recyclerView,
          CityAdapter adapter,
          List<City> items) {
    recyclerView.setAdapter(adapter);
    if (items != null) {
      adapter.cities.clear();
      adapter.cities.addAll(items);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Items must be non-null, since addAll on a null list throws NullPointerException.
   */
  @BindingAdapter("city_list")
  public static void bindCityList(
          RecyclerView recyclerView,
          CityAdapter adapter,
          List<City> items) {
    recyclerView.setAdapter(adapter);
    adapter.cities.clear();
    adapter.cities.addAll(items);
    adapter.notifyDataSetChanged();
  }

  @BindingAdapter("ticketList")
  public static void bindTicketList(
          RecyclerView recyclerView,
          TicketListAdapter adapter,
          List<Ticket> items) {
    // Returning before setAdapter means the RecyclerView is not given this adapter while the list
    // is null.
    if (items == null) {
      return;
    }
    recyclerView.setAdapter(adapter);
    List<Ticket> adapterItems = adapter.tickets;
    adapterItems.clear();
    adapterItems.addAll(items);
    adapter.notifyDataSetChanged();
  }

  @BindingAdapter("imagePath")
  public static void loadImage(ImageView view, String imagePath) {
    // A null or empty path skips loading and leaves whatever drawable the view already shows.
    if (!TextUtils.isEmpty(imagePath)) {
      // Loads through Glide with the view's context and a fixed disk cache strategy.
      Glide.with(view.getContext())
              .load(imagePath)
              .apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
              .into(view);
    }
  }

  /**
   * Always drops the sheet to collapsed first, then after 300 ms sets the requested state:
   * expanded when show is true, collapsed otherwise.
   */
  @BindingAdapter("toggleSheet")
  public static void toggleBottomSheet(View view, boolean show) {
    BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(view);
    sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    if (show) {
      // new Handler() binds to the calling thread's looper; every call posts another runnable and
      // none are cancelled, so rapid toggles take effect in posting order.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
      }, 300);
    } else {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
      }, 300);
    }
  }

  /**
   * Same collapse-then-delay sequence as toggleSheet, for a NestedScrollView;
   * BottomSheetBehavior.from requires the view's layout params to carry that behavior.
   */
  @BindingAdapter("toggleScroll")
  public static void toggleNestedBottomSheet(NestedScrollView view, boolean show) {
    BottomSheetBehavior<NestedScrollView> sheet = BottomSheetBehavior.from(view);
    sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    if (show) {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
      }, 300);
    } else {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
      }, 300);
    }
  }

  /**
   * Does nothing when the field has no transformation method, so such a field is never masked by
   * this adapter.
   */
  @BindingAdapter("password")
  public static void togglePasswordVisibility(EditText view, boolean show) {
    TransformationMethod method = view.getTransformationMethod();
    if (method == null) {
      return;
    }
    // The match is by simple class name, so subclasses don't count. Example: a masked field with
    // show=false becomes plain single-line text; show=true, or any unmasked field, gets password
    // masking.
    method = method.getClass().getSimpleName().equals("PasswordTransformationMethod") && !show
        ? new SingleLineTransformationMethod()
        : new PasswordTransformationMethod();
    view.setTransformationMethod(method);
    view.setSelection(view.getText().length()); // Retaining the cursor
  }
}
