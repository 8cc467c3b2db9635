package com.ellelor.beauty.camera.util;

import com.ellelor.beauty.camera.App;

/**
 * What the app sets up at its start.
 */
public class AppInitializer {

    public static void init(App app) {
    }
}
