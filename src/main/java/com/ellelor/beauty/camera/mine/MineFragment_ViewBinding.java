/*
 * Wires the two rows of MineFragment's layout to its onClick(). Both rows are looked up when the
 * binding is made, and each gets a debouncing listener that forwards the clicked view. unbind()
 * drops the listeners and the references.
 */
package com.ellelor.beauty.camera.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellelor.camera.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View viewPrivacy;

  private View viewAgreement;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    // findRequiredView throws when the layout lacks tv_privacy, so a layout change shows up at
    // bind time.
    viewPrivacy = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    // Debouncing drops any further click until the main loop has run what the first click posted.
    viewPrivacy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewAgreement = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    viewAgreement.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
