package guidelistener;

import com.app.hubert.guide.core.u3d75_2;

/**
 * Told when a guide shows and when it goes.
 */
public interface GuideChangedListener {
    void onShowed(u3d75_2 controller);

    void onRemoved(u3d75_2 controller);
}
