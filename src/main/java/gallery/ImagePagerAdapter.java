/*
 * Pages of the transit tickets pager, one transit_ticket_details_list_item per ticket. As the
 * pager's page transformer it shrinks and fades the pages beside the current one, which the
 * pager's negative page margin leaves in sight.
 */
package gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.TransitTicketDetailsListItemBinding;
import app.ticket.ProfileViewModel;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.transit.SimpleTransitTicket;

import java.util.ArrayList;
import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter implements ViewPager.PageTransformer {

    public final List<SimpleTransitTicket> items = new ArrayList<>();

    /**
     * Copies the tickets into items instead of keeping the caller's list; null simply leaves the
     * pager empty.
     */
    public final void setItems(List<SimpleTransitTicket> tickets) {
        items.clear();
        if (tickets != null) {
            items.addAll(tickets);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page gets a fresh binding with a ProfileViewModel for its ticket; the page view
        // itself is returned as the key, which isViewFromObject matches by identity.
        TransitTicketDetailsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.transit_ticket_details_list_item, container, false);
        binding.setProfile(new ProfileViewModel(items.get(position)));
        binding.executePendingBindings();
        View page = binding.getRoot();
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // no page keeps a ticket from an earlier setItems.
        return POSITION_NONE;
    }

    @Override
    public void transformPage(View page, float position) {
        // position is the page's offset from the centre in pages; clamping at 1 keeps pages
        // further away the same as adjacent ones. For example at 0.5 the page is scaled to 0.925
        // and faded to 0.8; at 1 or beyond, to 0.85 and 0.6.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.4f * distance);
    }
}
