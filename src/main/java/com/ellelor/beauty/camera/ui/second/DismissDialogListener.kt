/*
 * Dialog action listener that only closes its dialog; CameraActivity uses it for its cancel
 * button.
 */
package com.ellelor.beauty.camera.ui.second

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal object DismissDialogListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, i: Int) {
        dialog.dismiss()
    }
}
