package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.ticket.ProfileViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import dev.selmeza.oto.englizya.ui.custom.ScaleLinearLayout;

/** The views and variables of transit_ticket_details_list_item that its binding reads. */
public abstract class TicketDetailBinding extends ViewDataBinding {
    public final TextView busNoTv;
    public final CircleImageView companyImageIv;
    public final TextView companyNameTv;
    public final TextView tripDateTv;
    public final TextView driverTv;
    public final TextView fromStationTv;
    public final ImageView barcodeIm;
    public final TextView priceTv;
    public final ScaleLinearLayout rootLayout;
    public final TextView ticketTimeTv;
    public final TextView toStationTv;
    public final TextView tripNameTv;
    public final TextView barcodeValueTv;
    public ProfileViewModel profile;

    protected TicketDetailBinding(Object bindingComponent, View root, TextView busNoTv, CircleImageView companyImageIv, TextView companyNameTv, TextView tripDateTv, TextView driverTv, TextView fromStationTv, ImageView barcodeIm, TextView priceTv, ScaleLinearLayout rootLayout, TextView ticketTimeTv, TextView toStationTv, TextView tripNameTv, TextView barcodeValueTv) {
        super(bindingComponent, root, 1);
        this.busNoTv = busNoTv;
        this.companyImageIv = companyImageIv;
        this.companyNameTv = companyNameTv;
        this.tripDateTv = tripDateTv;
        this.driverTv = driverTv;
        this.fromStationTv = fromStationTv;
        this.barcodeIm = barcodeIm;
        this.priceTv = priceTv;
        this.rootLayout = rootLayout;
        this.ticketTimeTv = ticketTimeTv;
        this.toStationTv = toStationTv;
        this.tripNameTv = tripNameTv;
        this.barcodeValueTv = barcodeValueTv;
    }

    public abstract void setProfile(ProfileViewModel profile);
}
