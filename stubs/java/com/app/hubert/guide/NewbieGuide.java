// Stand-in for NewbieGuide (com.app.hubert.guide, not served): the entry point.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;

public final class NewbieGuide {
    private NewbieGuide() {
    }

    public static Controller.Builder with(Activity activity) {
        return new Controller.Builder(activity);
    }
}
