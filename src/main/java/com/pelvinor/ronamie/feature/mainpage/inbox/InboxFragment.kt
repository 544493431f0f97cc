/*
 * Shows the stored customer's inbox and opens a detail screen for a tapped entry. onCreate
 * connects the view model's state, error and inboxList LiveData to a progress dialog, failure
 * dialogs and the adapter. onResume reads the saved customer id and either requests the inbox or
 * shows a lock message. Swipe-to-refresh sends the same request again. The adapter and the tap
 * subscription share comp, which onDestroyView empties and onViewCreated refills.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetAllInboxByIDRequest
import com.pelvinor.ronamie.api.dto.response.Inbox
import com.pelvinor.ronamie.databinding.FragmentInboxBinding
import com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox.DetailInboxActivity
import com.pelvinor.ronamie.utils.PreferenceHelper
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.toMessage
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.show
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Type
import javax.inject.Inject

class InboxFragment : Fragment() {

    private lateinit var binding: FragmentInboxBinding
    /**
     * Set in onResume before any request reads it; reading it earlier throws, as it is lateinit.
     */
    lateinit var idCustomerTemp: String

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val comp = CompositeDisposable()
    /**
     * Built once per fragment, so it outlives view recreation and is attached to each new
     * RecyclerView in initView.
     */
    private val adapter = InboxAdapter(comp)

    /**
     * Lazy because viewModelFactory is only injected in onAttach, before onCreate first touches
     * viewModel.
     */
    private val viewModel: InboxListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(InboxListViewModel::class.java)
    }

    /**
     * Built on first use, which needs a non-null context; the dismiss in onDestroy builds it if it
     * was never shown.
     */
    private val progressDlg: MaterialDialog by lazy {
        MaterialDialog.Builder(context!!)
                .title(R.string.progressGetData)
                .content(R.string.pleaseWait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupEventListener()
    }

    // The view's subscriptions end with it; onViewCreated adds them again for a new view
    override fun onDestroyView() {
        comp.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        progressDlg.dismiss()
        super.onDestroy()    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    // Rebuilds the list through a JSON round trip
    private fun pojo(list: List<Inbox>): List<Inbox> {
        val json = Gson().toJson(list)
        // The anonymous TypeToken subclass keeps the List<Inbox> element type that erasure would
        // drop, so Gson creates Inbox objects instead of generic maps.
        val type = object : TypeToken<List<Inbox>>() {}.type
        return GsonBuilder().create().fromJson(json, type)
    }

    fun <T> parseArray(json: String, typeToken: Type): T =
            GsonBuilder()
                    .create()
                    .fromJson(json, typeToken)

    private fun showRecyclerInbox(){
        // Relies on the adapter's count, so it must run after setData; an empty list shows the
        // inbox placeholder instead.
        if(adapter.itemCount > 0){
            binding.rvInbox.show()
            binding.contentLocking.gone()
        }else{
            binding.contentLocking.show()
            binding.rvInbox.gone()
            binding.imgNoteInbox.setImageResource(R.drawable.img_inbox)
            binding.txtNoteInbox.text = "No Item Found"
        }
    }

    private fun showLockPage(){
        binding.rvInbox.gone()
        binding.contentLocking.show()
        binding.imgNoteInbox.setImageResource(R.drawable.img_lock)
        binding.txtNoteInbox.text = "Please Login First"
    }

    override fun onResume() {
        super.onResume()
        val helper = PreferenceHelper(context!!)
        idCustomerTemp = helper.getString(getString(R.string.prefIdCustomer), "")
        // An empty string, the default, means no id has been saved and the lock page is shown.
        if (idCustomerTemp.isNotEmpty()) {
            binding.contentLocking.gone()
            // Runs on every resume, so coming back from the detail screen reloads the list.
            loadInboxData()
        } else {
            showLockPage()
        }
    }

    private fun loadInboxData() {
        viewModel.getAllInboxByID(GetAllInboxByIDRequest(idCustomer = idCustomerTemp))
    }

    companion object {
        fun newInstance(): InboxFragment = InboxFragment()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context)
        binding.swipeInbox.setOnRefreshListener {
            loadInboxData()
            // The swipe spinner is stopped at once; loading progress is shown by the dialog driven
            // by state.
            binding.swipeInbox.isRefreshing = false
        }
        binding.rvInbox.let {
            it.layoutManager = layoutManager
            it.setHasFixedSize(true)
            it.adapter = adapter
        }
    }

    private fun initViewModel() {
        // Observers are tied to the fragment's lifecycle, not the view's, so they are registered
        // once per fragment.
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                ViewState.LOADING -> {   progressDlg.show()   }
                ViewState.COMPLETE -> {  progressDlg.dismiss()  }
                else -> {   progressDlg.dismiss()   }
            }
        })

        viewModel.error.observe(this, Observer {
            when {
                // Both cases show a failure dialog with the error's message, or the generic text
                // when the error or its message is null.
                isInvalidToken(it) -> {
                    failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()
                }
                else -> {
                    failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()
                }
            }
        })

        viewModel.inboxList.observe(this, Observer {
            // A null list is ignored, leaving the rows already shown.
            if (it!=null){
                adapter.setData(pojo(it))
                showRecyclerInbox()
            }
        })
    }

    private fun isInvalidToken(error: Throwable?): Boolean {
        // A null error counts as not an invalid token.
        return if (error == null) false else error.isInvalidToken()
    }

    /**
     * A new dialog is built on each call and closed by its OK button.
     */
    private fun failureDialog(message:String = getString(R.string.somethingWrong)): MaterialDialog {
        return MaterialDialog.Builder(context!!).title(R.string.fail_label)
                .content(message)
                .positiveText(R.string.error_button_ok)
                .onPositive { materialDialog, _ ->
                    materialDialog.dismiss()
                }
                .build()
    }

    private fun setupEventListener() {
        comp.add(adapter.inboxClick.subscribe {
            val intent = Intent(context, DetailInboxActivity::class.java)
            // The detail screen gets only the entry's idInbox, under the key that screen defines.
            intent.putExtra(DetailInboxActivity.ID_INBOX, it.idInbox)
            startActivity(intent)
        })
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is ready before onCreate builds the
        // view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
