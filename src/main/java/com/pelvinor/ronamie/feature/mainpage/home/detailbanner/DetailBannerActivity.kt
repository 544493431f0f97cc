/*
 * Shows the title, creation time and content of one banner whose id comes from the launching
 * intent. onCreate injects the factory, builds the toolbar and subscribes to the view model's
 * state, error and bannerData LiveData. Each onResume then asks the view model to fetch the
 * banner. State changes open or close a progress dialog, errors open a failure dialog, and each
 * banner delivered fills the text views.
 */
package com.pelvinor.ronamie.feature.mainpage.home.detailbanner

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetDetailBannerByIDRequest
import com.pelvinor.ronamie.api.dto.response.Banner
import com.pelvinor.ronamie.databinding.ActivityDetailBannerBinding
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.toMessage
import com.pelvinor.ronamie.utils.isInvalidToken
import dagger.android.AndroidInjection
import javax.inject.Inject

class DetailBannerActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var idBanner = ""

    /**
     * Lazy so that the lateinit viewModelFactory is first read in initViewModel, after
     * AndroidInjection.inject has filled it; reading it earlier would throw.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(DetailBannerViewModel::class.java) }

    private val binding by lazy { ActivityDetailBannerBinding.inflate(layoutInflater) }

    /**
     * Built once and reused for every load; it cannot be cancelled by back or outside touch, so
     * only a state change from the view model closes it.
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

    companion object {
        val ID_BANNER = "idBanner"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before initViewModel, which is the first place the lazy viewModel, and so the
        // injected factory, is used.
        AndroidInjection.inject(this)
        setContentView(binding.root)
        initToolbar()
        initViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The shared main menu is reused, showing only the home action on this screen and hiding
        // the cart.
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

    private fun initToolbar() {
        setSupportActionBar(binding.appToolbar)
        supportActionBar!!.apply {
            title = getString(R.string.txtBanner)
            elevation = 4f
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun initViewModel() {
        viewModel.run {
            state.observe(this@DetailBannerActivity, Observer {
                when (it) {
                    // Only LOADING shows the dialog; COMPLETE and every other state, such as
                    // FAILURE, dismiss it.
                    ViewState.LOADING -> progressDlg.show()
                    ViewState.COMPLETE -> progressDlg.dismiss()
                    else -> {
                        progressDlg.dismiss()
                    }
                }
            })

            error.observe(this@DetailBannerActivity, Observer {
                when {
                    isInvalidToken(it) -> {
                        // A null error, or one whose toMessage is null, falls back to the generic
                        // message.
                        val message = it?.toMessage ?: getString(R.string.somethingWrong)
                       failureDialog(message).show()
                    }
                    else -> {
                        val message = it?.toMessage ?: getString(R.string.somethingWrong)
                        failureDialog(message).show()
                    }
                }
            })

            bannerData.observe(this@DetailBannerActivity, Observer {
                // Null values are ignored, so the text views keep whatever they last showed.
                it?.let { getData ->
                    setView(getData)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen fetches the banner again; a
        // missing extra sends "0" as the id.
        idBanner = intent.getStringExtra(ID_BANNER) ?: "0"
        viewModel.getDetailBannerByID(GetDetailBannerByIDRequest(idBanner))
    }

    private fun setView(data: Banner) {
        binding.apply {
            // Fields are copied straight into the text views, so createdTime appears exactly as
            // the server sent it.
            txtTitleBanner.text = data.titleBanner
            txtDateBanner.text = data.createdTime
            txtContentBanner.text = data.contentBanner
        }
    }

    /**
     * A null error never counts as an invalid token.
     */
    private fun isInvalidToken(error: Throwable?) = error?.isInvalidToken() == true

    /**
     * A new dialog is built on each call, and its OK button only dismisses it without leaving the
     * screen.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)): MaterialDialog {

        return MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(message)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
               dialog.dismiss()
            }
            .build()
    }
}
