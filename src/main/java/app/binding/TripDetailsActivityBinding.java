package app.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.trip.ui.TripDetailsPresenter;
import de.hdodenhof.circleimageview.CircleImageView;

/** The views and view model of activity_trip_details that its binding reads. */
public abstract class TripDetailsActivityBinding extends ViewDataBinding {
    public final RecyclerView photosList;
    public final CircleImageView profileImageView;
    public final TextView tripTitleView;
    public final TextView tripDateView;
    public final TextView tripRatingTv;
    public final RecyclerView tripTagsList;
    public final TextView tripTimerView;
    public final ConstraintLayout tripView;
    public final TextView phoneView;
    public final TextView termsView;
    public final RatingBar ratingBar;
    public final TextView ratingValueView;
    public final TextView toCityView;
    public TripDetailsPresenter viewModel;

    protected TripDetailsActivityBinding(Object bindingComponent, View root, RecyclerView photosList, CircleImageView profileImageView, TextView tripTitleView, TextView tripDateView, TextView tripRatingTv, RecyclerView tripTagsList, TextView tripTimerView, ConstraintLayout tripView, TextView phoneView, TextView termsView, RatingBar ratingBar, TextView ratingValueView, TextView toCityView) {
        super(bindingComponent, root, 7);
        this.photosList = photosList;
        this.profileImageView = profileImageView;
        this.tripTitleView = tripTitleView;
        this.tripDateView = tripDateView;
        this.tripRatingTv = tripRatingTv;
        this.tripTagsList = tripTagsList;
        this.tripTimerView = tripTimerView;
        this.tripView = tripView;
        this.phoneView = phoneView;
        this.termsView = termsView;
        this.ratingBar = ratingBar;
        this.ratingValueView = ratingValueView;
        this.toCityView = toCityView;
    }
}
