/*
 * Abstract binding base for a refreshable list screen driven by a BookingFormViewModel. It holds
 * the RecyclerView, its SwipeRefreshLayout, an image, the content layout and a nested
 * RatingFormBinding header.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.history.BookingFormViewModel;

public abstract class RefreshListBinding3 extends ViewDataBinding {
  public BookingFormViewModel mViewModel;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView emptyImage;

  public final ConstraintLayout contentLayout;

  public final RatingFormBinding header;

  public RefreshListBinding3(Object _bindingComponent, View _root,
      RecyclerView list, SwipeRefreshLayout refreshLayout, ImageView emptyImage,
      ConstraintLayout contentLayout, RatingFormBinding header) {
    // Reserves six observable slots for the implementing binding.
    super(_bindingComponent, _root, 6);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.emptyImage = emptyImage;
    this.contentLayout = contentLayout;
    this.header = header;
  }
}
