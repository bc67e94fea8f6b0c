package guide;

import android.app.Activity;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.core.u3d75_2;
import com.app.hubert.guide.listener.OnGuideChangedListener;

import guidelistener.GuideChangedListener;

/**
 * Launches a guide, called under escaped names: its label (㭺), whether it shows every time (ᮛ), a
 * page (㵵), who is told when it shows and goes (䁒), and show (㶵).
 */
public final class GuideLauncher {
    private final Controller.Builder builder;

    private GuideLauncher(Activity activity) {
        builder = NewbieGuide.with(activity);
    }

    public static GuideLauncher with(Activity activity) {
        return new GuideLauncher(activity);
    }

    public GuideLauncher 㭺(String label) {
        builder.setLabel(label);
        return this;
    }

    public GuideLauncher ᮛ(boolean alwaysShow) {
        builder.alwaysShow(alwaysShow);
        return this;
    }

    public GuideLauncher 㵵(com.app.hubert.guide.model.u3d75_2 page) {
        builder.addGuidePage(page.page());
        return this;
    }

    public GuideLauncher 䁒(GuideChangedListener listener) {
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {
                listener.onShowed(new u3d75_2(controller));
            }

            @Override
            public void onRemoved(Controller controller) {
                listener.onRemoved(new u3d75_2(controller));
            }
        });
        return this;
    }

    public u3d75_2 㶵() {
        return new u3d75_2(builder.show());
    }
}
