/*
 * Binds Page1Fragment's two lists and its feed container by id, and hooks the two "more" views to
 * its onClick through debounced listeners so that rapid repeat taps are dropped. unbind reverses
 * this once, clearing the fragment's fields and both listeners; a second call throws
 * IllegalStateException.
 */
package com.ellelor.beauty.camera.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellelor.camera.R;

public class Page1Fragment_ViewBinding implements Unbinder {
  private Page1Fragment target;

  private View viewQtvMore;

  private View viewQtvMore2;

  @UiThread
  public Page1Fragment_ViewBinding(final Page1Fragment target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing from the inflated layout or the view is of a
    // different class.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    viewQtvMore = Utils.findRequiredView(source, R.id.qtv_more, "method 'onClick'");
    viewQtvMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewQtvMore2 = Utils.findRequiredView(source, R.id.qtv_more2, "method 'onClick'");
    viewQtvMore2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page1Fragment target = this.target;
    // Target is copied to a local first, so its fields can still be cleared after this.target is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.flFeed = null;

    viewQtvMore.setOnClickListener(null);
    viewQtvMore = null;
    viewQtvMore2.setOnClickListener(null);
    viewQtvMore2 = null;
  }
}
