/*
 * Abstract binding base that stores the thirteen views passed to its constructor, among them two
 * RecyclerViews, a CircleImageView and a RatingBar, plus a TripDetailsPresenter field for an
 * implementing class to bind. It declares no setter, so the presenter field is assigned directly.
 */
package app.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.trip.ui.TripDetailsPresenter;

public abstract class ProfileBinding extends ViewDataBinding {
  public TripDetailsPresenter viewModel;

  public final RecyclerView photosList;

  public final CircleImageView avatar;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView commentText;

  public final RecyclerView tagsList;

  public final TextView countText;

  public final ConstraintLayout ratingContainer;

  public final TextView priceText;

  public final TextView titleText;

  public final RatingBar ratingBar;

  public final TextView ratingText;

  public final TextView reviewCountText;

  public ProfileBinding(Object _bindingComponent, View _root,
      RecyclerView photosList, CircleImageView avatar, TextView nameText, TextView dateText,
      TextView commentText, RecyclerView tagsList, TextView countText,
      ConstraintLayout ratingContainer, TextView priceText, TextView titleText, RatingBar ratingBar,
      TextView ratingText, TextView reviewCountText) {
    // Reserves seven observable slots for the implementing binding; each view is kept as given,
    // with no null check.
    super(_bindingComponent, _root, 7);
    this.photosList = photosList;
    this.avatar = avatar;
    this.nameText = nameText;
    this.dateText = dateText;
    this.commentText = commentText;
    this.tagsList = tagsList;
    this.countText = countText;
    this.ratingContainer = ratingContainer;
    this.priceText = priceText;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
  }
}
