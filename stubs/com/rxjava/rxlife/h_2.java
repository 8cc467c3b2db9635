// Stand-in for RxLife (rxlife, obfuscated build; no registry serves it): c(owner) binds a call to the
// owner's lifecycle, so that its answer reaches the main thread only while the owner is not destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class h_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }

    public void post(Runnable answer) {
        MAIN.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) answer.run();
        });
    }
}
