/*
 * Stateless button handler that dismisses the dialog it receives, whatever action fired. It holds
 * no activity, so one instance can serve every dialog.
 */
package com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

//failure dialog button callbacks
internal object ChangePasswordActivityShowDialogOldPassFailedCallback: MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }

}
