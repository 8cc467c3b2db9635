// Stand-in for the magicshow library's BlurView, which no registry serves: an ImageView that blurs
// the picture it was given by a ratio.
package com.zero.magicshow.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BlurView extends AppCompatImageView {
    private Bitmap original;
    private Bitmap shown;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        original = bm;
        shown = bm;
        super.setImageBitmap(bm);
    }

    /**
     * 0 shows the picture as given; 1 blurs it with a radius of a tenth of its shorter side.
     */
    public void setBlurRatio(float ratio) {
        int radius = Math.round(ratio * Math.min(original.getWidth(), original.getHeight()) / 10f);
        shown = radius > 0 ? blur(original, radius) : original;
        super.setImageBitmap(shown);
    }

    public Bitmap getImageBitmap() {
        return shown;
    }

    /**
     * A box blur, across the rows and then down the columns.
     */
    private static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = pass(pass(pixels, w, h, 1, w, radius), h, w, w, 1, radius);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Averages each pixel with its neighbours along lines of the given length: step goes along a
     * line, lineStep to the next line.
     */
    private static int[] pass(int[] in, int length, int lines, int step, int lineStep, int radius) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }
}
