/*
 * Shows fragment_empty and does no setup of its own.
 */
package com.ellelor.beauty.camera.ui;

import com.ellelor.beauty.camera.base.BaseFragment;
import com.ellelor.camera.R;

/**
 * The blank middle page, under the camera button.
 */
public class EmptyFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void initView() {
    }
}
