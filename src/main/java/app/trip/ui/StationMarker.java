/*
 * Describes one station on a trip route for data binding: the boarding, its row position, its role
 * type and the icon for that role. The constructor picks the icon from the type once, and taps go
 * to the given BoardingListener.
 */
package app.trip.ui;

import androidx.databinding.ObservableInt;

import dev.selmeza.oto.englizya.model.Trip;

public final class StationMarker {
	public final ObservableInt iconRes = new ObservableInt(-1);
	/**
	 * Always overwritten by the constructor argument.
	 */
	public int type = TRANSIENT;
	public final BoardingListener listener;
	public final Trip.Boarding boarding;
	public final int position;

	public static final int TRANSIENT = 0x01;
	public static final int START = 0x02;
	public static final int GOAL = 0x04;
	/**
	 * The type values are only matched as separate switch cases in this code, never combined as
	 * bit flags.
	 */
	public static final int SELECTED = 0x03;

	public StationMarker(final Trip.Boarding boarding, final int position, final int type, final BoardingListener listener) {
		this.listener = listener;
		this.boarding = boarding;
		this.position = position;
		this.type = type;

		// Marker icon per station type; other types keep the initial -1.
		switch (type) {
			case START: {
				iconRes.set(2131231049);
				break;
			}
			case SELECTED: {
				iconRes.set(2131231003);
				break;
			}
			case GOAL: {
				iconRes.set(2131231070);
				break;
			}
			// Last case, so no break is needed.
			case TRANSIENT: {
				iconRes.set(2131230988);
			}
		}

		iconRes.notifyChange();
	}

	/**
	 * Implemented by TripListAdapter's row holder and by the presenter's listener for the whole
	 * list.
	 */
	public interface BoardingListener {
		void onBoardingSelected(final Trip.Boarding boarding, final int position);

		void onBoardingLongPressed(final Trip.Boarding boarding);
	}
}
