// Stand-in for the magicshow camera library's filters, which no registry serves: each is a colour matrix.
package com.zero.magicshow.engine.filter.type;

public enum FilterType {
    NONE(null),
    WARM(new float[]{1.2f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0}),
    COOL(new float[]{0.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 0, 0, 0, 0, 1, 0}),
    GRAY(new float[]{0.3f, 0.59f, 0.11f, 0, 0, 0.3f, 0.59f, 0.11f, 0, 0, 0.3f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 1, 0}),
    SEPIA(new float[]{0.39f, 0.77f, 0.19f, 0, 0, 0.35f, 0.69f, 0.17f, 0, 0, 0.27f, 0.53f, 0.13f, 0, 0, 0, 0, 0, 1, 0});

    /** In android.graphics.ColorMatrix form; null for NONE. */
    public final float[] matrix;

    FilterType(float[] matrix) {
        this.matrix = matrix;
    }
}
