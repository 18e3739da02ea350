/*
 * Lists boarding stations as bare TextView rows, one for each Trip.Boarding in items. Each row's
 * text is built from the station name and the boarding-time name.
 */
package app.trips;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.selmeza.oto.englizya.model.Trip;

import java.util.ArrayList;
import java.util.List;

/**
 * The boarding stations of one search-result row, one line each: station and boarding time.
 */
public final class TripAdapter extends RecyclerView.Adapter<TripAdapter.StationHolder> {
    /**
     * Starts empty; the row count is always its size.
     */
    public final List items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public StationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StationHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(StationHolder holder, int position) {
        Trip.Boarding boarding = (Trip.Boarding) items.get(position);
        // A missing boarding point or time model becomes an empty string instead of a null
        // dereference.
        String station = boarding.getBoardingPoint() != null ? boarding.getBoardingPoint().getName() : "";
        String time = boarding.getTimeModel() != null ? boarding.getTimeModel().getName() : "";
        // The time follows after two spaces only when it is non-empty. Station "A" with time
        // "9:00" shows "A  9:00"; with no time it shows just "A".
        holder.label.setText(time == null || time.isEmpty() ? station : station + "  " + time);
    }

    public static final class StationHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public StationHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
