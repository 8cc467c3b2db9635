/*
 * Base for pages that carry ad slots. Subclasses override onResumeCamera() to carry on with their
 * own flow once showAd() returns control. The banner and container hooks leave their views as they
 * are. showErrorTip() is the shared way these pages flag a failure.
 */
package com.ellelor.beauty.camera.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ellelor.beauty.camera.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * A page with ad slots. The ad service is not rebuilt here, so AdManager has no ad: showAd() goes
 * straight on to onResumeCamera() and the banner and feed containers stay empty.
 */
public abstract class AdActivity extends BaseActivity {

    public void showAd() {
        onResumeCamera();
    }

    protected void onResumeCamera() {
    }

    protected void openCamera() {
    }

    public void showBanner(FrameLayout container) {
    }

    public void showBannerAd(FrameLayout container, ViewGroup second) {
    }

    public void initAdContainers(FrameLayout first, FrameLayout second) {
    }

    /**
     * Shows a failure tip with msg and dismisses it 1500 ms later through anchor's message queue,
     * so anchor has to be a view on this page.
     */
    public void showErrorTip(View anchor, String msg) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        dialog.show();
        anchor.postDelayed(dialog::dismiss, 1500);
    }
}
