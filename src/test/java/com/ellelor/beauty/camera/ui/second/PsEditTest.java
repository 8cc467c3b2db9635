/*
 * Tests the picture-editing pages (blur, crop, the Ps hub and the save screen) under Robolectric,
 * using striped PNGs written to temp files. Pages load their picture off the main thread, so
 * await() polls a condition, idling the main looper between tries, and fails if it never holds.
 * Pictures pass as a file path in the Picture extra. Blur returns the path as its result, crop
 * starts PsSaveActivity with it, and the hub sends it to PsBlurActivity and shows what comes back.
 */
package com.ellelor.beauty.camera.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ellelor.beauty.camera.App;
import com.ellelor.camera.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PsEditTest {

    /** A picture of stripes, so that a blur changes its pixels. */
    private static String picture(int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // Columns alternate red and blue two pixels at a time (x 0–1 red, 2–3 blue), so
                // any blur mixes neighbours and changes column 0.
                bitmap.setPixel(x, y, x % 4 < 2 ? Color.RED : Color.BLUE);
            }
        }
        File file = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Lets the page's background work finish and its answers run on the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 tries of 20 ms, about 5 s, before the final assert fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void blurSavesABlurredPictureAndReturnsItsPath() throws Exception {
        String path = picture(40, 30);
        PsBlurActivity page = open(PsBlurActivity.class, PsBlurActivity.companion.newIntent(RuntimeEnvironment.getApplication(), path));
        await(() -> ((ImageView) page.findViewById(R.id.blur)).getDrawable() != null);
        SeekBar seekBar = page.findViewById(R.id.sb_size);
        seekBar.setProgress(50);
        // Setting progress in code fires no touch callbacks, so the end-of-drag callback is
        // invoked directly.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        page.findViewById(R.id.top_bar_right_image).performClick();
        await(page::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        String saved = shadowOf(page).getResultIntent().getStringExtra("Picture");
        // The blurred file goes into the app's image folder and keeps the 40 px width. Its pixel
        // at (0,15), red before, must differ afterwards.
        assertEquals(App.getInstance().getImgPath(), new File(saved).getParent());
        Bitmap before = BitmapFactory.decodeFile(path), after = BitmapFactory.decodeFile(saved);
        assertEquals(40, after.getWidth());
        assertNotEquals(before.getPixel(0, 15), after.getPixel(0, 15));
    }

    @Test
    public void cropKeepsTheChosenRatioAndSavesIntoTheSaveScreen() throws Exception {
        PsCropActivity page = open(PsCropActivity.class, PsCropActivity.companion.newIntent(RuntimeEnvironment.getApplication(), picture(60, 40)));
        com.zero.magicshow.crop.CropImageView crop = page.findViewById(R.id.crop_image);
        await(() -> crop.getDrawable() != null);
        RadioGroup ratios = page.findViewById(R.id.rg_crop);
        // Each row pairs a ratio button with the crop it must give on the 60x40 picture. For
        // example, rb_crop2 gives 40x40 and rb_crop6 gives 60x30, while rb_crop1 and rb_crop5 keep
        // the full 60x40.
        int[][] expected = {{R.id.rb_crop1, 60, 40}, {R.id.rb_crop2, 40, 40}, {R.id.rb_crop3, 53, 40},
                {R.id.rb_crop4, 32, 40}, {R.id.rb_crop5, 60, 40}, {R.id.rb_crop6, 60, 30}};
        for (int[] e : expected) {
            ratios.check(e[0]);
            // The crop is read right after check(), so the ratio must take effect synchronously.
            assertEquals(e[1] + "x" + e[2], crop.getCroppedImage().getWidth() + "x" + crop.getCroppedImage().getHeight());
        }
        page.findViewById(R.id.top_bar_right_image).performClick();
        await(page::isFinishing);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PsSaveActivity.class.getName(), next.getComponent().getClassName());
        // rb_crop6 is still checked from the loop, so the saved picture is 30 px high.
        assertEquals(30, BitmapFactory.decodeFile(next.getStringExtra("Picture")).getHeight());
    }

    @Test
    public void anUnreadablePictureShowsTheTipAndNoPictureClosesThePage() throws Exception {
        // With invalid image data refused, the empty temp file cannot be decoded, which should
        // bring up the page's tip dialog.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File broken = File.createTempFile("broken", ".jpg");
        open(PsBlurActivity.class, PsBlurActivity.companion.newIntent(RuntimeEnvironment.getApplication(), broken.getPath()));
        await(() -> ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        PsCropActivity empty = open(PsCropActivity.class, new Intent(RuntimeEnvironment.getApplication(), PsCropActivity.class));
        // An intent without a Picture extra makes the crop page finish during setup.
        assertTrue(empty.isFinishing());
    }

    @Test
    public void theHubShowsThePictureThatBlurReturns() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PsActivity.class).putExtra("Picture", picture(20, 20));
        PsActivity hub = open(PsActivity.class, start);
        ImageView shown = hub.findViewById(R.id.iv_picture);
        await(() -> shown.getDrawable() != null);
        hub.findViewById(R.id.tv_blur).performClick();
        Intent blur = shadowOf(hub).getNextStartedActivity();
        assertEquals(PsBlurActivity.class.getName(), blur.getComponent().getClassName());

        // The returned 30x10 picture differs from the 20x20 one on show, so the wait ends only
        // once the hub displays the returned file.
        shadowOf(hub).receiveResult(blur, Activity.RESULT_OK, new Intent().putExtra("Picture", picture(30, 10)));
        await(() -> ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 30);
    }

    @Test
    public void theHubsSaveOpensTheSaveScreenWithThePictureAndItsPath() throws Exception {
        String path = picture(20, 10);
        PsActivity hub = open(PsActivity.class, new Intent(RuntimeEnvironment.getApplication(), PsActivity.class).putExtra("Picture", path));
        hub.findViewById(R.id.top_bar_right_image).performClick();
        PsSaveActivity page = open(PsSaveActivity.class, shadowOf(hub).getNextStartedActivity());
        ImageView shown = page.findViewById(R.id.iv_picture);
        await(() -> shown.getDrawable() != null);
        assertEquals(20, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        // The save screen must show the hub's picture at its 20 px width and print the source path
        // unchanged.
        assertEquals(path, ((TextView) page.findViewById(R.id.tv_path)).getText().toString());
    }
}
