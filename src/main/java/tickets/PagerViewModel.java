package tickets;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.base.BasePresenter;

import dev.selmeza.oto.englizya.model.response.transit.SimpleTransitTicket;

import gallery.ImagePagerAdapter;

import java.util.List;

/** View model of the transit tickets screen: the tickets shown in the pager and its page number. */
public final class PagerViewModel extends BasePresenter<Object> {

    public final ObservableField<List<SimpleTransitTicket>> imageList = new ObservableField<>();
    public final ObservableInt currentPage = new ObservableInt(1);
    public final ImagePagerAdapter adapter = new ImagePagerAdapter();

    public final void showTickets(List<SimpleTransitTicket> tickets) {
        currentPage.set(1);
        imageList.set(tickets);
        imageList.notifyChange();
    }
}
