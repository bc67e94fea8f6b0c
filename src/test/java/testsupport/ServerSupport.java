package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;

import java.util.function.BooleanSupplier;

import account.UserManager;
import localserver.AppServer;

/** Starts the server stand-in (BaseApplication.initHttp has set up the HTTP layer) and waits on its answers. */
public final class ServerSupport {
    private ServerSupport() {
    }

    public static void start() throws Exception {
        AppServer.start();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Posts business_data to a server path and waits for the answer, as the app's screens do. */
    public static String post(String url, String businessData) throws InterruptedException {
        String[] answer = new String[1];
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
        UserManager.getInstance().setLoggingOut(true);
        boolean[] done = new boolean[1];
        UserManager.getInstance().refreshUserInfo(() -> done[0] = true);
        await(() -> done[0]);
    }
}
