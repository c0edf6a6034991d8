package com.peltefen.drivers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A local server that answers "METHOD path" with the given code and body, and keeps what it received. */
public class FakeBackend extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    public final List<RecordedRequest> received = new CopyOnWriteArrayList<>();

    /** Starts the server and points the app at it through its setting. */
    public FakeBackend start() throws IOException {
        server.setDispatcher(this);
        server.start();
        System.setProperty("backend.url", server.url("/").toString());
        return this;
    }

    public FakeBackend answer(String methodAndPath, int code, String body) {
        answers.put(methodAndPath, new MockResponse().setResponseCode(code).setBody(body == null ? "" : body));
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        received.add(request);
        String key = request.getMethod() + " " + request.getRequestUrl().encodedPath();
        MockResponse answer = answers.get(key);
        return answer != null ? answer : new MockResponse().setResponseCode(404).setBody("{\"message\":\"Not found: " + key + "\"}");
    }

    /** The first request received for "METHOD path", or null. */
    public RecordedRequest request(String methodAndPath) {
        for (RecordedRequest request : received) {
            if (methodAndPath.equals(request.getMethod() + " " + request.getRequestUrl().encodedPath())) return request;
        }
        return null;
    }

    /** Runs the main looper until the condition holds: answers arrive on other threads. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            Thread.sleep(20);
        }
    }

    public void stop() throws IOException {
        server.shutdown();
        System.clearProperty("backend.url");
    }
}
