/*
 * Shared singleton callback that closes whichever dialog calls it. It ignores the which argument
 * and changes nothing else.
 */
package com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object ChangePasswordActivityShowDialogValidationFailedCallback: MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which : DialogAction) {
        dialog.dismiss()
    }

}
