/*
 * Shared test helpers around the app's HTTP client. start runs AppServer, post sends business_data
 * and waits for the answer, await polls a condition while idling the main looper, and newGuest
 * replaces the current user. answer and hold install, once, an interceptor on RetrofitHttpManager
 * that matches requests by their encoded URL path. For a matching path it can delay the next
 * response on a latch or replace the response body. The maps are static, so answers and held paths
 * remain in place across tests until they are removed.
 */
package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import account.UserManager;
import localserver.AppServer;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Starts the server stand-in (BaseApplication.initHttp has set up the HTTP layer) and waits on its answers. */
public final class ServerSupport {
    /**
     * Concurrent maps, because the interceptor reads them on the HTTP client's threads while tests
     * write them from the test thread.
     */
    private static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();
    private static final Map<String, CountDownLatch> HELD = new ConcurrentHashMap<>();
    /**
     * Read and set only inside the synchronized intercept, so the interceptor is added at most
     * once.
     */
    private static boolean intercepting;

    private ServerSupport() {
    }

    /** Until it is set back to null, the app's requests to this path get this answer instead of the server's. */
    public static void answer(String path, String body) {
        // The first call to answer or hold installs the interceptor.
        intercept();
        if (body == null) {
            ANSWERS.remove(path);
        } else {
            ANSWERS.put(path, body);
        }
    }

    /** The next answer to this path waits until the latch returned is counted down. */
    public static CountDownLatch hold(String path) {
        intercept();
        CountDownLatch latch = new CountDownLatch(1);
        // One latch per path: a second hold on the same path replaces the first latch.
        HELD.put(path, latch);
        return latch;
    }

    private static synchronized void intercept() {
        if (intercepting) {
            return;
        }
        intercepting = true;
        RetrofitHttpManager.getInstance().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            // The latch is removed as it is read, so it delays only one request and later requests
            // to the path pass straight through.
            CountDownLatch held = HELD.remove(path);
            try {
                if (held != null) {
                    // Waits at most 10 s; the result of await is ignored, so after a timeout the
                    // request simply proceeds.
                    held.await(10, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                // An interrupted wait becomes an IOException, the checked exception an OkHttp
                // interceptor may throw.
                throw new IOException(e);
            }
            String body = ANSWERS.get(path);
            // With no registered body the real chain runs; otherwise a 200 JSON response is built
            // without any network call.
            return body == null ? chain.proceed(chain.request()) : new Response.Builder().request(chain.request())
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        });
    }

    public static void start() throws Exception {
        AppServer.start();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 s from the first check.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs callbacks queued on the main looper; the 5 ms sleep lets the HTTP
            // threads make progress between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Checked once more after the loop, so a condition that became true at the deadline
        // passes; otherwise the test fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Posts business_data to a server path and waits for the answer, as the app's screens do. */
    public static String post(String url, String businessData) throws InterruptedException {
        String[] answer = new String[1];
        // Only onSuccess is overridden, so a failed request leaves answer[0] null and post ends in
        // await's timeout.
        RetrofitHttpManager.post(url).params("business_data", businessData).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    /** A new guest user, the one UserManager holds. */
    public static void newGuest() throws InterruptedException {
        // The logging-out flag is set before refreshUserInfo; the wait on its callback means the
        // new guest is in UserManager when this returns.
        UserManager.getInstance().setLoggingOut(true);
        boolean[] done = new boolean[1];
        UserManager.getInstance().refreshUserInfo(() -> done[0] = true);
        await(() -> done[0]);
    }
}
