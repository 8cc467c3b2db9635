// Stand-in for the magicshow library's countdown, which no registry serves: shows the seconds left, one a
// second, then hides and calls its listener.
package com.zero.magicshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountdownView extends TextView {
    private Runnable listener;
    private int left;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSecond(String second) {
        setText(second);
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    public void start(int seconds) {
        left = seconds;
        setVisibility(VISIBLE);
        tick();
    }

    private void tick() {
        if (left == 0) {
            setVisibility(GONE);
            if (listener != null) {
                listener.run();
            }
        } else {
            setText(String.valueOf(left--));
            postDelayed(this::tick, 1000);
        }
    }
}
