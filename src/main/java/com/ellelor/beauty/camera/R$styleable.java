/*
 * Holds a single array of three attribute ids and cannot be instantiated.
 */
package com.ellelor.beauty.camera;

public final class R$styleable {
    public static final int[] attrIds = new int[]{2130903498, 2130903501, 2130903707};

    private R$styleable() {
    }
}
