/*
 * Callback that receives the TiktokBean a user picked.
 */
package com.ellelor.beauty.camera.util;

import com.ellelor.beauty.camera.model.TiktokBean;

public interface OnTiktokSelectedListener {
    void onTiktokSelected(TiktokBean tiktokBean);
}
