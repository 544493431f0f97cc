/*
 * Button callback for validation error dialogs: any button press just dismisses the dialog,
 * whatever action it was.
 */
package com.pelvinor.ronamie.feature.mainpage.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object ValidationErrorDialogCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        dialog.dismiss()
    }
}
