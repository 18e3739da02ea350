/*
 * Pages of the smart cards pager, one smart_cards_list_item per subscription card. As the pager's
 * page transformer it shrinks the pages beside the current one, which the pager's negative page
 * margin leaves in sight.
 */
package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.CardItemBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Card;

import java.util.ArrayList;
import java.util.List;

public final class CardPagerAdapter extends PagerAdapter implements ViewPager.PageTransformer {

    public final List<Card> cards = new ArrayList<>();

    public final void setItems(List<Card> items) {
        cards.clear();
        if (items != null) {
            cards.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.smart_cards_list_item, container, false);
        CardHandler handler = new CardHandler(this, binding);
        binding.setTripDetailModel(new CardViewModel(cards.get(position), position, handler));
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
        return POSITION_NONE;
    }

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(0f, 1f - 0.3f * Math.min(1f, Math.abs(position)));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    /** Holds the binding of one card page; the page's binding reaches the adapter through this$0. */
    public static final class CardHandler {
        public final CardPagerAdapter this$0;
        public final CardItemBinding binding;

        public CardHandler(CardPagerAdapter adapter, CardItemBinding binding) {
            this.this$0 = adapter;
            this.binding = binding;
        }
    }
}
