/*
 * Stand-in for the scrambled androidx.profileinstaller profile writer (androidx.profileinstaller.b_2):
 * only its diagnostics callback field b, which app.dispatch.ArgRunnable reports to.
 */
package androidx.profileinstaller;

public class b_2 {
    public final c_2.c_3 b;

    public b_2(c_2.c_3 diagnostics) {
        this.b = diagnostics;
    }
}
