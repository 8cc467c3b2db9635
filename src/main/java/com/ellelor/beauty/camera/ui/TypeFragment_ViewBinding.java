package com.ellelor.beauty.camera.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelor.camera.R;

/**
 * Binds the grid list by its list1 id from the inflated fragment_type view.
 */
public class TypeFragment_ViewBinding implements Unbinder {
  @UiThread
  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    target.list1 = Utils.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }
}
