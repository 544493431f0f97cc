/*
 * Builds the logout confirmation dialog for an AccountFragment. Invoking the factory returns a
 * new, non-cancelable dialog; Yes clears preferences and then shows the login page.
 */
package com.pelvinor.ronamie.feature.mainpage.account

import com.afollestad.materialdialogs.MaterialDialog
import com.pelvinor.ronamie.R

internal class ConfirmationDialogFactory(
    private val fragment: AccountFragment
) : () -> MaterialDialog {

    /**
     * The !! throws if the fragment is not attached to a context when invoked.
     */
    override fun invoke() = MaterialDialog.Builder(fragment.context!!)
        .title(R.string.confirmation)
        .content(R.string.confirmLogout)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .positiveText(R.string.yes)
        .negativeText(R.string.no)
        .onPositive { _, _ ->
               fragment.clearPref()
                fragment.showLoginPage()
        }
        .build()

}
