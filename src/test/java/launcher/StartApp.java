/*
 * Starts the app from its launcher intent and walks through the privacy dialog, home, each bottom
 * tab, settings, withdraw and records. A PNG of each step is saved. shoot idles the main looper,
 * lays the given view out at 720x1280, draws it into a bitmap and writes the file. open builds
 * whichever activity the previous screen started, so the steps must run in this order, each
 * consuming the intent the one before it recorded. Native graphics mode makes the drawing produce
 * real pixels.
 */
package launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;


import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.withdraw.PersonalSettingsFragment;
import com.dalnora.pack.view.BottomNavigationView;
import com.ixvidex.kdjc.R;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import testsupport.ServerSupport;

/**
 * The start command (see README): the app started the way Android starts it, with a screenshot of
 * each step under target/screenshots. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * A relative path, so the screenshots land under the directory the run starts in.
     */
    private static final File OUT = new File("target/screenshots");

    private static void shoot(View view, String name) throws Exception {
        // Idles first so pending posts, such as fragment transactions and adapter updates, run
        // before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Created on every call and harmless if it already exists; a file with the same step name
        // is overwritten.
        OUT.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + new File(OUT, name + ".png"));
    }

    @Test
    public void start() throws Exception {
        // Only the server is started here; the app creates its own user as it starts up.
        ServerSupport.start();
        Context context = RuntimeEnvironment.getApplication();
        // Resolved through the package manager so the run follows whatever the manifest declares
        // as the launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The dialog shown on start is the privacy dialog; it is accepted so the flow can go on.
        Dialog privacy = ShadowDialog.getLatestDialog();
        shoot(privacy.getWindow().getDecorView(), "1-privacy");
        privacy.findViewById(R.id.dialog_ok).performClick();
        ServerSupport.await(() -> shadowOf(welcome).peekNextStartedActivity() != null); // once the config came

        Intent next = shadowOf(welcome).getNextStartedActivity();
        // The welcome screen must hand over to HomeActivity.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shoot(home.getWindow().getDecorView(), "2-home");
        ViewGroup content = home.findViewById(android.R.id.content);
        // Walks backwards because a click can remove the popup from content, which would shift the
        // indexes of later children.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) {
                content.getChildAt(i).performClick(); // a tap beside the 7-day sign-in popup closes it
            }
        }
        shoot(home.getWindow().getDecorView(), "2-home-popup-closed");
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        // One screenshot per tab, named by its index and its key.
        for (int i = 0; i < BottomNavigationView.KEYS.length; i++) {
            tabs.getChildAt(i).performClick();
            shoot(home.getWindow().getDecorView(), "3-tab-" + i + "-" + BottomNavigationView.KEYS[i]);
        }

        // Settings is started from home, and open consumes that start.
        PersonalSettingsFragment.Companion.startActivity(home);
        shoot(open(home).getWindow().getDecorView(), "4-settings");
        // Goes back to tab 0 and idles so tv_with_btn is present before it is tapped.
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_with_btn).performClick(); // the theater's title bar
        Activity withdraw = open(home);
        shoot(withdraw.getWindow().getDecorView(), "5-withdraw");
        withdraw.findViewById(R.id.tv_records).performClick();
        Activity records = open(withdraw);
        // Gives the records screen time to load before its screenshot; shoot itself only idles the
        // looper.
        Thread.sleep(300);
        shoot(records.getWindow().getDecorView(), "6-records");
    }

    /** The activity the given one started, created and resumed. */
    private static Activity open(Activity from) throws Exception {
        // Takes, and so consumes, the next intent the activity started, then builds that class
        // with the same intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }
}
