/*
 * Robolectric tests for MainActivity's three tabs, its camera button and the personal centre rows.
 * start() builds a fresh activity before each test and runs queued main-thread work, so the
 * pager's fragments exist. tapTab() finds the tab views by walking the view tree and sends the
 * chosen one a touch. nextStarted() drains what a debounced click posted before it reads the
 * started intent.
 */
package com.ellelor.beauty.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ellelor.beauty.camera.common.PrivacyActivity;
import com.ellelor.beauty.camera.ui.ImageFragment;
import com.ellelor.beauty.camera.ui.second.CameraActivity;
import com.ellelor.camera.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private QMUIViewPager pager;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work, such as fragment transactions, before any views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        pager = main.findViewById(R.id.pager);
    }

    /**
     * Depth-first search that collects every QMUITabView under view in child order, so index 0 is
     * the first tab.
     */
    private static void tabViews(View view, List<View> found) {
        if (view instanceof QMUITabView) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tabViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private void tapTab(int index) {
        List<View> views = new ArrayList<>();
        tabViews(main.findViewById(R.id.tabs), views);
        View tab = views.get(index);
        long now = SystemClock.uptimeMillis();
        // A down and an up 10 ms apart at (1,1) make a tap inside the tab's bounds.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // Lets a second of main-looper time pass, so the tab's handling and the pager switch
        // finish before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs what the click posted (ButterKnife's click debouncing) and gives the started page. */
    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theAppStartsOnTheFirstOfThreeTabs() {
        assertNotNull(App.getInstance());
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("照片美化", tabs.getTab(0).getText().toString());
        assertEquals("个人中心", tabs.getTab(2).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ImageFragment);
    }

    @Test
    public void thePagerFollowsATabButTheMiddleTabLeavesItWhereItWas() {
        tapTab(2);
        assertEquals(2, pager.getCurrentItem());
        tapTab(1);
        assertEquals(2, pager.getCurrentItem());
        tapTab(0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theCameraButtonOpensTheCamera() {
        // Only the started intent's class is checked, not its extras.
        main.findViewById(R.id.qib_camera).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePersonalCenterOpensThePolicyAndTheAgreement() {
        // Switches to the personal centre before its rows are clicked.
        tapTab(2);
        main.findViewById(R.id.tv_privacy).performClick();
        // Each click is drained before the next one, because the debouncing listener would
        // otherwise drop the second click.
        Intent privacy = nextStarted();
        main.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = nextStarted();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(0, privacy.getIntExtra("type", -1));
        assertEquals(1, agreement.getIntExtra("type", -1));
    }
}
