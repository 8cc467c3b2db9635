/*
 * Wires an ImageFragment's view fields and click handlers from an inflated layout, and removes
 * them again. The constructor looks up five views by id and casts each to its field's type. It
 * then attaches debounced click listeners to the two "more" views, and both forward to the
 * fragment's onClick. unbind may run once after construction: it nulls the fragment's fields and
 * detaches both listeners, so the fragment no longer references the view tree.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  /**
   * Kept so unbind can detach the listener that the constructor sets.
   */
  private View viewQtvMore;

  private View viewQtvMore2;

  @UiThread
  public ImageFragment_ViewBinding(final ImageFragment target, View source) {
    this.target = target;
    // Throws IllegalStateException naming the field if the id is missing from the layout or the
    // view is of another class.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field \'indicator\'", DrawableIndicator.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field \'flFeed\'", FrameLayout.class);
    viewQtvMore = Utils.findRequiredView(source, R.id.qtv_more, "method 'onClick'");
    // The debouncing wrapper drops rapid repeat taps, so one tap calls onClick once.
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
    ImageFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.banner = null;
    target.indicator = null;
    target.rv2 = null;
    target.flFeed = null;

    viewQtvMore.setOnClickListener(null);
    viewQtvMore = null;
    viewQtvMore2.setOnClickListener(null);
    viewQtvMore2 = null;
  }
}
