/*
 * Launches a multiple-permission request on the activity's result registry and runs onGranted only
 * when every permission comes back granted. A single denial leaves it uncalled, and there is no
 * other callback.
 */
package com.ellelor.beauty.camera.util;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks for permissions and runs onGranted once all of them are granted.
 */
public class PermissionRequester {

    public static void request(ComponentActivity activity, Runnable onGranted, String... permissions) {
        // Registered with the registry itself: registerForActivityResult refuses a started activity,
        // and callers ask later, e.g. from a dialog.
        activity.getActivityResultRegistry()
                .register("permissions", new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // The result maps each permission to whether it was granted.
                    if (!result.containsValue(false)) {
                        onGranted.run();
                    }
                })
                .launch(permissions);
    }
}
