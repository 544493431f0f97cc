/*
 * Shows the signed-in customer's profile in editable fields and lets them save changes or open the
 * change-password screen. On every resume it reads the customer id from preferences and asks the
 * view model to load that profile, and the loaded Profile fills the fields. Save sends the four
 * fields plus the stored id, but only when none is empty. The edited Profile that comes back is
 * written into preferences and a success dialog is shown. The view model's state drives a progress
 * dialog, and its errors open a failure dialog.
 */
package com.pelvinor.ronamie.feature.mainpage.account.editprofile

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetEditProfileByIDRequest
import com.pelvinor.ronamie.api.dto.request.SendEditProfileRequest
import com.pelvinor.ronamie.api.dto.response.Profile
import com.pelvinor.ronamie.databinding.ActivityEditProfileBinding
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword.ChangePasswordActivity
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.PreferenceHelper
import com.pelvinor.ronamie.utils.ViewUtils
import com.pelvinor.ronamie.utils.toMessage
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.tap
import dagger.android.AndroidInjection
import javax.inject.Inject

class EditProfileActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    private var idInbox = ""

    private var idCustomerTemp = ""

    /**
     * Lazy so the factory is first read after AndroidInjection.inject in onCreate; touching
     * viewModel before injection would throw, because the lateinit factory is still unset.
     */
    private val viewModel: EditProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EditProfileViewModel::class.java)
    }

    private val binding : ActivityEditProfileBinding by lazy {
        ActivityEditProfileBinding.inflate(layoutInflater)
    }

    /**
     * Built once and reused for every load and save. It cannot be cancelled by back or by an
     * outside tap, so only a state change from the view model closes it.
     */
    private val progressDlg: MaterialDialog by lazy {
        MaterialDialog.Builder(this)
            .title(R.string.progressGetData)
            .content(R.string.pleaseWait)
            .progress(true, 0)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
    }

    /*==============================================================================================
    LIFECYCLE
    =============================================================================================*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViewModel, which is the first place the lazy viewModel, and so
        // viewModelFactory, is read.
        AndroidInjection.inject(this)
        setContentView(binding.root)

        initToolbar()
        initViewModel()
        setupEventListener() }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //add the menu to the menu bar
        menuInflater.inflate(R.menu.menu_main, menu)
        // On this screen the home action is shown and the cart action is hidden.
        menu.findItem(R.id.action_home).isVisible = true
        menu.findItem(R.id.action_cart).isVisible = false
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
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

    private fun setupEventListener() {
        comp.addAll(
            binding.btnSave.tap().subscribe {
                when {
                    // Only emptiness is checked, so whitespace-only text such as " " passes
                    // validation and is sent as is.
                    binding.textFullname.text.toString().isNotEmpty()
                        && binding.textEmail.text.toString().isNotEmpty()
                        && binding.textPhoneNumber.text.toString().isNotEmpty()
                        && binding.textAddressCustomer.text.toString().isNotEmpty() -> {
                        viewModel.sendEditProfile(SendEditProfileRequest(
                            idCustomer = idCustomerTemp,
                            emailCustomer = binding.textEmail.text.toString(),
                            fullnameCustomer = binding.textFullname.text.toString(),
                            phoneNumberCustomer = binding.textPhoneNumber.text.toString(),
                            addressCustomer = binding.textAddressCustomer.text.toString()
                        ))
                    }
                    else -> showDialogFailValidation().show()
                }
            },

            binding.btnChangePassword.tap().subscribe {
                // No extras are passed; when the user comes back, onResume reloads the profile.
                val i = Intent(this, ChangePasswordActivity::class.java)
                startActivity(i)
            }
        )
    }

    private fun showDialogFailValidation(): MaterialDialog {
        return MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(R.string.fail_on_validation_label)
            .positiveText(R.string.error_button_ok)
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog.dismiss()
            })
            .build()
    }

    private fun showDialogSuccessEdit(): MaterialDialog {
        return MaterialDialog.Builder(this)
            .title(R.string.success_label)
            .content(R.string.edit_success_content)
            .positiveText(R.string.error_button_ok)
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog.dismiss()
            })
            .build()
    }

    private fun initViewModel() {
        viewModel.state.observe(this, Observer {
            when(it) {
                ViewState.LOADING -> { progressDlg.show() }
                // Every state other than LOADING closes the dialog, including null.
                ViewState.COMPLETE -> { progressDlg.dismiss() }
                else -> progressDlg.dismiss()
            }
        })

        viewModel.error.observe(this, Observer {
            when {
                // A null error falls back to the generic somethingWrong text.
                isInvalidToken(it) -> { failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()  }
                else -> { failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show() }
            }
        })

        viewModel.profileData.observe(this, Observer {
            // Null emissions are ignored, so the fields keep their current text.
            it?.let {
                setView(myProfile = it)
            }
        })

        viewModel.editProfileData.observe(this, Observer {
            it?.let {
                // Preferences are updated before the dialog is shown, so screens that read these
                // keys get the edited values.
                saveProfileToPref(myProfile = it)
                showDialogSuccessEdit().show()
            }
        })
    }

    private fun saveProfileToPref(myProfile: Profile) {
        // A new PreferenceHelper is made for each key, and each one writes one string.
        PreferenceHelper(this).putString(getString(R.string.prefIdCustomer), myProfile.idCustomer)
        PreferenceHelper(this).putString(getString(R.string.prefFullnameCustomer), myProfile.fullnameCustomer)
        PreferenceHelper(this).putString(getString(R.string.prefEmailCustomer), myProfile.emailCustomer)
        PreferenceHelper(this).putString(getString(R.string.prefPhoneNumCustomer), myProfile.phoneNumberCustomer)
        PreferenceHelper(this).putString(getString(R.string.prefAddressCustomer), myProfile.addressCustomer)
        // The password is stored as the result of ViewUtils.md5, not as the raw value returned in
        // the Profile.
        PreferenceHelper(this).putString(getString(R.string.prefPasswordCustomer), ViewUtils.md5(myProfile.passwordCustomer))
    }

    override fun onResume() {
        super.onResume()

        // This is re-read on every resume. If no id is stored, "" is used and the request is still
        // sent.
        idCustomerTemp = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")
        // A reload triggered by this call ends in setView, which overwrites any unsaved edits in
        // the fields, for example after returning from the password screen.
        viewModel.getEditProfileByID(GetEditProfileByIDRequest(idCustomer = idCustomerTemp))
    }

    private fun setView(myProfile: Profile) {
        binding.textEmail.setText(myProfile.emailCustomer)
        binding.textFullname.setText(myProfile.fullnameCustomer)
        binding.textPhoneNumber.setText(myProfile.phoneNumberCustomer)
        binding.textAddressCustomer.setText(myProfile.addressCustomer)
    }

    /*entry point/function to initiate toolbar..*/
    private fun initToolbar() {
        setSupportActionBar(binding.appToolbar)
        // The !! would throw if no action bar were set; setSupportActionBar on the line above
        // provides one.
        supportActionBar!!.run {
            title = getString(R.string.txtProfile)
            elevation = 4.0f
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /*Return true if the error is an invalid token error,
* false otherwise or when there is no error.*/
    private fun isInvalidToken(err: Throwable?): Boolean {
        // A null error counts as not an invalid token.
        return if (err != null) {
            err.isInvalidToken()
        }else {
            false
        }
    }

    /**
     * General error Dialog
     *
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)): MaterialDialog {
        // Callers that pass no message get the generic somethingWrong text.
        return MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(message)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }.build()
    }

    companion object {
        val ID_INBOX = "idInbox"
    }

}
