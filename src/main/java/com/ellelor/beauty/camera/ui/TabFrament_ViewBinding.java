/*
 * Binds TabFrament's tab-button list and pager by id, throwing if either is missing or of another
 * class. unbind clears both fields once and fails with IllegalStateException on a repeat call.
 */
package com.ellelor.beauty.camera.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.ellelor.camera.R;

public class TabFrament_ViewBinding implements Unbinder {
  private TabFrament target;

  @UiThread
  public TabFrament_ViewBinding(TabFrament target, View source) {
    this.target = target;
    target.btnList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'btnList'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field \'pager\'", QMUIViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.btnList = null;
    target.pager = null;
  }
}
