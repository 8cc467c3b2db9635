/*
 * Exercises CameraActivity under Robolectric with permissions granted or withheld. It covers the
 * shutter, the filter, size and countdown choices that must survive a new activity, album picks,
 * the permission dialog and back handling. open() grants CAMERA and MANAGE_EXTERNAL_STORAGE when
 * asked, find() searches a view tree depth first, and choose() clicks a control and then a row in
 * the popup it shows. A shot or pick must start PsActivity with the file path in the Picture extra
 * and finish the camera.
 */
package com.ellelor.beauty.camera.ui.second;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.MANAGE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.beauty.camera.App;
import com.ellelor.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    // one second at a time, as a countdown ticks
    private static void idle(int seconds) {
        // The first idle runs whatever is already due. Each loop step then advances the paused
        // clock one second, so a countdown fires one tick at a time; idle(0) only drains pending
        // work.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static CameraActivity open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, MANAGE_EXTERNAL_STORAGE);
        }
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idle(0);
        return activity;
    }

    private static View find(View view, Class<?> type, String text) {
        // When text is given, the matched view is cast to TextView, so pass text only for TextView
        // types; a null text matches the first view of the type.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for leaves. The first
        // match in depth-first order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // picks item i of the menu that the view pops up
    private static void choose(CameraActivity activity, int viewId, int i) {
        activity.findViewById(viewId).performClick();
        idle(0);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RecyclerView) find(menu, RecyclerView.class, null)).findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    @Test
    public void shotSavesPhotoAndOpensPs() {
        CameraActivity activity = open(true);
        activity.findViewById(R.id.qib_take_photo).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PsActivity.class.getName(), next.getComponent().getClassName());
        File photo = new File(next.getStringExtra("Picture"));
        // The photo must sit directly in the app's image folder and must not be empty.
        assertEquals(new File(App.getInstance().getImgPath()), photo.getParentFile());
        assertTrue(photo.length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choicesSurviveRestartAndCountdownDelaysShot() {
        CameraActivity activity = open(true);
        activity.findViewById(R.id.qtv_filter).performClick();
        idle(0);
        RecyclerView filters = activity.findViewById(R.id.recycler_camera_filter);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        choose(activity, R.id.qib_size, 2);
        // Filter row 1, size option 2 and countdown option 1 are chosen here; a fresh activity is
        // then opened to show that they were stored.
        choose(activity, R.id.qtv_count_down, 1);

        activity = open(true);
        // A hidden original-filter check mark shows that a real filter was restored, and size
        // option 2 comes back as a 1:1 ratio on the camera frame.
        assertEquals(View.GONE, activity.findViewById(R.id.qiv2_filter_original_check).getVisibility());
        assertEquals("1:1", ((ConstraintLayout.LayoutParams) activity.findViewById(R.id.fl_camera_container)
                .getLayoutParams()).dimensionRatio);
        activity.findViewById(R.id.qib_take_photo).performClick();
        // After two seconds nothing has started; after the third the picture opens, so countdown
        // option 1 waits three seconds.
        idle(2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(1);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("Picture"), size);
        assertTrue(size.outWidth > 0);
        // Only the bounds are decoded; equal width and height show the 1:1 size also shapes the
        // saved picture.
        assertEquals(size.outWidth, size.outHeight);

        // 无滤镜 clears the stored filter
        activity = open(true);
        activity.findViewById(R.id.qiv2_filter_original).performClick();
        // The check mark is read on a further fresh activity, so the clear must be stored as soon
        // as the click happens.
        assertEquals(View.VISIBLE, open(true).findViewById(R.id.qiv2_filter_original_check).getVisibility());
    }

    @Test
    public void albumPickOpensPsWithTheCopyAndCancelKeepsCamera() throws Exception {
        CameraActivity activity = open(true);
        activity.findViewById(R.id.qtv_album).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 30x20 PNG in a temp file serves as the picked image. The opened copy must keep
            // exactly that size.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.qtv_album).performClick();
        pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PsActivity.class.getName(), next.getComponent().getClassName());
        Bitmap copy = BitmapFactory.decodeFile(next.getStringExtra("Picture"));
        assertEquals("30x20", copy.getWidth() + "x" + copy.getHeight());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPermissionsShutterIsOffUntilGranted() {
        CameraActivity activity = open(false);
        View shutter = activity.findViewById(R.id.qib_take_photo);
        // Without the permissions the shutter is not clickable, and even a programmatic click must
        // start nothing.
        assertFalse(shutter.isClickable());
        shutter.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(com.qmuiteam.qmui.R.id.empty_view_button).performClick();
        // The empty view's button shows a dialog, and its 授权 text view is found by its text and
        // clicked to request the permissions.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "授权").performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // The result is delivered by hand after granting. new int[2] holds two zeros, which equal
        // PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[2]);
        idle(0);
        // Afterwards the camera container holds exactly one child and the shutter is clickable
        // again.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_camera)).getChildCount());
        assertTrue(shutter.isClickable());
    }

    @Test
    public void backClosesFilterPanelFirst() {
        CameraActivity activity = open(true);
        activity.findViewById(R.id.qtv_filter).performClick();
        // The first back only hides the open filter panel; the second finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.cl_filter).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
