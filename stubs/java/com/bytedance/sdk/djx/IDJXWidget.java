// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: a player the app shows through its fragment.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    /** Seeks the playing episode to the given millisecond. */
    void seekTo(int millis);

    /** Jumps to an episode (1-based). */
    void setCurrentDramaIndex(int index);

    void destroy();
}
