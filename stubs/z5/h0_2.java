/*
 * Stand-in for the Facebook SDK's ProfileManager (scrambled name z5.h0_2): d.a() the shared
 * instance, c the current profile; setting it tells the started profile trackers.
 */
package z5;

import com.facebook.Profile;

import java.util.ArrayList;
import java.util.List;

public final class h0_2 {
    public static final Companion d = new Companion();
    private static h0_2 instance;

    public Profile c;
    public final List<i0_2> trackers = new ArrayList<>();

    public final void setCurrentProfile(Profile profile, boolean notify) {
        this.c = profile;
        if (notify) {
            for (i0_2 tracker : new ArrayList<>(trackers)) {
                tracker.a(profile);
            }
        }
    }

    public static final class Companion {
        public final synchronized h0_2 a() {
            if (instance == null) {
                instance = new h0_2();
            }
            return instance;
        }

        public final h0_2 getInstance() {
            return a();
        }
    }
}
