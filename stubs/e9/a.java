/*
 * Stand-in for Play services' internal logger type (scrambled name e9.a): a tag for android.util.Log.
 */
package e9;

public final class a {
    public final String tag;

    public a(String tag) {
        this.tag = tag;
    }
}
