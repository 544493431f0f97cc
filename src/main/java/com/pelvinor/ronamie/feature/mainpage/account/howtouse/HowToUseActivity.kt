/*
 * Screen that lists how-to-use entries, reloading them from HowToUseViewModel each time it
 * resumes. A blocking progress dialog follows the view model's state, errors open a failure
 * dialog, and each new list goes through a Gson copy into the adapter. The RecyclerView is then
 * shown, or a placeholder when the list is empty. onCreate must inject before the lazy view model
 * is first read, because the factory is a lateinit field.
 */
package com.pelvinor.ronamie.feature.mainpage.account.howtouse

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.Menu
import android.view.MenuItem
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.response.HowToUse
import com.pelvinor.ronamie.databinding.ActivityHowToUseBinding
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.show
import com.pelvinor.ronamie.utils.toMessage
import dagger.android.AndroidInjection
import java.lang.reflect.Type
import javax.inject.Inject

class HowToUseActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created with the activity instance, before onCreate, so the RecyclerView can be given it
     * during initView.
     */
    private val adapter = HowToUseAdapter(comp)

    /**
     * Lazy, so the injected factory is read only after AndroidInjection.inject; an earlier read
     * would throw for an uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[HowToUseViewModel::class.java]
    }

    /**
     * One dialog instance is reused for every load: it is indeterminate and cannot be cancelled,
     * so only a non-LOADING state closes it.
     */
    private val progressDlg by lazy {
        MaterialDialog.Builder(this)
            .title(R.string.progressGetData)
            .content(R.string.pleaseWait)
            .progress(true, 0)
            .cancelable(false)
            .canceledOnTouchOutside(false).build()
    }

    /**
     * Lazy because layoutInflater needs the activity's context, which is not ready at
     * construction.
     */
    private val binding: ActivityHowToUseBinding by lazy {
        ActivityHowToUseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before initViewModel, which reaches viewModelFactory through the lazy
        // viewModel.
        AndroidInjection.inject(this)
        setContentView(binding.root)
        title = getString(R.string.txtHowToUse)
        initToolbar()
        initViewModel()
        initView()
    }

    private fun initToolbar() {
        // Without this call supportActionBar would be null and the !! below would throw.
        setSupportActionBar(binding.appToolbar)
        supportActionBar!!.also {
            it.title = getString(R.string.txtHowToUse)
            it.elevation = 4f
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    private fun initViewModel() {
        with(viewModel) {
            // Every state other than LOADING, including FAILURE and null, closes the progress
            // dialog.
            state.observe(this@HowToUseActivity, Observer { state ->
                when (state) {
                    ViewState.LOADING -> {
                        progressDlg.show()
                    }
                    ViewState.COMPLETE -> {
                        progressDlg.dismiss()
                    } else -> {
                        progressDlg.dismiss()
                    }
                }
            })

            error.observe(this@HowToUseActivity, Observer { error ->
                if (isInvalidToken(error)) {
                    // Falls back to the generic message when the error is null or yields no
                    // message.
                    val errMessage = error?.toMessage ?: getString(R.string.somethingWrong)
                    failureDialog(errMessage).show()
                } else {
                    val errMessage = error?.toMessage ?: getString(R.string.somethingWrong)
                    failureDialog(errMessage).show()
                }
            })

            // A null emission is ignored, which leaves the current list or placeholder on screen.
            howToUseList.observe(this@HowToUseActivity, Observer { response ->
                response?.let {
                    val proceededData = pojo(response)
                    adapter.setData(proceededData)
                    showRecyclerHowToUse()
                }
            })
        }
    }

    private fun showRecyclerHowToUse() {
        // Example: an empty response gives itemCount 0, so the placeholder image and the text "No
        // Item Found" replace the list.
        if (adapter.itemCount > 0) {
            binding.rvListHowToUse.show()
            binding.contentLockingHowToUse.gone()
        } else {
            binding.contentLockingHowToUse.show()
            binding.rvListHowToUse.gone()
            binding.imgNoteHowToUse.setImageResource(R.drawable.img_product)
            binding.txtNoteHowToUse.text = "No Item Found"
        }
    }

    private fun initView() {
        with (binding) {
            val gridLayout = GridLayoutManager(this@HowToUseActivity, 1)

            // The spinner is turned off at once, so during a refresh the progress dialog is the
            // only loading indicator.
            swipeHowToUse.setOnRefreshListener {
                viewModel.getAllHowToUse()
                swipeHowToUse.isRefreshing = false
            }

            with (rvListHowToUse) {
                layoutManager = gridLayout
                setHasFixedSize(true)
                // Qualified with this@HowToUseActivity so it names the activity's adapter field
                // and not the RecyclerView property being set.
                adapter = this@HowToUseActivity.adapter
            }
        }
    }

    /**
     * Reuses menu_main but shows only the home action and hides the cart.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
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
                // backToMain comes from BaseActivity, while the up arrow only goes back one
                // screen.
                backToMain()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start as well as on every return, so the list is fetched again each
        // time the screen becomes visible.
        viewModel.getAllHowToUse()
    }

    // Round-trips the list through Gson so the items are rebuilt as HowToUse objects
    private fun pojo(list: List<HowToUse>): List<HowToUse> {
        val json = Gson().toJson(list)
        val types = object : TypeToken<List<HowToUse>>() {}.type
        return GsonBuilder().create().fromJson(json, types)
    }

    /**
     * T is not checked here: the caller's declared type has to match typeToken.
     */
    fun <T> parseArray(json: String, typeToken: Type): T {
        return GsonBuilder().create().fromJson(json, typeToken)
    }

    /**
     * A null error always gives false.
     */
    private fun isInvalidToken(error: Throwable?): Boolean = error != null && error.isInvalidToken()

    /**
     * The button only closes the dialog, and the user stays on this screen.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)): MaterialDialog =
        MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(message)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }.build()

    companion object {
        val ID_CATEGORY = "idCategory"
    }
}
