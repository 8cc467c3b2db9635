package com.ellelor.beauty.camera.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellelor.camera.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

/**
 * Binds ImageFragment's views from the inflated layout. findRequiredView throws if an id is
 * absent, so every id here must exist in that layout.
 */
public class ImageFragment_ViewBinding implements Unbinder {
  @UiThread
  public ImageFragment_ViewBinding(final ImageFragment target, View source) {
    target.rv1 = Utils.c(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.banner = Utils.c(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.c(source, R.id.indicator, "field \'indicator\'", DrawableIndicator.class);
    target.rv2 = Utils.c(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.flFeed = Utils.c(source, R.id.fl_feed, "field \'flFeed\'", FrameLayout.class);
    // Both "more" buttons share one onClick, which tells them apart by view id. The debouncing
    // listener ignores rapid repeat taps.
    Utils.findRequiredView(source, R.id.qtv_more, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.qtv_more2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
