/*
 * Builds the launcher MainActivity under Robolectric, drains the main looper, then walks the
 * window's view tree depth first. It prints each visible view's text, or its content description
 * in brackets, indented two spaces per level. For a QMUITabSegment it prints the tab titles in
 * place of its children.
 */
package com.ellelor.beauty.camera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (see README): the launcher activity under Robolectric, with the real App,
 * printing the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs anything posted during setup, so views filled in later
        // appear in the printout.
        shadowOf(Looper.getMainLooper()).idle();
        print(main.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view drops its whole subtree, because this return comes before the
        // child loop.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text falls through to the content description, so a TextView with no text still
        // prints its description if it has one.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + "[" + view.getContentDescription() + "]");
        }
        if (view instanceof QMUITabSegment) {
            QMUITabSegment tabs = (QMUITabSegment) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println(indent + "tab: " + tabs.getTab(i).getText());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
