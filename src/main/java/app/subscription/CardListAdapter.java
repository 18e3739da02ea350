/*
 * Feeds a RecyclerView from a list of cards, where each non-null card becomes a data-bound row and
 * each null entry becomes a progress row. getItemViewType picks type 1 or 2 from the entry,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the position to the
 * holder's bind. A card holder wraps its card in a CardSelection with itself as the listener, then
 * passes any selection on to the adapter's cardListener.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;
import app.binding.TripInfoBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Card;

import app.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class CardListAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list object itself, not a copy, so changes made to it elsewhere appear
     * only after the adapter is notified.
     */
    public final List<Card> cards;
    /**
     * Card selections are dropped while this is null.
     */
    public CardSelection.CardSelectListener cardListener;

    public final class CardViewHolder extends BaseViewHolder implements CardSelection.CardSelectListener {

        public final TripInfoBinding binding;

        public CardViewHolder(TripInfoBinding tripInfoBinding) {
            super(tripInfoBinding.getRoot());
            this.binding = tripInfoBinding;
        }

        @Override
        public void bind(int position) {
            Card card = cards.get(position);
            // The position is the one passed to bind, so it is the same index used to read cards.
            CardSelection cardSelection = new CardSelection(card, position, this);

            binding.setInfo(cardSelection);
            binding.executePendingBindings();
        }

        @Override
        public void onCardSelected(Card card, int position) {
            CardSelection.CardSelectListener listener;
            if (cardListener != null) {
                listener = CardListAdapter.this.cardListener;
                listener.onCardSelected(card, position);
            }
        }
    }

    public final class FooterViewHolder extends BaseViewHolder {
        public final ProgressBinding binding;

        public FooterViewHolder(ProgressBinding footerBinding) {
            super(footerBinding.getRoot());
            this.binding = footerBinding;
        }

        @Override
        public void bind(int position) {
            this.binding.executePendingBindings();
        }
    }

    public CardListAdapter(ArrayList cards) {
        this.cards = cards;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TripInfoBinding tripInfoBinding;
        ProgressBinding footerBinding;

        // Type 1 comes from a non-null card; any other type, in practice 2, gets a progress row.
        if (i == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
            tripInfoBinding = DataBindingUtil.inflate(inflater, R.layout.subscription_list_item, viewGroup, false, null);
            return new CardViewHolder(tripInfoBinding);
        }

        footerBinding = ProgressBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new FooterViewHolder(footerBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bind(i);
    }

    @Override
    public int getItemViewType(int i) {
        // For example, a list [cardA, cardB, null] gives types 1, 1, 2, so its last row shows
        // progress and bind is never run for the null card.
        return (this.cards.get(i) != null) ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }
}
