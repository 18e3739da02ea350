/*
 * Feeds a ViewPager with one data-bound page per card and also scales pages as they scroll.
 * instantiateItem inflates a page and adds it to the container, then wraps it in a CardViewHolder
 * and binds it to the card at that position. The bound CardItemViewModel gets the adapter's shared
 * bookState and the holder as its listener. Card changes must go through replaceCards or setItems,
 * which refill the list and call the base class's notify.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseViewHolder;

import app.binding.ItemDetailBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.custom.ScaleLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pager adapter for showing subscription cards.
 */
public final class SubscriptionCardPagerAdapter extends PagerAdapter implements ViewPager.PageTransformer {
    /**
     * Holds the very list passed to the constructor, so replaceCards clears and refills the
     * caller's list too.
     */
    public final List<Card> cards;
    /**
     * Maps each page position to its holder, and a newer page at the same position overwrites the
     * older one. destroyItem does not remove entries.
     */
    public final HashMap holders = new HashMap();
    /**
     * Null until a caller sets it; each bind passes the current value into the item view model.
     */
    public ObservableField<Book> bookState;
    public PagerListener listener;

    public SubscriptionCardPagerAdapter(final ArrayList cards) {
        this.cards = cards;
    }

    @Override
    public void transformPage(final View view, final float pos) {
        // Shrinks pages by 30% per page of distance from the centre: pos 0.5 gives 0.85, pos -1
        // gives 0.7, and pos 4 gives -0.2.
        final float scale = pos > 0.0F ? 1.0F - (0.3F * pos) : 1.0F + (0.3F * pos);
        // Negative scales are clamped to zero, so far-off pages collapse instead of flipping.
        final float v = scale < 0.0F ? 0.0F : scale;
        ((ScaleLinearLayout)view).setScaleX(v);
        ((ScaleLinearLayout)view).setScaleY(v);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return this.cards.size();
    }

    @Override
    public int getItemPosition(final Object object) {
        // -2 is PagerAdapter.POSITION_NONE, which makes ViewPager destroy and recreate every page
        // after a data change.
        return -2;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        final ItemDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.subscription_card_list_item, container, false);
        // The layout is inflated a second time; that view is not used.
        final LayoutInflater extraInflater = LayoutInflater.from(container.getContext());
        final View extraView = extraInflater.inflate(R.layout.subscription_card_list_item, container, false);
        final CardViewHolder holder = new CardViewHolder(binding);
        // The container's tag is overwritten by each new page, so it holds the most recently
        // created page root.
        container.setTag(binding.container);
        container.addView((View)binding.container, 0);
        // Binding happens after the view is attached, and position must be below getCount for
        // cards.get to succeed.
        holder.bind(position);
        this.holders.put(position, holder);
        return binding.container;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // instantiateItem returns the page view itself, so the key and the view are the same
        // object.
        return view.equals(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Throwing null raises a NullPointerException, so any call to this override fails.
        throw null;
    }

    public void h() {

    }

    public void i() {

    }

    public final void replaceCards(List<Card> cards) {
        this.cards.clear();
        this.cards.addAll(cards);
        // Calls the base implementation directly, because this class's override throws.
        super.notifyDataSetChanged();
    }

    /** The same call under the name the payment screen's binding makes it by. */
    public final void setItems(List<Card> cards) {
        replaceCards(cards);
    }

    public interface PagerListener {

    }

    /**
     * Binds one page to a fresh CardItemViewModel and serves as that item's listener.
     */
    public final class CardViewHolder extends BaseViewHolder implements CardItemViewModel.CardItemListener {
        public final ItemDetailBinding binding;
        /** The pager adapter, as a card item's binding reaches its listener. */
        public final SubscriptionCardPagerAdapter adapter = SubscriptionCardPagerAdapter.this;

        public CardViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(final int pos) {
            final Card card = SubscriptionCardPagerAdapter.this.cards.get(pos);
            final CardItemViewModel viewModel = new CardItemViewModel(card,
                                                                      pos,
                                                                      SubscriptionCardPagerAdapter.this.bookState,
                                                                      this);
            this.binding.setViewModel(viewModel);
            // Applies the new view model at once, so the page shows the card before it is
            // displayed.
            this.binding.executePendingBindings();
        }
    }


}
