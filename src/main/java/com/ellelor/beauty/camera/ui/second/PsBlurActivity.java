/*
 * Shows a picture in a blur editor with a seek bar for blur strength, then saves the blurred image
 * and hands its path back to the caller. initView returns at once when shouldFinishEarly says so.
 * Otherwise it wires the top bar, asks loadPicture for the bitmap and sizes the preview through
 * fitPreview. Saving reads the bitmap back out of the BlurView on a worker thread and writes it
 * with ImageSaver. Back on the UI thread it sets RESULT_OK with the path and finishes. Every view
 * lookup goes through findCachedView, whose map is the only state the class keeps.
 */
package com.ellelor.beauty.camera.ui.second;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ellelor.beauty.camera.App;
import com.ellelor.camera.R;
import com.ellelor.beauty.camera.util.ImageSaver;
import com.zero.magicshow.widget.BlurView;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;

import java.util.HashMap;

public final class PsBlurActivity extends PsBaseActivity {
    /**
     * Views keyed by resource id; the map is created on the first findCachedView call.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Holds newIntent, which builds the launch intent for this screen.
     */
    public static final PsBlurActivity.Companion companion = new PsBlurActivity.Companion();

    // Saves the blurred bitmap on a background thread and returns its path as the result.
    private final void saveEditedPicture() {
        showLoading();
        // Kotlin's thread helper starts the block at once on a new non-daemon thread; a priority
        // of -1 leaves the default priority in place.
        ThreadsKt.thread(true, false, null, null, -1, () -> {
            // Reading and writing the bitmap stays off the UI thread, so a large save does not
            // block drawing or input.
            Bitmap imageBitmap = ((BlurView) findCachedView(R.id.blur)).getImageBitmap();
            final String picture = ImageSaver.saveBitmap(mContext, imageBitmap, App.getInstance().getImgPath());
            // Views may only be touched on the UI thread, so hiding the loading indicator, setting
            // the result and finishing are posted back there.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    hideLoading();
                    setResult(RESULT_OK, createResultIntent(picture));
                    finish();
                }
            });
            // The block is a Kotlin function returning Unit, so it must return Unit.INSTANCE.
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
                ImageView blurView = (ImageView) PsBlurActivity.this.findCachedView(R.id.blur);
                ViewGroup.LayoutParams lp = blurView.getLayoutParams();
                float imgAspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                FrameLayout fl_picture = (FrameLayout) PsBlurActivity.this.findCachedView(R.id.fl_picture);
                // When the bitmap is relatively wider than the frame, it fills the frame width.
                // For example, a 4000x3000 bitmap (1.333) in a 1080x1440 frame (0.75) gets
                // 1080x810. Otherwise it fills the height, so a 1000x2000 bitmap (0.5) in the same
                // frame gets 720x1440.
                if (imgAspectRatio > (float) fl_picture.getWidth() / (float) fl_picture.getHeight()) {
                    lp.width = fl_picture.getWidth();
                    lp.height = (int) ((float) fl_picture.getWidth() / imgAspectRatio);
                } else {
                    lp.width = (int) ((float) fl_picture.getHeight() * imgAspectRatio);
                    lp.height = fl_picture.getHeight();
                }

                // The new size is applied before the bitmap is set, so the picture appears in a
                // view that already has its aspect ratio.
                blurView.setLayoutParams(lp);
                ((BlurView) PsBlurActivity.this.findCachedView(R.id.blur)).setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.ellelor.camera.R.layout.activity_ps_blur;
    }

    @Override
    protected void initView() {
        // When an early finish is signalled, no listeners or views are set up at all.
        if (this.shouldFinishEarly()) {
            return;
        }

        ((QMUITopBarLayout) this.findCachedView(R.id.top_bar)).setTitle("虚化");
        ((QMUITopBarLayout) this.findCachedView(R.id.top_bar))
                .addLeftImageButton(com.ellelor.camera.R.mipmap.ic_ps_cancel, com.ellelor.camera.R.id.top_bar_left_image)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PsBlurActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) this.findCachedView(R.id.top_bar))
                .addRightImageButton(com.ellelor.camera.R.mipmap.ic_ps_sure, com.ellelor.camera.R.id.top_bar_right_image)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PsBlurActivity.this.onSureClick();
            }
        });
        // On success the bitmap goes to fitPreview; on failure an error tip is shown anchored to
        // the top bar.
        this.loadPicture(bitmap -> {
            fitPreview(bitmap);
            return Unit.INSTANCE;
        }, () -> {
            showErrorTip((QMUITopBarLayout) findCachedView(R.id.top_bar), "图片错误");
            return Unit.INSTANCE;
        });
        ((SeekBar) this.findCachedView(R.id.sb_size)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                BlurView blurView = (BlurView) PsBlurActivity.this.findCachedView(R.id.blur);
                SeekBar sizeBar = (SeekBar) PsBlurActivity.this.findCachedView(R.id.sb_size);
                // The ratio is applied only when the user releases the thumb, not on each progress
                // step; progress 40 gives a blur ratio of 0.4.
                blurView.setBlurRatio((float) sizeBar.getProgress() / 100.0F);
            }
        });
        // Passes both container frames to initAdContainers.
        this.initAdContainers((FrameLayout) this.findCachedView(R.id.fl_container_first),
                (FrameLayout) this.findCachedView(R.id.fl_container_second));
    }

    @Override
    protected void onResumeLayout() {
        // After the base work, a post on the top bar runs saveEditedPicture once the queued UI
        // messages are handled, so each call of onResumeLayout starts a save.
        super.onResumeLayout();
        ((QMUITopBarLayout) this.findCachedView(R.id.top_bar)).post(new Runnable() {
            @Override
            public final void run() {
                PsBlurActivity.this.saveEditedPicture();
            }
        });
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

        public final Intent newIntent(Context context, String picture) {
            Intent intent = new Intent(context, PsBlurActivity.class);
            // The picture path travels under the "Picture" key.
            intent.putExtra("Picture", picture);
            return intent;
        }
    }
}
