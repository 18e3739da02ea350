/*
 * Stand-in for the Facebook SDK's ProfileTracker (scrambled name z5.i0_2): b() starts tracking,
 * a(profile) receives each new current profile.
 */
package z5;

import com.facebook.Profile;

public abstract class i0_2 {
    public abstract void a(Profile profile);

    public final void b() {
        h0_2.d.a().trackers.add(this);
    }
}
