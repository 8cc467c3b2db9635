package com.ellelor.beauty.camera.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellelor.camera.R;

/**
 * Binds Page1Fragment's views. findRequiredView throws on a missing id, so both button ids must
 * exist in the layout.
 */
public class Page1Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page1Fragment_ViewBinding(final Page1Fragment target, View source) {
    target.rv1 = Utils.c(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.c(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.flFeed = Utils.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    // Both buttons share onClick, which switches on the view id. Debouncing stops a double tap
    // from calling it twice.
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
