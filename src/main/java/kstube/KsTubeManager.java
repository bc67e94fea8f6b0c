/*
 * A single shared instance that asks the Kuaishou SDK's load manager for the drama page of a scene
 * and returns whatever the manager gives back.
 */
package kstube;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

/**
 * Loads the Kuaishou drama page for a scene.
 */
public final class KsTubeManager {
    private static final KsTubeManager INSTANCE = new KsTubeManager();

    private KsTubeManager() {
    }

    public static KsTubeManager getInstance() {
        return INSTANCE;
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return KsAdSDK.getLoadManager().loadTubePage(scene, param);
    }
}
