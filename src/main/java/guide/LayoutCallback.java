package guide;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

/**
 * Told when a guide page's layout is shown, to place and fill it.
 */
public abstract class LayoutCallback implements OnLayoutInflatedListener {
    public abstract void onLayout(View view, Controller controller);

    @Override
    public final void onLayoutInflated(View view, Controller controller) {
        onLayout(view, controller);
    }
}
