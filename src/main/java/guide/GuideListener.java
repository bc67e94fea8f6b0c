/*
 * GuideBuilder calls one of these once, when its guide is removed, and passes the guide's
 * Controller.
 */
package guide;

import com.app.hubert.guide.core.Controller;

/**
 * Told how a guide ended: skipped (it closed by itself) or finished.
 */
public interface GuideListener {
    void onSkip(Controller controller);

    void onFinish(Controller controller);
}
