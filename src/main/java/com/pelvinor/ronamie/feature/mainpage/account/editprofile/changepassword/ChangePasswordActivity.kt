/*
 * Screen where a customer changes their password. onCreate sets up injection, the toolbar,
 * LiveData observers on the view model and Rx listeners on the inputs, in that order. Live
 * validation of the old and new fields sets boolValidation and per-field error text. Tapping save
 * runs doingCheckValue, which checks the input against stored preferences and sends a request
 * through the view model. The view model's state, error and changePasswordData streams then drive
 * a progress dialog, failure dialogs, and on success a preference update followed by a dialog that
 * closes the screen.
 */
package com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.view.Menu
import android.view.MenuItem
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.SendChangePasswordRequest
import com.pelvinor.ronamie.api.dto.response.Profile
import com.pelvinor.ronamie.databinding.ActivityChangePasswordBinding
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.PreferenceHelper
import com.pelvinor.ronamie.utils.ViewUtils
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.tap
import com.pelvinor.ronamie.utils.toMessage
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ChangePasswordActivity : BaseActivity() {

    /**
     * Latest combined validity of the old and new fields, written by the combineLatest
     * subscription. It stays false until both validation streams have emitted once, because
     * combineLatest waits for every source.
     */
    private var boolValidation = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both temp fields are re-read from preferences on every save tap, just before they are used.
     */
    private var idCustomerTemp = ""
    private var passwordTemp = ""
    /**
     * Lazy because viewModelFactory is only injected in onCreate, so the first access must come
     * after AndroidInjection.inject; initViewModel, called later in onCreate, makes that first
     * access.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel::class.java) }
    private val binding by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }

    /**
     * One non-cancelable dialog shared across requests: shown on LOADING and dismissed on every
     * other state.
     */
    private val progressDlg by lazy {
        MaterialDialog.Builder(this)
                .title(R.string.progressGetData)
                .content(R.string.pleaseWait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initViewModel touches viewModel, which needs
        // viewModelFactory.
        AndroidInjection.inject(this)
        setContentView(binding.root)

        initToolbar()
        initViewModel()
        setupEventListener()
    }


    /**
     * Reuses the main menu, showing only the home action and hiding the cart.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val itemHome = menu.findItem(R.id.action_home)
        itemHome.isVisible = true
        val itemCart = menu.findItem(R.id.action_cart)
        itemCart.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_home -> {
                backToMain()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.appToolbar)
        supportActionBar!!.apply {
            title = getString(R.string.txtChangePassword)
            elevation = 4f
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupEventListener() {
        // All four subscriptions are added to comp from BaseActivity.
        comp.addAll(
                Observable.combineLatest(
                        ViewUtils.passwordValidation(binding.textOldPassword),
                        ViewUtils.passwordValidation(binding.textNewPassword),
                        BiFunction<Boolean, Boolean, Boolean> {
                            // Both fields must pass. The confirm field is not part of this stream;
                            // it is only compared in doingCheckValue.
                            isPassword, isNewPass -> isPassword && isNewPass
                        }
                ).distinctUntilChanged().subscribe {
                    boolValidation = it
                },

                passwordErrorObserve(binding.textOldPassword).subscribe { s ->
                    binding.tilOldPassword.error = if (s.isNotEmpty()) s else null
                },

                passwordErrorObserve(binding.textNewPassword).subscribe { s ->
                    binding.tilNewPassword.error = if (s.isNotEmpty()) s else null
                },

                binding.btnSaveChangePassword.tap().subscribe {
                    // Uses the cached flag. For example, a valid old password with an invalid new
                    // one leaves the flag false, so the failure dialog shows and nothing is sent.
                    if (boolValidation) {
                        doingCheckValue()
                    } else {
                        showDialogValidationFailed().show()
                    }
                }
        )
    }

    /**
     * Turns each validation result into error text. False yields the invalidLoginPassword string
     * and true yields "", which the subscribers turn into null to clear the field error.
     */
    private fun passwordErrorObserve(view: TextInputEditText): Observable<String> = ViewUtils.passwordValidation(view).map {
        when (it) {
            false -> getString(R.string.invalidLoginPassword)
            else -> ""
        }
    }

    /**
     * The checks run in order: all three fields non-empty, then the old password's digest equals
     * the stored prefPasswordCustomer, then new equals confirm. The first check that fails shows
     * its own dialog and stops. Only when all pass is a request sent with the id and the typed new
     * and old passwords.
     */
    private fun doingCheckValue() {
        // Read on each tap, so a digest saved by an earlier successful change is the one compared.
        passwordTemp = PreferenceHelper(this).getString(getString(R.string.prefPasswordCustomer), "")
        idCustomerTemp = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")
        if (binding.textOldPassword.text.toString().length > 0 && binding.textNewPassword.text.toString().length > 0 && binding.textConfirmPassword.text.toString().length > 0) {
            // The old password is checked against the digest stored locally, then by the server
            if (passwordTemp == ViewUtils.md5(binding.textOldPassword.text.toString())) {
                if (binding.textNewPassword.text.toString() == binding.textConfirmPassword.text.toString()) {
                    // The outcome arrives through the observers registered in initViewModel, not
                    // as a return value here.
                    viewModel.sendChangePassword(SendChangePasswordRequest(
                            idCustomer = idCustomerTemp,
                            passwordCustomer = binding.textNewPassword.text.toString(),
                            oldPasswordCustomer = binding.textOldPassword.text.toString()))
                } else {
                    showDialogConfirmPassFailed().show()
                }
            } else {
                showDialogOldPassFailed().show()
            }
        } else {
            showDialogValidationFailed().show()
        }
    }

    private fun showDialogValidationFailed() = MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(R.string.fail_on_validation_label)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .build()

    private fun showDialogOldPassFailed() = MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(R.string.old_pass_fail_content)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .build()

    private fun showDialogConfirmPassFailed() = MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(R.string.conf_pass_fail_content)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .build()

    private fun showDialogSuccessEdit() = MaterialDialog.Builder(this)
            .title(R.string.success_label)
            .content(R.string.edit_success_content)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                // Closing the success dialog also leaves the screen.
                onBackPressed()
            }
            .build()

    private fun initViewModel() {
        viewModel.state.observe(this@ChangePasswordActivity, Observer { state ->
            when (state) {
                // Only LOADING shows the dialog. COMPLETE and any other value, including null,
                // dismiss it.
                ViewState.LOADING -> progressDlg.show()

                ViewState.COMPLETE -> progressDlg.dismiss()

                else -> progressDlg.dismiss()
            }
        })

        viewModel.error.observe(this@ChangePasswordActivity, Observer { error ->
            when {
                // The message falls back to somethingWrong when the error is null or yields no
                // message.
                isInvalidToken(error) -> failureDialog(error?.toMessage
                        ?: getString(R.string.somethingWrong)).show()
                else -> failureDialog(error?.toMessage ?: getString(R.string.somethingWrong)).show()
            }
        })

        // Null values are ignored. A profile first updates the stored digest, then triggers the
        // success dialog.
        viewModel.changePasswordData.observe(this@ChangePasswordActivity, Observer { data ->
            if (data != null) {
                saveProfileToPref(data)
                showDialogSuccessEdit().show()
            }

        })
    }

    private fun saveProfileToPref(myProfile: Profile) {
        // Stores the digest of the password returned in the profile, so the next old-password
        // check in doingCheckValue compares against the new password.
        PreferenceHelper(this).putString(getString(R.string.prefPasswordCustomer), ViewUtils.md5(myProfile.passwordCustomer))
    }

    /**
     * A null error never counts as an invalid token.
     */
    private fun isInvalidToken(error: Throwable?) = error != null && error.isInvalidToken()

    /**
     * Shows the somethingWrong text when no message is passed.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)) = MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(message)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }
            .build()
}
