/*
 * Feeds a RecyclerView with a transit trip's boarding points and marks one of them as selected.
 * Each stop row gets a StopItemState whose position type depends on whether the point is first,
 * last or selected, and that type decides the row's icon. Row clicks pass from the StopItemState
 * listener, which is the holder, to pointListener. TransitLineViewModel's handler then sets
 * selectedPoint and calls notifyDataSetChanged, so every row is rebuilt with fresh types.
 */
package app.transit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;
import app.binding.IconTextBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewHolder;
import util.Preconditions;

public final class TransitStopAdapter extends RecyclerView.Adapter {

    /**
     * The list passed to the constructor becomes this field without copying, so items added to it
     * appear once the adapter is notified.
     */
    public final List<TransitTrip.Boarding.BoardingPoint> points;
    /**
     * Compared with each row's point in bind to choose the selected variants; a change shows only
     * after the rows are redrawn.
     */
    public TransitTrip.Boarding.BoardingPoint selectedPoint;
    public StopItemState.StopClickListener pointListener;

    public final class FooterViewHolder extends BaseViewHolder {

        public final ProgressBinding binding;

        public FooterViewHolder(ProgressBinding footerBinding) {
            super(footerBinding.getRoot());
            this.binding = footerBinding;
        }

        @Override
        public void bind(int i) {
            binding.executePendingBindings();
        }
    }

    public final class StopViewHolder extends BaseViewHolder implements StopItemState.StopClickListener {

        public final IconTextBinding binding;

        public StopViewHolder(IconTextBinding iconTextBinding) {
            super(iconTextBinding.getRoot());
            this.binding = iconTextBinding;
        }

        @Override
        public void bind(int i) {
            // 1 plain, 2 first, 3 first selected, 4 selected, 5 last, 6 last selected
            int positionType;
            TransitTrip.Boarding.BoardingPoint point = points.get(i);
            // First-row checks come before last-row checks, so a single-stop list gets type 2 or
            // 3, never 5 or 6. For three stops with the middle one selected, the types are 2, 4
            // and 5.
            if (i == 0 && !Preconditions.areEqual(point, TransitStopAdapter.this.selectedPoint)) {
                positionType = 2;
            } else if (Preconditions.areEqual(point, selectedPoint) && i == 0) {
                positionType = 3;
            } else if (i == points.size() - 1 && !Preconditions.areEqual(selectedPoint, point)) {
                positionType = 5;
            } else if (i == points.size() - 1 && Preconditions.areEqual(selectedPoint, point)) {
                positionType = 6;
            } else {
                // A middle row gets 4 when it is selected and 1 otherwise.
                positionType = Preconditions.areEqual(point, selectedPoint) ? 4 : 1;
            }

            // The holder is the row's listener, so clicks come back through onPointClicked.
            StopItemState stopItemState = new StopItemState(point, i, positionType, this);

            binding.setData(stopItemState);
            binding.setCount(i);
            // Applies the new state and count right away instead of on the next frame, so a
            // recycled row does not briefly show the previous stop's values.
            binding.executePendingBindings();
        }

        @Override
        public void onPointClicked(TransitTrip.Boarding.BoardingPoint boardingPoint, int i) {
            StopItemState.StopClickListener listener;
            Preconditions.checkParameterNotNull("item", boardingPoint);
            // Clicks are dropped while pointListener is null.
            if (TransitStopAdapter.this.pointListener != null) {
                listener = TransitStopAdapter.this.pointListener;
                Preconditions.checkNotNull(listener);
                listener.onPointClicked(boardingPoint, i);
            }
        }
    }

    public TransitStopAdapter(ArrayList pointList) {
        this.points = pointList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.points.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Every position reports type 1, the value onCreateViewHolder checks for to build a stop
        // row.
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bind(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkParameterNotNull("parent", viewGroup);
        if (i == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            DataBinderMapperImpl mapper = f_2.a;
            IconTextBinding iconTextBinding = DataBindingUtil.inflate(inflater, R.layout.stop_points_item, viewGroup, false, null);

            Preconditions.checkExpressionNotNull(
                    "inflate(LayoutInflater.f\u2026.context), parent, false)",
                    iconTextBinding
            );
            return new StopViewHolder(iconTextBinding);
        }

        ProgressBinding footerBinding = ProgressBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);

        Preconditions.checkExpressionNotNull(
                "inflate(LayoutInflater.f\u2026.context), parent, false)",
                footerBinding
        );

        return new FooterViewHolder(footerBinding);
    }
}
