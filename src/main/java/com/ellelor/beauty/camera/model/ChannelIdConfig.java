/*
 * Reads the channel string resource through App.getInstance(), so App must exist before this is
 * called.
 */
package com.ellelor.beauty.camera.model;

import com.ellelor.beauty.camera.App;
import com.ellelor.camera.R;

/**
 * The channel the app was published through.
 */
public class ChannelIdConfig {

    public static String getValue() {
        return App.getInstance().getString(R.string.channel);
    }
}
