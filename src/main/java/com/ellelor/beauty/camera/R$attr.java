/*
 * Declares no constants; the private constructor leaves it uninstantiable outside itself.
 */
package com.ellelor.beauty.camera;

public final class R$attr {

    private R$attr() {
    }
}
