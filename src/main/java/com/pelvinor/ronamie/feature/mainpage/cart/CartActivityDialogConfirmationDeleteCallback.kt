/*
 * Shared singleton that only dismisses the dialog passed in; the pressed action is not looked at.
 */
package com.pelvinor.ronamie.feature.mainpage.cart

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object CartActivityDialogConfirmationDeleteCallback:MaterialDialog.SingleButtonCallback{
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
