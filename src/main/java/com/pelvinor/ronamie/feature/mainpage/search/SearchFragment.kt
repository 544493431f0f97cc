/*
 * Search screen. A tap on the search button sends the text field's keyword to SearchListViewModel.
 * The view model's LiveData then drives a progress dialog, an error dialog and the results grid,
 * and a tap on a result opens DetailProductActivity for that product. The required order is:
 * onAttach injects the factory, onCreate builds the view model and its observers, then
 * onCreateView and onViewCreated wire the grid and the Rx subscriptions.
 */
package com.pelvinor.ronamie.feature.mainpage.search

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetAllSearchByKeywordRequest
import com.pelvinor.ronamie.api.dto.response.Search
import com.pelvinor.ronamie.databinding.FragmentSearchBinding
import com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct.DetailProductActivity
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.show
import com.pelvinor.ronamie.utils.tap
import com.pelvinor.ronamie.utils.toMessage

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import java.lang.reflect.Type

import javax.inject.Inject

class SearchFragment : Fragment(){


    private lateinit var binding: FragmentSearchBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Shared with the adapter, so it holds both the per-row click subscriptions and this
     * fragment's own event subscriptions.
     */
    val comp = CompositeDisposable()
    private val adapter: SearchAdapter = SearchAdapter(comp)

    /**
     * Lazy because viewModelFactory is only injected in onAttach. The first access happens in
     * onCreate.
     */
    private val viewModel: SearchListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SearchListViewModel::class.java)
    }
    /**
     * Built once on first LOADING and reused for every later show or dismiss. context!! requires
     * the fragment to be attached.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setupEventListener()
    }

    // The view's subscriptions end with it; onViewCreated adds them again for a new view
    override fun onDestroyView() {
        // clear() disposes the subscriptions but keeps the composite usable, so the next view's
        // addAll still takes effect.
        comp.clear()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment as lifecycle owner, so they persist across view recreation
        // rather than being re-added per view.
        initViewModel()

    }

    private fun showRecyclerSearch(){
        // Runs after setData, so itemCount reflects the new list. For example, a keyword with no
        // matches gives 0 rows, which hides the grid and shows the placeholder.
        if(adapter.itemCount > 0){
            binding.rvSearch.show()
            binding.contentLocking.gone()
        }else{
            binding.contentLocking.show()
            binding.rvSearch.gone()
            binding.imgNoteInbox.setImageResource(R.drawable.img_product)
            binding.txtNoteInbox.text = "No Item Found"
        }
    }

    private fun loadSearchData(){
        val search = binding.etSearch.text.toString()
        viewModel.getAllSearchByKeyword(GetAllSearchByKeywordRequest(search))
    }

    // Copies the list by serializing it to JSON and parsing it back
    private fun pojo(list: List<Search>) : List<Search>{
        val json = Gson().toJson(list)
        // An anonymous subclass keeps the generic argument List<Search>, so Gson builds Search
        // elements instead of generic maps.
        val typeToken = object : TypeToken<List<Search>>(){}.type

        return parseArray(json, typeToken)
    }


    /**
     * T is inferred from the caller's expected return type, while Gson parses using the runtime
     * Type passed in.
     */
    inline fun <reified T> parseArray(json: String, typeToken: Type) : T =
            GsonBuilder().create().fromJson(json, typeToken)

    private fun initView() {
        // Two columns per row.
        val manager  = GridLayoutManager(context, 2)
        binding.rvSearch.apply {
            layoutManager = manager
            setHasFixedSize(true)
            adapter = this@SearchFragment.adapter
        }
    }

    private fun initViewModel() {
        // Only LOADING shows the dialog, and every other state dismisses it.
        viewModel.state.observe(this, Observer {
            when (it) {
                ViewState.LOADING -> progressDlg.show()
                ViewState.COMPLETE -> progressDlg.dismiss()
                else -> progressDlg.dismiss()
            }
        })
        // The message falls back to somethingWrong when the error or its toMessage is null.
        viewModel.error.observe(this, Observer {
            if (isInvalidToken(it)) {
                failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()
            } else {
                failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()
            }
        })
        viewModel.searchList.observe(this, Observer {
                // Null emissions are ignored. A non-null list is copied before it reaches the
                // adapter.
                if(it != null){
                    adapter.setData(pojo(it))
                    showRecyclerSearch()
            }
        })
    }


    private fun isInvalidToken(error: Throwable?) = error != null && error.isInvalidToken()

    /**
     * Builds a new dialog for each error.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)) =
            MaterialDialog.Builder(context!!)
                    .title(R.string.fail_label)
                    .content(message)
                    .positiveText(R.string.error_button_ok)
                    .onPositive { dialog, _ -> dialog.dismiss() }
                    .build()

    private fun setupEventListener() {
        comp.addAll(
                adapter.searchClick.subscribe {
                    val intent = (Intent(context, DetailProductActivity::class.java))
                    intent.putExtra(DetailProductActivity.ID_PRODUCT, it.idProduct)
                    startActivity(intent)
                },
                binding.btnSearch.tap().subscribe {
                    loadSearchData()
                }
        )
    }

    override fun onAttach(context : Context) {
        // Injecting before super.onAttach ensures the factory is set before onCreate reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    companion object {
        fun newInstance(): SearchFragment = SearchFragment()
    }

}
