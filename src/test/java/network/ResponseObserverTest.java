package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.callback.ApiCallback;
import app.error.ServerError;

import backend.BackendServer;
import backend.LoopbackBackend;

import com.sun.net.httpserver.HttpServer;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.City;

import io.reactivex.Single;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * How an answer reaches a screen through the app's RequestExecutor (real Retrofit client from
 * ApplicationClass.component): codes 200, 202 and 2020 hand the data to onSuccess, an error answer
 * (with or without messages) or an HTTP error hands onError a ServerError list. 200 and refusals
 * come from the loopback backend; 202, 2020 and HTTP errors with a body from a small server in the
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseObserverTest {
    private BackendServer backend;
    private HttpServer server;
    private volatile int status;
    private volatile String body;

    private Object data;
    private List errors;

    @After
    public void stop() {
        System.clearProperty("englizya.backend");
        if (backend != null) backend.stop();
        if (server != null) server.stop(0);
    }

    private void call(Single request) throws Exception {
        data = null;
        errors = null;
        ApplicationClass.component.apiRepository().callApi(request, new ApiCallback() {
            @Override
            public void onSuccess(Object d) {
                data = d;
            }

            @Override
            public void onError(List e) {
                errors = e;
            }
        });
        LoopbackBackend.waitFor(100, () -> data != null || errors != null);
    }

    private String firstError() {
        assertNull(data);
        assertNotNull(errors);
        assertEquals(1, errors.size());
        return ((ServerError) errors.get(0)).getMessage();
    }

    @Test
    public void backendSuccessGivesTheDataAndARefusalGivesItsMessage() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("englizya.backend", backend.baseUrl());
        RequestExecutor executor = ApplicationClass.component.apiRepository();

        call(executor.api.getCities());
        assertNull(errors);
        assertTrue(((List) data).get(0) instanceof City);

        call(executor.api.getCurrentUser());
        assertEquals("Unauthenticated.", firstError());
    }

    @Test
    public void codes202And2020SucceedAndHttpErrorsBecomeServerErrors() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        System.setProperty("englizya.backend", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        RequestExecutor executor = ApplicationClass.component.apiRepository();

        for (int code : new int[] {202, 2020}) {
            status = 200;
            body = "{\"status\":\"success\",\"code\":" + code + ",\"errors\":[],\"data\":[{\"id\":7,\"name\":\"Luxor\"}]}";
            call(executor.api.getCities());
            assertNull(errors);
            assertEquals("Luxor", ((City) ((List) data).get(0)).getName());
        }

        status = 200;
        body = "{\"status\":\"error\",\"code\":500,\"errors\":[]}";
        call(executor.api.getCities());
        assertEquals(new ServerError().getMessage(), firstError());

        status = 422;
        body = "{\"status\":\"error\",\"code\":422,\"message\":\"Invalid\",\"errors\":[\"The org field is required.\"]}";
        call(executor.api.getCities());
        assertEquals("The org field is required.", firstError());

        status = 404;
        body = "{}";
        call(executor.api.getCities());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_not_found), firstError());

        server.stop(0);
        server = null;
        call(executor.api.getCities());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_in_internet_connection), firstError());
    }
}
