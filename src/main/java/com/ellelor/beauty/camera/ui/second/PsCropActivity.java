/*
 * Shows a picture in a crop editor, saves the crop and then opens the save screen. The crop frame
 * can be free or locked to one of several ratios. initView returns at once when shouldFinishEarly
 * says so. Otherwise it wires the top bar, asks loadPicture for the bitmap and sizes the
 * CropImageView through fitPreview. The ratio radio group only changes CropImageView settings;
 * nothing is written until the save button runs saveEditedPicture. That method crops and writes on
 * a worker thread, then starts PsSaveActivity with the path on the UI thread. View lookups share
 * the lazily built map in findCachedView.
 */
package com.ellelor.beauty.camera.ui.second;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ellelor.beauty.camera.App;
import com.ellelor.camera.R;
import com.ellelor.beauty.camera.util.ImageSaver;
import com.zero.magicshow.crop.CropImageView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class PsCropActivity extends PsBaseActivity {
    /**
     * Views keyed by resource id; the map is built on first use by findCachedView.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Holds the helpers that launch this screen with a picture path.
     */
    public static final PsCropActivity.Companion companion = new PsCropActivity.Companion();

    // Saves the cropped bitmap on a background thread, then opens the save screen.
    private final void saveEditedPicture() {
        showLoading();
        // Kotlin's thread helper starts the block at once on a new non-daemon thread; -1 leaves
        // the priority unchanged.
        ThreadsKt.thread(true, false, null, null, -1, () -> {
            // The crop is taken from whatever frame and ratio the user has set at the moment save
            // is pressed.
            Bitmap croppedImage = ((CropImageView) findCachedView(R.id.crop_image)).getCroppedImage();
            final String picture = ImageSaver.saveBitmap(mContext, croppedImage, App.getInstance().getImgPath());
            // Views and activity starts belong on the UI thread, so hiding the indicator, opening
            // PsSaveActivity and finishing are posted back there.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    hideLoading();
                    PsSaveActivity.companion.start(mActivity, picture);
                    finish();
                }
            });
            // This is the required return value of the Kotlin function block.
            return Unit.INSTANCE;
        });
    }

    // Sizes the preview so the bitmap fits inside fl_picture with its aspect ratio kept.
    private final void fitPreview(final Bitmap bitmap) {
        ((FrameLayout) this.findCachedView(R.id.fl_picture)).post(new Runnable() {
            @Override
            public final void run() {
                // This runs from a post on fl_picture, so it reads the frame's size after the
                // queued layout work rather than during initView.
                CropImageView crop_image = (CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image);
                ViewGroup.LayoutParams lp = crop_image.getLayoutParams();
                float imgAspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                FrameLayout fl_picture = (FrameLayout) PsCropActivity.this.findCachedView(R.id.fl_picture);
                // This uses the same fit rule as the blur screen. A 3000x4000 bitmap (0.75) in a
                // 1080x1920 frame (0.5625) fills the width, giving 1080x1440. A 1000x3000 bitmap
                // (0.333) fills the height instead, giving 640x1920.
                if (imgAspectRatio > (float) fl_picture.getWidth() / (float) fl_picture.getHeight()) {
                    lp.width = fl_picture.getWidth();
                    lp.height = (int) ((float) fl_picture.getWidth() / imgAspectRatio);
                } else {
                    lp.width = (int) ((float) fl_picture.getHeight() * imgAspectRatio);
                    lp.height = fl_picture.getHeight();
                }

                // The crop view is sized before it gets the bitmap, so the picture shows in a view
                // that already matches its shape.
                crop_image.setLayoutParams(lp);
                ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.ellelor.camera.R.layout.activity_ps_crop;
    }

    @Override
    protected void initView() {
        // When an early finish is signalled, nothing below is wired.
        if (this.shouldFinishEarly()) {
            return;
        }

        ((QMUITopBarLayout) this.findCachedView(R.id.top_bar)).setTitle("图片裁剪");
        ((QMUITopBarLayout) this.findCachedView(R.id.top_bar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The back button leaves without saving anything.
                PsCropActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) this.findCachedView(R.id.top_bar))
                .addRightImageButton(com.ellelor.camera.R.mipmap.ic_ps_save, com.ellelor.camera.R.id.top_bar_right_image)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Saving starts only from this button.
                PsCropActivity.this.saveEditedPicture();
            }
        });
        // On success the bitmap goes to fitPreview; on failure an error tip is shown anchored to
        // the top bar. Both callbacks must return Unit.INSTANCE.
        this.loadPicture(bitmap -> {
            fitPreview(bitmap);
            return Unit.INSTANCE;
        }, () -> {
            showErrorTip((QMUITopBarLayout) findCachedView(R.id.top_bar), "图片错误");
            return Unit.INSTANCE;
        });
        ((RadioGroup) this.findCachedView(R.id.rg_crop)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_crop1 frees the frame. Each other button locks it and sets width to height:
                // rb_crop2 10:10, which is square, rb_crop3 4:3, rb_crop4 4:5, rb_crop5 3:2 and
                // rb_crop6 2:1.
                switch (checkedId) {
                    case com.ellelor.camera.R.id.rb_crop1:
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setFixedAspectRatio(false);
                        return;
                    case com.ellelor.camera.R.id.rb_crop2:
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setFixedAspectRatio(true);
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setAspectRatio(10, 10);
                        return;
                    case com.ellelor.camera.R.id.rb_crop3:
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setFixedAspectRatio(true);
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setAspectRatio(4, 3);
                        return;
                    case com.ellelor.camera.R.id.rb_crop4:
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setFixedAspectRatio(true);
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setAspectRatio(4, 5);
                        return;
                    case com.ellelor.camera.R.id.rb_crop5:
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setFixedAspectRatio(true);
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setAspectRatio(3, 2);
                        return;
                    case com.ellelor.camera.R.id.rb_crop6:
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setFixedAspectRatio(true);
                        ((CropImageView) PsCropActivity.this.findCachedView(R.id.crop_image)).setAspectRatio(2, 1);
                        return;
                    // Any other id leaves the crop settings as they are.
                    default:
                }
            }
        });
        // Passes both container frames to initAdContainers.
        this.initAdContainers((FrameLayout) this.findCachedView(R.id.fl_container_first),
                (FrameLayout) this.findCachedView(R.id.fl_container_second));
    }

    // Looks views up once and keeps them by id.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // A missing id maps to null, so it is looked up again on every call instead of being
        // remembered.
        View view = this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void startForResult(Context context, String picture) {
            // A null context makes this do nothing; otherwise Anko's helper starts the activity
            // with the path as the "Picture" extra.
            if (context != null) {
                AnkoInternals.internalStartActivity(context, PsCropActivity.class, new Pair[]{TuplesKt.to("Picture", picture)});
            }
        }

        public final Intent newIntent(Context context, String picture) {
            Intent intent = new Intent(context, PsCropActivity.class);
            // The picture path travels under the same "Picture" key as in startForResult.
            intent.putExtra("Picture", picture);
            return intent;
        }
    }
}
