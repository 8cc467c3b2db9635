/*
 * Template for every activity. onCreate sets the layout from getLayoutId(), binds annotated views
 * with ButterKnife, and only then calls initViews(), so subclasses find their fields ready.
 * onResume and back presses go to hooks that subclasses can override. At most one loading dialog
 * is kept, and onDestroy tears it down.
 */
package com.ellelor.beauty.camera.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shows getLayoutId(), binds its views and hands over to initViews(). Back presses go through
 * handleBackPressed().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private Unbinder unbinder;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Must follow setContentView, because ButterKnife looks the views up in the content that
        // was just set.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPageResume();
    }

    protected void onPageResume() {
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    protected void handleBackPressed() {
        // The default keeps the normal back behaviour; subclasses override handleBackPressed()
        // instead of onBackPressed().
        super.onBackPressed();
    }

    public void showLoading(String msg) {
        // Dismisses any dialog still showing, so the field never loses track of an open one.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the views are unbound, so none stays open on a destroyed
        // page.
        hideLoading();
        unbinder.unbind();
        super.onDestroy();
    }
}
