package trips;

import dev.selmeza.oto.englizya.model.Trip;

/** One boarding point row of a list: the boarding, its position, and who is told of a tap on it. */
public final class BoardingItemClick {

    /** Told which boarding point was tapped. */
    public interface Callback {
        void onBoardingClick(Trip.Boarding boarding, int position);
    }

    public final Trip.Boarding boarding;
    public final int position;
    public final Callback callback;

    public BoardingItemClick(Trip.Boarding boarding, int position, Callback callback) {
        this.boarding = boarding;
        this.position = position;
        this.callback = callback;
    }
}
