/*
 * Runs the account tab, which shows either a login form or the stored profile depending on whether
 * a customer id is saved in preferences. Reactive validation streams on the email and password
 * fields keep a validity flag and error messages current, and a login tap either asks the view
 * model for the profile or shows a validation dialog. The view model's LiveData drive the rest:
 * state opens and closes a progress dialog, error opens a failure dialog, and profile is written
 * to preferences and then shown. Subscriptions in comp live with the view, added in onViewCreated
 * and cleared in onDestroyView, while LiveData observers are registered once in onCreate against
 * the fragment itself.
 */
package com.pelvinor.ronamie.feature.mainpage.account

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetProfileByEmailRequest
import com.pelvinor.ronamie.api.dto.response.Profile
import com.pelvinor.ronamie.databinding.FragmentAccountBinding
import com.pelvinor.ronamie.extensions.prefIdCustomer
import com.pelvinor.ronamie.extensions.prefTokenCustomer
import com.pelvinor.ronamie.feature.mainpage.account.aboutapp.AboutAppActivity
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.EditProfileActivity
import com.pelvinor.ronamie.feature.mainpage.account.help.HelpActivity
import com.pelvinor.ronamie.feature.mainpage.account.howtouse.HowToUseActivity
import com.pelvinor.ronamie.feature.mainpage.account.register.RegisterActivity
import com.pelvinor.ronamie.feature.receiver.BootReceiver
import com.pelvinor.ronamie.utils.PreferenceHelper
import com.pelvinor.ronamie.utils.toMessage
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.show
import com.pelvinor.ronamie.utils.tap
import com.pelvinor.ronamie.utils.ViewUtils

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import java.util.UUID

import javax.inject.Inject

class AccountFragment : Fragment() {

    /**
     * Created on first access, which is initViewModel in onCreate; by then onAttach has injected
     * viewModelFactory, so the lateinit factory is set.
     */
    private val viewModel by lazy {
        ViewModelProviders
            .of(this@AccountFragment, viewModelFactory)
            .get(AccountViewModel::class.java)
    }

    /**
     * Uses context!!, so first access must happen while attached; it cannot be cancelled by the
     * user, so only a state update from the view model closes it.
     */
    private val progressDlg: MaterialDialog by lazy {
        MaterialDialog
            .Builder(context!!)
            .title(R.string.progressGetData)
            .content(R.string.pleaseWait)
            .progress(true, 0)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
    }

    /**
     * Built once on the first logout tap by invoking the factory with this fragment.
     */
    private val confirmationDlg: MaterialDialog by lazy {
        ConfirmationDialogFactory(this)()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays false until both validation streams have emitted, because combineLatest waits for one
     * value from each, so an early login tap shows the validation dialog.
     */
    private var boolValidation: Boolean = false

    val comp: CompositeDisposable = CompositeDisposable()

    private lateinit var binding: FragmentAccountBinding

    companion object {
        fun newInstance(): AccountFragment = AccountFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new binding is made for each view, and the listeners in setupEventListener capture
        // this binding, which is why they are tied to the view's lifetime.
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEventListener()
    }

    // The view's subscriptions end with it; onViewCreated adds them again for a new view
    override fun onDestroyView() {
        // clear, not dispose, so the same CompositeDisposable still accepts the subscriptions
        // added for the next view.
        comp.clear()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered per fragment instance with the fragment as owner, so observers are not
        // duplicated when the view is recreated.
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from another activity refreshes the page; a null
        // context yields null, which counts as blank and shows login.
        val idCustomer = context?.prefIdCustomer
        if (idCustomer.isNullOrBlank()) {
            showLoginPage()
            return
        }

        // Shows cached values only; no request is made here.
        getProfileFromPreferences()
        showProfilePage()
    }

    override fun onDestroy() {
        // Touching the lazy dialog here builds it if it was never shown; the context is still
        // attached because onDestroy comes before onDetach.
        progressDlg.dismiss()
        super.onDestroy()
    }

    /**
     * Keys come from string resources; getProfileFromPreferences reads back three of them, and the
     * password is stored as the ViewUtils.md5 result.
     */
    private fun saveProfileToPref(myProfile: Profile) {
        PreferenceHelper(context!!).putString(getString(R.string.prefIdCustomer), myProfile.idCustomer)
        PreferenceHelper(context!!).putString(getString(R.string.prefFullnameCustomer), myProfile.fullnameCustomer)
        PreferenceHelper(context!!).putString(getString(R.string.prefEmailCustomer), myProfile.emailCustomer)
        PreferenceHelper(context!!).putString(getString(R.string.prefPhoneNumCustomer), myProfile.phoneNumberCustomer)
        PreferenceHelper(context!!).putString(getString(R.string.prefAddressCustomer), myProfile.addressCustomer)
        PreferenceHelper(context!!).putString(getString(R.string.prefPasswordCustomer), ViewUtils.md5(myProfile.passwordCustomer))
    }



    private fun getProfileFromPreferences() {
        // Missing keys default to an empty string, so those fields show blank.
        val prefFullnameCustomer: String = PreferenceHelper(context!!).getString(getString(R.string.prefFullnameCustomer), "")
        val prefEmailCustomer: String = PreferenceHelper(context!!).getString(getString(R.string.prefEmailCustomer), "")
        val prefPhoneNumberCustomer: String = PreferenceHelper(context!!).getString(getString(R.string.prefPhoneNumCustomer), "")

        binding.txtNameCustomer.setText(prefFullnameCustomer)
        binding.txtEmailCustomer.setText(prefEmailCustomer)
        binding.txtPhoneNumCustomer.setText(prefPhoneNumberCustomer)
    }

    private fun showProfilePage() {
        binding.contentLogin.gone()
        binding.contentAccount.show()
    }

    internal fun showLoginPage() {
        binding.contentAccount.gone()
        binding.contentLogin.show()
    }

    internal fun clearPref() {
        PreferenceHelper(context!!).clear()
    }

    private fun loginWithEmail() {
        // A fresh random token is made for each attempt, saved to preferences first and sent with
        // the request.
        val tokenCustomer = UUID.randomUUID().toString()
        context?.prefTokenCustomer = tokenCustomer

        val emailCustomer = binding.textEmail.text.toString()
        val passwordCustomer = binding.textPassword.text.toString()

        // Nothing is returned; the outcome arrives through the profile or error observers set up
        // in initViewModel.
        viewModel.getProfileByEmail(GetProfileByEmailRequest(emailCustomer, passwordCustomer, tokenCustomer))
    }


    private fun setupEventListener() {
        comp.addAll(
            // Login is allowed only when both email and password are valid
            Observable.combineLatest(ViewUtils.emailValidation(binding.textEmail),
                ViewUtils.passwordValidation(binding.textPassword),
                BiFunction<Boolean, Boolean, Boolean> { emailValid, passwordValid -> emailValid && passwordValid })
                .distinctUntilChanged()
                .subscribe {
                    // distinctUntilChanged writes only on change: valid email with short password
                    // gives false, and fixing the password flips it to true once.
                    boolValidation = it
                },

            emailErrorObserve(binding.textEmail)
                .subscribe {
                    // An empty message maps to null, which clears the field error;
                    // emailErrorObserve emits an empty string for valid input.
                    binding.tilEmail.error = if (it.isNotEmpty()) it else null
                },

            passwordErrorObserve(binding.textPassword)
                .subscribe {
                    binding.tilPassword.error = if (it.isNotEmpty()) it else null
                },

            binding.btnLogin.tap().subscribe {
                // Uses the last combined result instead of re-validating the fields at tap time.
                if (boolValidation) {
                    loginWithEmail()
                } else {
                    showDialogErrorValidation().show()
                }
            },

            binding.btnRegister.tap().subscribe {
                val intent = Intent(context, RegisterActivity::class.java)
                startActivity(intent)
            },

            binding.btnEdit.tap().subscribe {
                val intent = Intent(context, EditProfileActivity::class.java)
                startActivity(intent)
            },

            binding.btnHelp.tap().subscribe {
                val intent = Intent(context, HelpActivity::class.java)
                startActivity(intent)
            },

            binding.btnHowToUse.tap().subscribe {
                val intent = Intent(context, HowToUseActivity::class.java)
                startActivity(intent)
            },

            binding.btnAboutApp.tap().subscribe {
                val intent = Intent(context, AboutAppActivity::class.java)
                startActivity(intent)
            },

            binding.btnLogout.tap().subscribe {
                // Only opens the confirmation dialog; nothing is cleared in this handler.
                confirmationDlg.show()
            }
        )

    }

    /**
     * Turns each validity value into a message, with an empty string meaning valid.
     */
    private fun emailErrorObserve(view: TextInputEditText)  = ViewUtils.emailValidation(view)
        .map {
            if (!it) getString(R.string.invalidEmailFormat) else ""
        }

    private fun passwordErrorObserve(view: TextInputEditText)  = ViewUtils.passwordValidation(view)
        .map {
            if (!it) getString(R.string.invalidLoginPassword) else ""
        }



    private fun initViewModel() {

        viewModel.state.observe(this, Observer {
            when (it) {
                // Only LOADING opens the dialog; every other state, including unlisted ones,
                // closes it.
                ViewState.LOADING -> progressDlg.show()
                ViewState.COMPLETE -> progressDlg.dismiss()
                else -> progressDlg.dismiss()
            }
        })
        viewModel.error.observe(this, Observer {
            if (isInvalidToken(it)) {

                // Falls back to the generic text when the error or its toMessage is null.
                val message = it?.toMessage ?: getString(R.string.somethingWrong)
                failureDialog(message).show()
            } else {

                val message = it?.toMessage ?: getString(R.string.somethingWrong)
                failureDialog(message).show()
            }
        })
        viewModel.profile.observe(this, Observer {
            // A null profile is ignored. Values are saved first and then read back, so the
            // displayed text matches what was stored before the page switches and
            // BootReceiver.reset runs.
            it?.let { myProfile ->
                saveProfileToPref(myProfile)
                getProfileFromPreferences()
                showProfilePage()
                BootReceiver.reset(context)
            }
        })
    }

    /**
     * Null counts as not an invalid token.
     */
    private fun isInvalidToken(error: Throwable?) = error != null && error.isInvalidToken()

    private fun showDialogErrorValidation(): MaterialDialog {
        // A new dialog is built on each call.
        return MaterialDialog.Builder(context!!)
                .title(R.string.fail_label)
                .content(R.string.fail_on_validation_label)
                .positiveText(R.string.error_button_ok)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build()
    }

    /**
     * The default message is used when a caller passes none.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)): MaterialDialog {
        return MaterialDialog.Builder(context!!)
                .title(R.string.fail_label)
                .content(message)
                .positiveText(R.string.error_button_ok)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build()
    }


    override fun onAttach(context: Context) {
        // Injected before super.onAttach so viewModelFactory is set before onCreate, where the
        // view model is first created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
