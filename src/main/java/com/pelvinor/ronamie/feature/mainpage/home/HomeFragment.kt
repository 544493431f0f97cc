/*
 * Shows a home screen with a horizontally sliding banner list and a two-column category grid, both
 * fed by LiveData from HomeListViewModel. onCreate registers observers that pass copied lists to
 * the two adapters and show either a blocking progress dialog or a failure dialog. onViewCreated
 * binds the RecyclerViews and subscribes to the adapters' click streams, which open a detail or
 * subcategory activity with the item's id. Each onResume reloads both lists and starts the
 * auto-slide runnable on a main-thread handler, and onPause removes it.
 */
package com.pelvinor.ronamie.feature.mainpage.home

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView.NO_POSITION
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.response.Banner
import com.pelvinor.ronamie.api.dto.response.Category
import com.pelvinor.ronamie.databinding.FragmentHomeBinding
import com.pelvinor.ronamie.feature.mainpage.home.detailbanner.DetailBannerActivity
import com.pelvinor.ronamie.feature.mainpage.home.subcategory.SubCategoryActivity
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.toMessage

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import java.lang.reflect.Type

import javax.inject.Inject

class HomeFragment: Fragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach, which must happen before onCreate first reads
     * viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentHomeBinding
    /**
     * Shared by both adapters and the click subscriptions; onDestroyView clears it without
     * disposing it, so it can take the next view's subscriptions.
     */
    val comp = CompositeDisposable()
    /**
     * The adapters are fields, so the same instances are attached again to each new view in
     * initView.
     */
    private val adapter = BannerAdapter(comp)
    private val adapterCategory = CategoryAdapter(comp)
    /**
     * Bound to the main looper so slideBanner runs on the UI thread, where it touches binding.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Advances the banner slider every 5 seconds, wrapping back to the first banner at the end
    private val slideBanner = object : Runnable {
        override fun run() {
            // Reposted before any early return so the loop keeps running; with a single banner the
            // tick just does nothing.
            handler.postDelayed(this, 5000)
            if (adapter.itemCount == 1) return
            val lastItem = adapter.itemCount - 1
            val manager = binding.bannerSlider.layoutManager as LinearLayoutManager
            // Prefers a fully visible item; during a smooth scroll none may be, so it falls back
            // to the first partly visible one, and skips the tick when nothing is laid out.
            var currentVisibleItem = manager.findFirstCompletelyVisibleItemPosition()

            if (currentVisibleItem == NO_POSITION) currentVisibleItem = manager.findFirstVisibleItemPosition()
            if (currentVisibleItem == NO_POSITION) return

            // The same fallback applies at the right edge. For example, with 4 banners lastItem is
            // 3: if banner 3 is visible the slider goes back to 0, and otherwise it moves from the
            // current item to the next.
            val lastVisible = manager.findLastCompletelyVisibleItemPosition().run {
                if (this == NO_POSITION) manager.findLastVisibleItemPosition() else this
            }

            when {
                lastVisible == lastItem -> {
                    binding.bannerSlider.smoothScrollToPosition(0)
                }
                lastVisible != lastItem -> {
                    binding.bannerSlider.smoothScrollToPosition(currentVisibleItem + 1)
                }
            }
        }
    }

    /**
     * Lazy, so the factory is read only on first use, after injection; the view model is scoped to
     * this fragment.
     */
    private val viewModel: HomeListViewModel  by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(HomeListViewModel::class.java)
    }

    /**
     * Built on first use with context!!, so it must first be touched while attached; it cannot be
     * cancelled, so it stays until a state other than LOADING arrives.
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


    companion object {
        fun newInstance() = HomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentHomeBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for each new view, so the adapters and click subscriptions are set up again after
        // the view is recreated.
        initView()
        setupEventListener()
    }

    // The view's subscriptions end with it; onViewCreated adds them again for a new view
    override fun onDestroyView() {
        comp.clear()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment as lifecycle owner and are registered once per fragment
        // instance, not once per view.
        initViewModel()
    }

    override fun onDestroy() {
        // Closes the progress dialog in case a load is still showing it when the fragment goes
        // away.
        progressDlg.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Both lists reload on every resume, not only the first, so they are fetched again on
        // return from another screen.
        loadHomeData()
        // Started here and stopped in onPause, so a single slide loop runs while the fragment is
        // in the resumed state.
        handler.post(slideBanner)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(slideBanner)
    }

    private fun loadHomeData() {
        viewModel.apply {
            getAllBanner()
            getAllCategory()
        }
    }

    private fun initView() {
        val manager = GridLayoutManager(context,2)
        binding.apply {
            swipeHome.setOnRefreshListener {
                loadHomeData()
                // The spinner is hidden at once; the dialog opened by the LOADING state shows the
                // progress instead.
                swipeHome.isRefreshing = false
            }

            bannerSlider.apply {
                // No layout manager is set here; slideBanner casts the slider's manager to
                // LinearLayoutManager, so the layout must supply one.
                setHasFixedSize(true)
                adapter = this@HomeFragment.adapter
            }

            rvCategory.apply {
                layoutManager = manager
                adapter = adapterCategory
            }
        }
    }

    private fun initViewModel() {
        viewModel.apply {
           // Both loads share one state, so the dialog follows whichever request reported last;
           // any value other than LOADING dismisses it.
           state.observe(this@HomeFragment, Observer { state ->
               when (state) {
                   ViewState.LOADING -> progressDlg.show()
                   ViewState.COMPLETE ->  progressDlg.dismiss()
                   else -> progressDlg.dismiss()
               }
           })

           error.observe(this@HomeFragment, Observer { error ->
               if (isInvalidToken(error)) {
                   // Uses the generic text when the error gives no message.
                   val message = error?.toMessage ?: getString(R.string.somethingWrong)
                   failureDialog(message).show()
               } else {
                   if (error?.toMessage?.contains("Unable to resolve host")!!) {
                       failureDialogOnlyLostComm(
                           error.toMessage
                       ).show()
                   } else {
                       failureDialog(error.toMessage).show()
                   }
               }
           })

            bannerList.observe(this@HomeFragment, Observer { bnList ->
                if (bnList != null) {
                    // The adapter receives a copy made by pojoBanner rather than the list held by
                    // the LiveData.
                    val banners: List<Banner> = pojoBanner(bnList)
                    adapter.setData(banners)
                }
            })

            categoryList.observe(this@HomeFragment, Observer { ctList ->
                if (ctList != null) {
                    val categories: List<Category> = pojoCategory(ctList)
                    adapterCategory.setData(categories)
                }
            })
        }
    }

    // Round-trips the list through JSON to get a fresh copy of the items
    private fun pojoBanner(list: List<Banner>): List<Banner> {
        val json = Gson().toJson(list)
        val type: Type = object : TypeToken<List<Banner?>?>() {}.type
        return GsonBuilder().create().fromJson(json, type)
    }

    private fun pojoCategory(list: List<Category>): List<Category> {
        val json = Gson().toJson(list)
        val type: Type = object : TypeToken<List<Category?>?>() {}.type
        return GsonBuilder().create().fromJson(json, type)
    }

    /**
     * The caller must pass a Type that matches T; Gson's result is returned as T without any
     * check.
     */
    fun <T> parseArray(json: String, typeToken: Type): T {
        return with(GsonBuilder()) {
            create().fromJson(json, typeToken)
        }
    }

    /**
     * Returns false for null, so the extension is called only on a real Throwable.
     */
    private fun isInvalidToken(error: Throwable?) = error != null && error.isInvalidToken()

    private fun failureDialog(
        message: String = getString(R.string.somethingWrong)
    ) = MaterialDialog.Builder(context!!).apply {
        title(R.string.fail_label)
        content(message)
        positiveText(R.string.error_button_ok)
        onPositive { dialog, _ -> dialog.dismiss() }
    }.build()

    private fun failureDialogOnlyLostComm(
        message: String = getString(R.string.somethingWrong)
    ) = failureDialog(message)

    private fun setupEventListener() {
        // Subscribed for each new view; comp.clear in onDestroyView ends these subscriptions so
        // one click never starts two activities.
        comp.addAll(
            adapter
                .bannerClick
                .subscribe { banner ->
                    val intent = Intent(context, DetailBannerActivity::class.java)
                    // Only the id is passed; the detail activity reads it back under the ID_BANNER
                    // key.
                    intent.putExtra(DetailBannerActivity.ID_BANNER, banner.idBanner)
                    startActivity(intent)
                },
            adapterCategory
                .categoryClick
                .subscribe { category ->
                    val intent = Intent(context, SubCategoryActivity::class.java)
                    intent.putExtra(SubCategoryActivity.ID_CATEGORY, category.idCategory)
                    startActivity(intent)
                }
        )
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is ready by onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
