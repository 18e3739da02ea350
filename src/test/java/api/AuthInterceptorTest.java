/*
 * Checks the headers and the signed search path of the app's requests against a loopback HTTP
 * server. Before each test, startRecorder binds a free port, records each request's raw path and
 * headers, answers with one fixed JSON body, and points the backend property at it; stopRecorder
 * undoes both. headersOfCitiesCall makes one blocking call and returns the headers just recorded.
 * The first test moves from guest, to offline token, to signed-in user, and the second recomputes
 * the search's access code.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.SharedPreferences;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Search;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What every request of the app's MOB Retrofit client carries: the headers api/AuthInterceptor adds
 * and the access code model/HashModel signs a trip search with. A loopback server in the test
 * records the requests, since the backend keeps no headers.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {
    private HttpServer server;
    private final List<String> paths = new ArrayList<>();
    private final List<Headers> headers = new ArrayList<>();

    @Before
    public void startRecorder() throws Exception {
        // Port 0 lets the system pick a free port, so the test never clashes with one already
        // taken.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // The handler runs on the server's threads while the test reads on its own, so both
            // lists are changed and read under the lock on paths; they grow together, so one index
            // pairs a path with its headers.
            synchronized (paths) {
                paths.add(ex.getRequestURI().getRawPath());
                headers.add(ex.getRequestHeaders());
            }
            byte[] out = "{\"status\":\"success\",\"code\":200,\"errors\":[]}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The length sent here must equal the bytes written next, or the client waits for more
            // or fails.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            // Closing ends the exchange; without it the client's blockingGet would not return.
            ex.close();
        });
        server.start();
        // The trailing slash is kept because Retrofit needs base URLs that end in one.
        System.setProperty("englizya.backend", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopRecorder() {
        // Cleared so later tests do not reach this stopped server's port.
        System.clearProperty("englizya.backend");
        server.stop(0);
    }

    private Headers headersOfCitiesCall() {
        // blockingGet returns only after the handler has answered, and it records before
        // answering, so the last entry is this call's.
        ApplicationClass.component.apiRepository().api.getCities().blockingGet();
        synchronized (paths) {
            assertEquals("/mob/search/data", paths.get(paths.size() - 1));
            return headers.get(headers.size() - 1);
        }
    }

    @Test
    public void tokenComesFromTheStoredUserElseTheOfflineTokenAndLanguageFromTheLocale() {
        SharedPreferences prefs = ApplicationClass.component.sharedPreferencesProvider.get();

        Headers guest = headersOfCitiesCall();
        // With no stored user and no offline token, no Authorization header is sent and the
        // language falls back to "ar".
        assertNull(guest.getFirst("Authorization"));
        assertEquals("ar", guest.getFirst("Accept-Language"));
        assertEquals("application/json", guest.getFirst("Accept"));
        assertEquals("26", guest.getFirst("Access-Id"));
        assertEquals("26", guest.getFirst("accessId"));
        assertEquals("26", guest.getFirst("org-id"));

        // commit writes at once, so the next request sees it; the stored "EN" comes back
        // lowercased as "en".
        prefs.edit().putString("token_offline", "offline-1").putString("locale", "EN").commit();
        Headers offline = headersOfCitiesCall();
        assertEquals("Bearer offline-1", offline.getFirst("Authorization"));
        assertEquals("en", offline.getFirst("Accept-Language"));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        UserData user = new UserData();
        user.setEmail("mona@mail.example");
        user.setAccessToken("user-7");
        UserSession.saveUserData(activity, user);
        // The offline token is changed after the user is saved, so a token is present yet the
        // user's one must win.
        prefs.edit().putString("token_offline", "offline-2").commit();
        Headers signedIn = headersOfCitiesCall();
        System.out.println("headers: guest " + guest.entrySet() + " / signed in " + signedIn.entrySet());
        assertEquals("Bearer user-7", signedIn.getFirst("Authorization"));
    }

    @Test
    public void tripSearchIsSignedWithTheSha256OfKeyTimeRouteAndDay() throws Exception {
        Search search = new Search();
        search.setFromCity(new City(4, "Cairo"));
        search.setToCity(new City(9, "Hurghada"));
        search.setDate(new Date(System.currentTimeMillis()));
        ApplicationClass.component.apiRepository().api.searchTrips(search).blockingGet();

        String path;
        synchronized (paths) {
            path = paths.get(paths.size() - 1);
        }
        System.out.println("search path: " + path);
        // /mob/{accessCode}/{accessId}/002/search/{from}/{to}/{date}/All/1/1/0/{timeStamp}
        String[] s = path.split("/");
        String day = search.getDate().getDayDate();
        // Split on "/", the leading slash gives an empty s[0] and "mob" at s[1], so s[2] is the
        // access code, s[3] the access id, s[6] to s[8] the route and day, and s[13] the
        // timestamp.
        assertEquals("26", s[3]);
        assertEquals("4", s[6]);
        assertEquals("9", s[7]);
        assertEquals(day, s[8]);
        // The timestamp is read back from the path, since the app picks it when it sends the
        // request.
        String timeStamp = s[13];
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest(("NlMzQ#a325Y1lyY0Y5U29UST0=26" + timeStamp + "4" + "9" + day).getBytes(StandardCharsets.UTF_8));
        // A BigInteger with signum 1, printed as %064x, gives lowercase hex padded to 64 digits,
        // so a hash that starts with zero bytes still compares equal.
        assertEquals(String.format("%064x", new java.math.BigInteger(1, hash)), s[2]);
    }
}
