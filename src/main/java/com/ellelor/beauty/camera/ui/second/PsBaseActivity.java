/*
 * Base for editing pages. initViews() stores the activity and calls initView(), and getPicture()
 * reads the path from the intent on every call. loadPicture() decodes the path on a worker thread
 * and reports back on the main thread. createResultIntent() packs a path into the same extra for
 * returning.
 */
package com.ellelor.beauty.camera.ui.second;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ellelor.beauty.camera.ad.AdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A picture editing page: the picture's path comes in, and goes back out, as the "Picture" extra.
 */
public abstract class PsBaseActivity extends AdActivity {
    protected Activity mActivity;

    protected abstract void initView();

    @Override
    protected void initViews() {
        mActivity = this;
        initView();
    }

    protected String getPicture() {
        return getIntent().getStringExtra("Picture");
    }

    /**
     * Without a picture there is nothing to edit: the page closes.
     */
    protected boolean shouldFinishEarly() {
        if (getPicture() == null) {
            finish();
            return true;
        }
        return false;
    }

    public void showLoading() {
        showLoading("处理中...");
    }

    /**
     * Decodes the picture off the main thread, then hands it to onLoaded, or calls onError when it
     * can't be read, on the main thread.
     */
    protected void loadPicture(Function1<Bitmap, Unit> onLoaded, Function0<Unit> onError) {
        // Read on the calling thread before the worker starts, so a later change to the extra does
        // not affect this load.
        String picture = getPicture();
        new Thread(() -> {
            // decodeFile returns null for a missing or unreadable file, and that null leads to
            // onError.
            Bitmap bitmap = BitmapFactory.decodeFile(picture);
            runOnUiThread(() -> {
                if (bitmap != null) {
                    onLoaded.invoke(bitmap);
                } else {
                    onError.invoke();
                }
            });
        }).start();
    }

    protected Intent createResultIntent(String picture) {
        return new Intent().putExtra("Picture", picture);
    }

    /**
     * Confirming runs the ad step first; with no ad it goes straight on to onResumeLayout().
     */
    protected void onSureClick() {
        // Subclasses override onResumeLayout() to act when the user confirms.
        onResumeLayout();
    }

    protected void onResumeLayout() {
    }
}
