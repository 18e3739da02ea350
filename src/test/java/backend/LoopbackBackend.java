package backend;

import android.app.Activity;

import app.annotations.NameAliasStrategy;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;

/** The tests' loopback backend: a fresh BackendServer per test, with the app's URLs pointed at it. */
public class LoopbackBackend extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() {
        server = BackendServer.start(0);
        System.setProperty("englizya.backend", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("englizya.backend");
        server.stop();
    }

    public BackendServer server() {
        return server;
    }

    /** Marks a pending booking or payment paid by its reference, as a paid Fawry code would be. */
    public boolean markPaid(String reference) {
        synchronized (server) {
            BackendServer.Booking b = server.bookings.get(reference);
            if (b != null && "pending".equals(b.status)) {
                b.status = "booked";
                b.paid = b.total;
                return true;
            }
            BackendServer.Payment p = server.payments.get(reference);
            if (p != null && p.status != 1) {
                server.credit(p);
                return true;
            }
            return false;
        }
    }

    /** Logs in at the backend and keeps the answer the way the login screen does. */
    public static UserData logIn(BackendServer server, Activity activity, String email, String password) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "mob/agent/login")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        UserData user = NameAliasStrategy.create().fromJson(data, UserData.class);
        UserSession.saveUserData(activity, user);
        return user;
    }

    /** Runs the main looper until done holds, at most rounds times 50 ms; tells whether it holds. */
    public static boolean waitFor(int rounds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** Waits up to 5 s for done, then runs what the main looper still has. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(100, done);
        ShadowLooper.idleMainLooper();
    }

    /** Waits up to 5 s for done and fails the test if it never holds. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        assertTrue(waitFor(100, done));
    }
}
