/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a disk cache for fetch requests; b gives the cached file of a request (or null), d loads a
 * request and reports to the callback.
 */
package e5;

import java.io.File;

public interface a {
    File b(a5.f_2 request);

    void d(a5.f_2 request, c5.g callback);
}
