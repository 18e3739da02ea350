package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.trips.ProfileData;
import de.hdodenhof.circleimageview.CircleImageView;

/** The views and variables of trip_list_item that its binding reads. */
public abstract class DataBindingBase extends ViewDataBinding {
    public final TextView arrivalTimeTv;
    public final TextView departureTimeTv;
    public final ImageView onlineIm;
    public final TextView onlineTv;
    public final ImageView busTypeIm;
    public final TextView tripIdTv;
    public final CircleImageView companyIm;
    public final TextView companyNameTv;
    public final ImageView seatsIm;
    public final TextView availableSeatsTv;
    public final LinearLayout facilitiesLo;
    public final TextView boardingPointTv;
    public final ImageView favoriteIm;
    public final TextView userNameTv;
    public final ImageView locationIm;
    public final TextView offerTv;
    public final TextView offlineTv;
    public final TextView oldPriceTv;
    public final TextView priceTv;
    public final TextView rateTv;
    public final RecyclerView tripListRv;
    public final TextView toCityTv;
    public final TextView travelHoursTv;
    public final TextView tripClassTv;
    public String userName;
    public ProfileData user;

    protected DataBindingBase(Object bindingComponent, View root, TextView arrivalTimeTv, TextView departureTimeTv, ImageView onlineIm, TextView onlineTv, ImageView busTypeIm, TextView tripIdTv, CircleImageView companyIm, TextView companyNameTv, ImageView seatsIm, TextView availableSeatsTv, LinearLayout facilitiesLo, TextView boardingPointTv, ImageView favoriteIm, TextView userNameTv, ImageView locationIm, TextView offerTv, TextView offlineTv, TextView oldPriceTv, TextView priceTv, TextView rateTv, RecyclerView tripListRv, TextView toCityTv, TextView travelHoursTv, TextView tripClassTv) {
        super(bindingComponent, root, 13);
        this.arrivalTimeTv = arrivalTimeTv;
        this.departureTimeTv = departureTimeTv;
        this.onlineIm = onlineIm;
        this.onlineTv = onlineTv;
        this.busTypeIm = busTypeIm;
        this.tripIdTv = tripIdTv;
        this.companyIm = companyIm;
        this.companyNameTv = companyNameTv;
        this.seatsIm = seatsIm;
        this.availableSeatsTv = availableSeatsTv;
        this.facilitiesLo = facilitiesLo;
        this.boardingPointTv = boardingPointTv;
        this.favoriteIm = favoriteIm;
        this.userNameTv = userNameTv;
        this.locationIm = locationIm;
        this.offerTv = offerTv;
        this.offlineTv = offlineTv;
        this.oldPriceTv = oldPriceTv;
        this.priceTv = priceTv;
        this.rateTv = rateTv;
        this.tripListRv = tripListRv;
        this.toCityTv = toCityTv;
        this.travelHoursTv = travelHoursTv;
        this.tripClassTv = tripClassTv;
    }

    public abstract void setUserName(String userName);

    public abstract void setUser(ProfileData user);
}
