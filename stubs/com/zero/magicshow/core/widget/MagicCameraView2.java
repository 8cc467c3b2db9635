// Stand-in for the magicshow camera library's preview, which no registry serves. The camera is a device:
// here the preview and the photo are a plain frame of the set ratio drawn through the chosen filter.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zero.magicshow.engine.filter.type.FilterType;

public class MagicCameraView2 extends SurfaceView implements SurfaceHolder.Callback {
    private final CameraEngine2 engine = new CameraEngine2();
    private float ratio = 16f / 9;
    private boolean backCamera = true;
    private boolean surfaceReady;
    private FilterType filter = FilterType.NONE;
    private Runnable initFilterListener;
    private TakePhotoListener takePhotoListener;

    public MagicCameraView2(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    /** ratio: the frame's height over its width. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setIsBackCamera(boolean backCamera) {
        this.backCamera = backCamera;
    }

    /** Returns whether the front camera is now in use. */
    public boolean switchCamera() {
        backCamera = !backCamera;
        drawPreview();
        return !backCamera;
    }

    public void setFilter(FilterType filter) {
        this.filter = filter;
        drawPreview();
    }

    public void setInitFilterListener(Runnable listener) {
        initFilterListener = listener;
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        takePhotoListener = listener;
    }

    public CameraEngine2 getCameraEngine2() {
        return engine;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // the filters are set up once the preview is on screen
        if (initFilterListener != null) {
            initFilterListener.run();
        }
    }

    // each camera sees its own plain colour
    private Paint framePaint() {
        Paint paint = new Paint();
        paint.setColor(backCamera ? 0xFF8FA8C8 : 0xFFE8B898);
        if (filter.matrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(filter.matrix));
        }
        return paint;
    }

    private void drawPreview() {
        Canvas canvas = surfaceReady ? getHolder().lockCanvas() : null;
        if (canvas != null) {
            canvas.drawPaint(framePaint());
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        drawPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    public interface TakePhotoListener {
        void onTakePhoto(Bitmap bitmap);
    }

    public class CameraEngine2 {

        public void takePhoto() {
            Bitmap photo = Bitmap.createBitmap(720, Math.round(720 * ratio), Bitmap.Config.ARGB_8888);
            new Canvas(photo).drawPaint(framePaint());
            if (takePhotoListener != null) {
                takePhotoListener.onTakePhoto(photo);
            }
        }

        /** Returns whether the flash is now on. */
        public boolean switchFlash(boolean on) {
            return on;
        }

        /** done runs once the lens has focused on (x, y) of a width x height frame. */
        public void focusOnTouch(int width, int height, float x, float y, Runnable done) {
            post(done);
        }
    }
}
