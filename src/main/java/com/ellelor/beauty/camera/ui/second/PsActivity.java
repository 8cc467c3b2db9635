/*
 * Editing hub. The picture path arrives as the "Picture" extra, is shown in iv_picture, and is
 * handed to the crop, blur and save pages. A blur result that comes back replaces the extra, so
 * every later action works on the blurred file.
 */
package com.ellelor.beauty.camera.ui.second;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.ellelor.camera.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Unit;

/**
 * The editing hub for a shot or a picked picture: crop, blur, and done opens the save screen.
 */
public class PsActivity extends PsBaseActivity {
    /**
     * Request code matched in onActivityResult; only the blur page's result is read there.
     */
    private static final int REQUEST_BLUR = 1;

    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, PsActivity.class).putExtra("Picture", path));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps;
    }

    @Override
    protected void initView() {
        // Returns right after finish(), so no views are set up when there is no picture.
        if (shouldFinishEarly()) {
            return;
        }
        QMUITopBarLayout topBar = findViewById(R.id.top_bar);
        topBar.setTitle("编辑");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightImageButton(R.mipmap.ic_ps_save, R.id.top_bar_right_image)
                .setOnClickListener(v -> PsSaveActivity.companion.start(this, getPicture()));
        findViewById(R.id.tv_crop).setOnClickListener(v -> PsCropActivity.companion.startForResult(this, getPicture()));
        findViewById(R.id.tv_blur).setOnClickListener(v ->
                startActivityForResult(PsBlurActivity.companion.newIntent(this, getPicture()), REQUEST_BLUR));
        showPicture();
    }

    private void showPicture() {
        loadPicture(bitmap -> {
            ((ImageView) findViewById(R.id.iv_picture)).setImageBitmap(bitmap);
            return Unit.INSTANCE;
        }, () -> {
            // An undecodable path shows a failure tip anchored on the top bar, and the image stays
            // as it was.
            showErrorTip(findViewById(R.id.top_bar), "图片错误");
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled blur, or one that returns no data, leaves the picture unchanged.
        if (requestCode == REQUEST_BLUR && resultCode == RESULT_OK && data != null) {
            // the blurred picture takes the place of the one shown
            getIntent().putExtra("Picture", data.getStringExtra("Picture"));
            showPicture();
        }
    }
}
