/*
 * Shows one inbox message in full. The id arrives as an intent extra, DetailInboxViewModel fetches
 * the message, and LiveData observers drive a blocking progress dialog, a failure dialog and three
 * text fields. Observers are registered once in onCreate, and every onResume fetches again, so
 * returning to the screen reloads the message.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetDetailInboxByIDRequest
import com.pelvinor.ronamie.api.dto.response.Inbox
import com.pelvinor.ronamie.databinding.ActivityDetailInboxBinding
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.isInvalidToken as isInvalidTokenOf
import com.pelvinor.ronamie.utils.toMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

class DetailInboxActivity : BaseActivity (){

    companion object {
        /**
         * Intent extra key under which callers pass the inbox id as a String.
         */
        val ID_INBOX = "idInbox"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved through the injected factory on first use and scoped to this activity, so the same
     * instance survives configuration changes.
     */
    private val viewModel: DetailInboxViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[DetailInboxViewModel::class.java]
    }
    private val binding: ActivityDetailInboxBinding by lazy {
        ActivityDetailInboxBinding.inflate(layoutInflater)
    }

    /**
     * Indeterminate and not cancelable, so the user cannot close it while a request loads; only
     * the state observer dismisses it.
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

    private var idInbox: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViewModel, because the lazy viewModel reads the lateinit
        // viewModelFactory on first access.
        AndroidInjection.inject(this)
        setContentView(binding.root)

        initToolbar()

        initViewModel()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_main, menu)

        // Reuses the main menu with the home action shown and the cart action hidden.
        val itemHome = menu.findItem(R.id.action_home)
        itemHome.isVisible = true
        val itemCart = menu.findItem(R.id.action_cart)
        itemCart.isVisible = false


        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the item as handled; the Up arrow enabled in initToolbar arrives as
        // android.R.id.home.
        return when (item.itemId) {
            // Respond to the action bar's Up/Home button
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

    private fun initToolbar(){
        setSupportActionBar(binding.appToolbar)
        // Non-null right after setSupportActionBar; enabling home-as-up is what makes the Up arrow
        // send android.R.id.home.
        supportActionBar!!.let {
            it.title = getString(R.string.txtInbox)
            it.elevation = 4.0f
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    private fun initViewModel(){
        viewModel.let{
            // LOADING shows the progress dialog; any other value, or null, dismisses it.
            it.state.observe(this, Observer { viewState ->
                viewState?.let {
                    when(it){
                        ViewState.LOADING -> {
                            progressDlg.show()
                        }
                        ViewState.COMPLETE -> {
                            progressDlg.dismiss()
                        }
                        else -> {
                            progressDlg.dismiss()
                        }
                    }
                } ?: progressDlg.dismiss()
            })

            // Shows a new failure dialog with the throwable's message, or the somethingWrong
            // string when the throwable or its message is null.
            it.error.observe(this, Observer {throwable ->
                if (throwable.isInvalidToken()){
                    failureDialog(throwable?.toMessage ?: getString(R.string.somethingWrong)).show()
                } else {
                    failureDialog(throwable?.toMessage ?: getString(R.string.somethingWrong)).show()
                }
            })

            // Null emissions are ignored, so the fields keep their previous text.
            it.inboxData.observe(this, Observer {inboxData ->
                inboxData?.let {inbox ->

                    setView(inbox)

                }

            })
        }

    }

    override fun onResume() {
        super.onResume()

        // A missing extra falls back to "0", so a request is still built.
        idInbox = intent.getStringExtra(ID_INBOX) ?: "0"
        viewModel.getDetailInboxByID(GetDetailInboxByIDRequest(idInbox))

    }

    /**
     * Copies the title, created time and content into the three text views; only the inboxData
     * observer calls it.
     */
    private fun setView(inbox: Inbox){
        binding.txtTitleInbox.text = inbox.titleInbox
        binding.txtDateInbox.text = inbox.createdTime
        binding.txtContentInbox.text = inbox.contentInbox
    }

    // Handle Throwable for invalid token
    private fun Throwable?.isInvalidToken(): Boolean =
        this?.isInvalidTokenOf() ?: false

    // Show the failure dialog when occuring any error when calling API
    private fun failureDialog(message: String = getString(R.string.somethingWrong)): MaterialDialog =
        MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(message)
            .positiveText(R.string.error_button_ok)
            .onPositive{ dlg, _ -> dlg.dismiss() }
            .build()
}
