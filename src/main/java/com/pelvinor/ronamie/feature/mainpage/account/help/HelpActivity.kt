/*
 * Shows the FAQ list. On every resume it asks HelpViewModel to load entries, and it observes that
 * view model's state, error and helpList LiveData. These drive a blocking progress dialog, failure
 * dialogs and the RecyclerView contents. Each incoming list goes through a Gson round trip before
 * it reaches HelpAdapter, and an empty list swaps the recycler for a placeholder. The toolbar's up
 * and home items go back or return to the main screen.
 */
package com.pelvinor.ronamie.feature.mainpage.account.help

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
import com.pelvinor.ronamie.api.dto.response.Help
import com.pelvinor.ronamie.databinding.ActivityHelpBinding
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.show
import com.pelvinor.ronamie.utils.toMessage

import dagger.android.AndroidInjection

import java.lang.reflect.Type

import javax.inject.Inject

class HelpActivity : BaseActivity() {
    companion object {
        val ID_CATEGORY = "idCategory"
    }
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    /**
     * Created on first access; it must not be read before AndroidInjection.inject in onCreate,
     * because viewModelFactory is lateinit until then.
     */
    private val viewModel : HelpViewModel by lazy {
        ViewModelProviders.of(this,viewModelFactory).get(HelpViewModel::class.java)
    }

    /**
     * Created when the activity object is constructed, before onCreate. The same instance is
     * attached in initView and filled from helpList in initViewModel.
     */
    private val adapter : HelpAdapter = HelpAdapter(comp)

    private val binding : ActivityHelpBinding by lazy {
        ActivityHelpBinding.inflate(layoutInflater)
    }

    /**
     * Indeterminate and not cancelable by the user, so it closes only when a state other than
     * LOADING arrives.
     */
    private val progressDlg : MaterialDialog by lazy {
        MaterialDialog.Builder(this)
                .title(R.string.progressGetData)
                .content(R.string.pleaseWait)
                .progress(true,0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initViewModel, which is the first reader of the lazy
        // viewModel and therefore of viewModelFactory.
        AndroidInjection.inject(this)
        setContentView(binding.root)
        title = getString(R.string.txtHelp)
        initToolbar()
        initViewModel()
        initView()
    }

    /**
     * toolbar initialize
     */
    private fun initToolbar(){
        setSupportActionBar(binding.appToolbar)

        // setSupportActionBar just above makes supportActionBar non-null here.
        supportActionBar!!.apply {
            title = getString(R.string.txtHelp)
            elevation = 4f
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * view model initialize
     */
    private fun initViewModel(){
        viewModel.apply {
            // A null state is treated like a finished one and closes the dialog.
            state.observe(this@HelpActivity, Observer<ViewState>{state->
                if (state != null){
                    when(state){
                        ViewState.LOADING->{
                            progressDlg.show()
                        }
                        ViewState.COMPLETE->{
                            progressDlg.dismiss()
                        }
                        else->{
                            progressDlg.dismiss()
                        }
                    }
                }else{
                    progressDlg.dismiss()
                }
            })

            error.observe(this@HelpActivity, Observer<Throwable>{err->
                if (isInvalidToken(err)){
                    // The generic message is used when err is null or toMessage yields null.
                    failureDialog(err?.toMessage?: getString(R.string.somethingWrong)).show()
                }else {
                    failureDialog(err?.toMessage?: getString(R.string.somethingWrong)).show()
                }
            })

            // Null emissions are ignored, so the previous list stays on screen.
            helpList.observe(this@HelpActivity, Observer<List<Help>>{list->
                if (list != null) {
                    adapter.setData(pojo(list))
                    showRecyclerHelp()
                }
            })
        }
    }

    /**
     * show recycler help content
     */
    private fun showRecyclerHelp() {
        // Visibility depends on the adapter's count, so this must run after setData. With zero
        // items, the placeholder image and text replace the list.
        if (adapter.itemCount > 0) {
            binding.rvListHelp.show()
            binding.contentLockingHelp.gone()
        } else {
            binding.contentLockingHelp.show()
            binding.rvListHelp.gone()
            binding.imgNoteHelp.setImageResource(R.drawable.img_product)
            binding.txtNoteHelp.text = "No Item Found"
        }
    }

    /**
     * view initialize
     */
    private fun initView(){
        binding.apply {
            val layout = GridLayoutManager(this@HelpActivity,1)
            // The swipe spinner is turned off as soon as the request starts. The progress dialog,
            // not the spinner, shows the load.
            swipeHelp.setOnRefreshListener {
                viewModel.getAllFaq()
                swipeHelp.isRefreshing = false
            }

            rvListHelp.apply {
                layoutManager = layout
                setHasFixedSize(true)
                // The qualified name is needed because inside apply, a bare adapter would refer to
                // the RecyclerView's own adapter property.
                adapter = this@HelpActivity.adapter
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)

        // The shared menu_main is adjusted for this screen: home is shown and cart is hidden.
        menu.findItem(R.id.action_home).isVisible = true
        menu.findItem(R.id.action_cart).isVisible = false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The toolbar's up arrow behaves exactly like the back button.
            android.R.id.home-> {
                onBackPressed()
                true
            }
            R.id.action_home ->{
                backToMain()
                true
            }
            else-> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate. Each call sets LOADING
        // again, so the progress dialog reappears on each return to the screen.
        viewModel.getAllFaq()
    }

    /**
     * Serializes the list to JSON and parses it back as List<Help>. The result is a new list of
     * Help objects built by Gson; an empty list comes back empty.
     */
    private fun pojo(list : List<Help>): List<Help>{
        val mJsonResult = Gson().toJson(list)
        val types = object : TypeToken<List<Help>>() {}.type
        return GsonBuilder().create().fromJson(mJsonResult,types)
    }

    /**
     * Parses json into the type described by typeToken. The cast to T is unchecked, so a
     * mismatched T fails only where the value is later used.
     */
    fun <T> parseArray(json: String, typeToken: Type) : T{
        return GsonBuilder().create().fromJson(json,typeToken)
    }

    /**
     * Null-tolerant wrapper around the Throwable extension of the same name; a null error is not
     * treated as an invalid token.
     */
    private fun isInvalidToken(error: Throwable?): Boolean {
        return error != null && error.isInvalidToken()
    }

    /**
     * Builds a new dialog on each call, and its OK button only dismisses it.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)): MaterialDialog {
        return MaterialDialog.Builder(this)
                .title(R.string.fail_label)
                .content(message)
                .positiveText(R.string.error_button_ok)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build()
    }
}
