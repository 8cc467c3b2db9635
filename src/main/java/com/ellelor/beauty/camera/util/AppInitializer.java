/*
 * Runs at app start and hands the policy_server_url string resource to p.setBaseUrl.
 */
package com.ellelor.beauty.camera.util;

import com.ellelor.beauty.camera.App;
import com.ellelor.camera.R;

import h.f.i.p;

/**
 * What the app sets up at its start.
 */
public class AppInitializer {

    public static void init(App app) {
        p.setBaseUrl(app.getString(R.string.policy_server_url));
    }
}
