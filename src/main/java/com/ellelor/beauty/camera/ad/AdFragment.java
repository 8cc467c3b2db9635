/*
 * Fragment counterpart of AdActivity: subclasses override onFragmentReady() to go on with their
 * own setup, which showAd() calls at once. showFeedAd() leaves its container untouched.
 */
package com.ellelor.beauty.camera.ad;

import android.widget.FrameLayout;

import com.ellelor.beauty.camera.base.BaseFragment;

/**
 * A page part with ad slots. There is no ad (see AdActivity): showAd() goes straight on to
 * onFragmentReady() and the feed container stays empty.
 */
public abstract class AdFragment extends BaseFragment {

    public void showAd() {
        onFragmentReady();
    }

    protected void onFragmentReady() {
    }

    public void showFeedAd(FrameLayout container) {
    }
}
