/*
 * A single shared manager reached through getManager(); attach() and setEnabled() accept calls but
 * change no state.
 */
package com.ellelor.beauty.camera.ad;

import android.app.Activity;

/**
 * Stand-in for the ad service, which is not rebuilt here: it holds no ad, so there is nothing to
 * attach or enable, and every ad step goes straight on to the page's next step.
 */
public class AdManager {
    /**
     * Created eagerly when the class loads, so every caller gets this same instance.
     */
    private static final AdManager manager = new AdManager();

    public static AdManager getManager() {
        return manager;
    }

    public void attach(Activity activity) {
    }

    public void setEnabled(boolean enabled) {
    }
}
