/*
 * Personal centre page. A click on either row opens PrivacyActivity, passing 0 for the privacy row
 * and 1 for any other clicked view.
 */
package com.ellelor.beauty.camera.mine;

import android.view.View;

import com.ellelor.beauty.camera.base.BaseFragment;
import com.ellelor.beauty.camera.common.PrivacyActivity;
import com.ellelor.camera.R;

import butterknife.OnClick;

/**
 * 个人中心: one row for the privacy policy (type 0), one for the user agreement (type 1).
 */
public class MineFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.tv_privacy, R.id.tv_agreement})
    public void onClick(View view) {
        // Uses the context stored in onAttach, so clicks rely on the fragment being attached.
        PrivacyActivity.start(context, view.getId() == R.id.tv_privacy ? 0 : 1);
    }
}
