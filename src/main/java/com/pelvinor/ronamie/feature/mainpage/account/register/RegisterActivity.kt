/*
 * Shows a registration form and sends its five fields to RegisterViewModel as a
 * SendRegisterRequest. onCreate injects before anything reads the lazy viewModel, because its
 * factory is an injected field. It then sets up the toolbar, observes the ViewModel's LiveData and
 * wires RxJava streams into BaseActivity's comp container. The email and password streams keep a
 * shared boolValidation flag and the field error texts up to date. A register tap checks that flag
 * and that all fields are non-empty before sending. ViewModel state drives a progress dialog,
 * errors open a failure dialog, and non-null registerData opens a success dialog that leaves the
 * screen.
 */
package com.pelvinor.ronamie.feature.mainpage.account.register

import android.annotation.SuppressLint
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
import com.pelvinor.ronamie.api.dto.request.SendRegisterRequest
import com.pelvinor.ronamie.databinding.ActivityRegisterBinding
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.ViewUtils
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.tap
import com.pelvinor.ronamie.utils.toMessage
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class RegisterActivity : BaseActivity() {

    /**
     * Holds the latest combined email-and-password result. It starts false, so a tap before both
     * validation streams have emitted is rejected.
     */
    private var boolValidation: Boolean = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read only after AndroidInjection.inject in onCreate; reading it
     * earlier would hit an uninitialized lateinit field.
     */
    private val viewModel: RegisterViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel::class.java)
    }

    private val binding: ActivityRegisterBinding by lazy {
        ActivityRegisterBinding.inflate(layoutInflater)
    }

    /**
     * Built once and reused for every LOADING state. It cannot be cancelled, so it stays up until
     * the state observer dismisses it.
     */
    private val progressDlg: MaterialDialog by lazy {
        MaterialDialog.Builder(this).title(R.string.progressSendData)
                .content(R.string.pleaseWait).progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViewModel, which is the first to read the lazy viewModel.
        AndroidInjection.inject(this)
        setContentView(binding.root)

        initToolbar()
        initViewModel()
        setupEventListener()

    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Reuses the main menu but shows only the home action and hides the cart.
        menuInflater.inflate(R.menu.menu_main, menu)

        val btnHome = menu.findItem(R.id.action_home)
        btnHome.isVisible = true

        val btnCart = menu.findItem(R.id.action_cart)
        btnCart.isVisible = false



        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like back, while the home action goes to the main
            // screen instead.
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
        // The !! holds because setSupportActionBar was just given the binding's toolbar.
        supportActionBar!!.apply {
            title = getString(R.string.txtRegister)
            elevation = 4f
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupEventListener() {
        // All subscriptions go into comp, so they share its lifetime.
        comp.addAll(
                Observable.combineLatest(
                        ViewUtils.emailValidation(binding.textEmail),
                        ViewUtils.passwordValidation(binding.textPassword),
                        BiFunction<Boolean, Boolean, Boolean> { emailStatus, passwordStatus ->
                            emailStatus && passwordStatus
                        }
                ).distinctUntilChanged()
                        .subscribe {
                            boolValidation = it
                        }
                ,
                emailErrorObserve(binding.textEmail)
                        .subscribe {
                            // An empty string from emailErrorObserve means valid and becomes null,
                            // which clears the error.
                            binding.tilEmail.error = if (it.isNotEmpty()) it else null
                        }
                ,
                passwordErrorObserve(binding.textPassword)
                        .subscribe {
                            binding.tilPassword.error = if (it.isNotEmpty()) it else null
                        }

                , binding.btnRegister.tap()
                .subscribe {
                    // A failure at any level shows the same dialog: the validation flag, then each
                    // of the five non-empty checks. Only when all pass is a request sent.
                    if (boolValidation) {
                        if (binding.textFullname.text.toString().isNotEmpty()) {
                            if (binding.textEmail.text.toString().isNotEmpty()) {
                                if (binding.textPhoneNumber.text.toString().isNotEmpty()) {
                                    if (binding.textAddressCustomer.text.toString().isNotEmpty()) {
                                        if (binding.textPassword.text.toString().isNotEmpty()) {

                                            // The constructor arguments are positional, so their
                                            // order decides which value fills which request field.
                                            viewModel.sendRegister(
                                                    SendRegisterRequest(
                                                            binding.textFullname.text.toString(),
                                                            binding.textEmail.text.toString(),
                                                            binding.textPhoneNumber.text.toString(),
                                                            binding.textAddressCustomer.text.toString(),
                                                            binding.textPassword.text.toString()
                                                    )

                                            )

                                        } else {
                                            showDialogFailValidation().show()
                                        }
                                    } else {
                                        showDialogFailValidation().show()
                                    }
                                } else {
                                    showDialogFailValidation().show()
                                }
                            } else {
                                showDialogFailValidation().show()
                            }
                        } else {
                            showDialogFailValidation().show()
                        }
                    } else {
                        showDialogFailValidation().show()
                    }
                }
        )
    }

    /**
     * Turns each validation result into error text: false gives the invalid-format message, true
     * gives an empty string that the subscriber treats as no error.
     */
    private fun emailErrorObserve(view: TextInputEditText): Observable<String> =
            ViewUtils.emailValidation(view)
                    .map {
                        if (!it) getString(R.string.invalidEmailFormat)
                        else ""
                    }

    /**
     * Same mapping as for email, but with the password message.
     */
    private fun passwordErrorObserve(view: TextInputEditText): Observable<String> =
            ViewUtils.passwordValidation(view)
                    .map {
                        if (!it) getString(R.string.invalidLoginPassword)
                        else ""
                    }

    /**
     * Builds a new dialog on each call, and callers must call show().
     */
    private fun showDialogFailValidation() = MaterialDialog.Builder(this).title(R.string.fail_label)
            .content(R.string.fail_on_validation_label)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }.build()

    private fun showDialogSuccessRegister() = MaterialDialog.Builder(this).title(R.string.success_label)
            .content(R.string.success_content)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()

                // Dismissing also goes back, so the screen closes after a successful registration.
                onBackPressed()
            }.build()

    private fun initViewModel() {
        with(viewModel) {
            state.observe(this@RegisterActivity, Observer {
                when (it) {
                    // Only LOADING shows the progress dialog; every other state, COMPLETE
                    // included, hides it.
                    ViewState.LOADING -> {
                        progressDlg.show()
                    }
                    ViewState.COMPLETE -> progressDlg.dismiss()
                    else -> progressDlg.dismiss()
                }
            })

            error.observe(this@RegisterActivity, Observer {
                // Both branches show the same failure dialog. It falls back to the generic message
                // when the error is null or gives no message.
                if (isInvalidToken(it)) {
                    failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()

                } else {
                    failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()
                }
            })

            registerData.observe(this@RegisterActivity, Observer {
                // Null data is ignored, so only a non-null result shows the success dialog.
                if (it != null) showDialogSuccessRegister().show()
            })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A null error never counts as an invalid token.
     */
    private fun isInvalidToken(error: Throwable?): Boolean = error != null && error.isInvalidToken()
    /**
     * The generic message is used when no text is passed.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)) = MaterialDialog.Builder(this)
            .title(R.string.fail_label).content(message)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .build()

}
