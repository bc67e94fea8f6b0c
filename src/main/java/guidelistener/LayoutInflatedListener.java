package guidelistener;

import android.view.View;

import com.app.hubert.guide.core.u3d75_2;

/**
 * Told when a guide page's layout is shown, to place and fill it.
 */
public interface LayoutInflatedListener {
    void onLayoutInflated(View view, u3d75_2 controller);
}
