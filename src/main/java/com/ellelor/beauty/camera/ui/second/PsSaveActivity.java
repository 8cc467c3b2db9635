/*
 * Result page that closes when there is no path. Otherwise it prints the path in tv_path at once
 * and fills iv_picture when the background decode finishes, or shows a failure tip on the top bar.
 * companion gives callers a static start() that puts the path in the "Picture" extra.
 */
package com.ellelor.beauty.camera.ui.second;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.camera.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Unit;

/**
 * Shows a saved picture and where it was saved.
 */
public class PsSaveActivity extends PsBaseActivity {

    /**
     * One shared instance; the private constructor means no other can be made.
     */
    public static final PsSaveActivity.Companion companion = new PsSaveActivity.Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_save;
    }

    @Override
    protected void initView() {
        if (shouldFinishEarly()) {
            return;
        }
        QMUITopBarLayout topBar = findViewById(R.id.top_bar);
        topBar.setTitle("已保存");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_path)).setText(getPicture());
        loadPicture(bitmap -> {
            ((ImageView) findViewById(R.id.iv_picture)).setImageBitmap(bitmap);
            return Unit.INSTANCE;
        }, () -> {
            showErrorTip(topBar, "图片错误");
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Activity activity, String picture) {
            // The path may be null, in which case the page closes itself in initView().
            activity.startActivity(new Intent(activity, PsSaveActivity.class).putExtra("Picture", picture));
        }
    }
}
