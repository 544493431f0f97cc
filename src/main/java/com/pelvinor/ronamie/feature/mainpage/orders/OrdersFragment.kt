/*
 * Shows the stored customer's orders in a swipe-to-refresh list, or a panel with an image and a
 * note when there is no customer id or no orders. onCreate hooks the view model's state, error and
 * ordersList LiveData to the progress dialog, the failure dialogs and the adapter. onResume reads
 * the customer id from preferences and asks the view model to load orders for it. Each loaded list
 * is copied, handed to the adapter, and then showRecyclerOrder picks between the list and the
 * empty panel. Row clicks open DetailOrderActivity with the order id through a subscription kept
 * in comp.
 */
package com.pelvinor.ronamie.feature.mainpage.orders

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
import com.pelvinor.ronamie.api.dto.request.GetAllOrdersByIDRequest
import com.pelvinor.ronamie.api.dto.response.Orders
import com.pelvinor.ronamie.databinding.FragmentOrdersBinding
import com.pelvinor.ronamie.feature.mainpage.orders.detailorder.DetailOrderActivity
import com.pelvinor.ronamie.utils.PreferenceHelper
import com.pelvinor.ronamie.utils.toMessage
import com.pelvinor.ronamie.utils.isInvalidToken as isInvalidTokenOf
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.show

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import java.lang.reflect.Type

import javax.inject.Inject

class OrdersFragment : Fragment() {

    private lateinit var binding: FragmentOrdersBinding

    /**
     * Set on every onResume before loading; loadOrdersData reads it, and being lateinit it throws
     * if a load runs before the first onResume.
     */
    lateinit var idCustomerTemp : String

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * First touched by initViewModel in onCreate, by which time onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: OrdersListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OrdersListViewModel::class.java)
    }

    val comp : CompositeDisposable = CompositeDisposable()

    /**
     * The adapter shares comp, so its holder click subscriptions and the ordersClick subscription
     * from setupEventListener are all cleared together in onDestroyView.
     */
    private val adapter = OrdersAdapter(comp)

    /**
     * Built on first use with context!!, so the fragment must be attached; the user cannot cancel
     * it, and it closes only on a non-LOADING state or in onDestroy.
     */
    private val progressDlg : MaterialDialog by lazy {
        MaterialDialog.Builder(context!!)
            .title(R.string.progressGetData)
            .content(R.string.pleaseWait)
            .progress(true, 0)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
    }

    companion object { fun newInstance(): OrdersFragment { return OrdersFragment() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrdersBinding.inflate(inflater, container, false)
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onResume() {
        super.onResume()

        val prefHelper = PreferenceHelper(context!!)
        val prefIdCustomer = getString(R.string.prefIdCustomer)
        val idCustomer = prefHelper.getString(prefIdCustomer, "")
        idCustomerTemp = idCustomer

        // With an empty id, the default when nothing is stored, no request is made and the lock
        // panel is shown.
        if (idCustomer.isNotEmpty()) {

            binding.contentLocking.gone()

            loadOrdersData()

        }else showLockPage()

    }

    override fun onAttach(context: Context?) {
        // Injecting before super.onAttach makes sure viewModelFactory is set before onCreate uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        progressDlg.dismiss()
        super.onDestroy()
    }

    // Round-trips the list through JSON to get plain Orders instances
    private fun pojo(list: List<Orders>): List<Orders> {

        val json = Gson().toJson(list)

        // The TypeToken keeps the List<Orders> element type at runtime, so Gson builds Orders
        // objects rather than generic maps.
        val typeToken = object : TypeToken<List<Orders>>() {}.type
        return GsonBuilder().create().fromJson(json,typeToken)

    }

    /**
     * Parses with the same Gson setup, but the caller chooses T, and it is not checked against
     * typeToken.
     */
    fun <T> parseArray(json : String, typeToken : Type) : T = GsonBuilder().create().fromJson(json, typeToken)

    private fun showRecyclerOrder() {

        // Reads the adapter's count, so it must run after setData; zero orders shows the "No Item
        // Found" panel instead of the list.
        if (adapter.itemCount > 0) {

            binding.rvOrders.show()
            binding.contentLocking.gone()

        }else{

            binding.contentLocking.show()
            binding.rvOrders.gone()

            binding.imgNoteInbox.setImageResource(R.drawable.img_order)
            binding.txtNoteInbox.text = "No Item Found"

        }
    }

    private fun showLockPage() {

        binding.rvOrders.gone()
        binding.contentLocking.show()
        binding.imgNoteInbox.setImageResource(R.drawable.img_lock)
        binding.txtNoteInbox.text = "Please Login First"

    }

    private fun loadOrdersData() {

        val param = GetAllOrdersByIDRequest(idCustomerTemp)

        viewModel.getAllOrdersByID(param)

    }

    private fun initView() {

        val layoutManager = LinearLayoutManager(context)

        binding.swipeOrder.setOnRefreshListener {

            loadOrdersData()

            // The swipe spinner is stopped at once; progress for the load is shown by progressDlg
            // through the state observer instead.
            binding.swipeOrder.isRefreshing = false

        }

        binding.rvOrders.layoutManager = layoutManager
        binding.rvOrders.setHasFixedSize(true)
        binding.rvOrders.adapter = adapter
    }

    private fun initViewModel() {
        with(viewModel) {

            // The fragment is the owner here, not the view, so these observers are added once from
            // onCreate and live on across view recreation.
            state.observe(this@OrdersFragment, Observer { state ->

                when (state) {

                    ViewState.LOADING  -> progressDlg.show()

                    // Any state other than LOADING closes the progress dialog.
                    ViewState.COMPLETE -> progressDlg.dismiss()
                    else ->                    progressDlg.dismiss()

                }

            })

            error.observe(this@OrdersFragment, Observer { error ->

                if (isInvalidToken(error)) {

                    // When error is null, or its toMessage is null, the generic somethingWrong
                    // text is shown instead.
                    val message = error?.toMessage ?: getString(R.string.somethingWrong)
                    failureDialog(message).show()

                } else {

                    val message = error?.toMessage ?: getString(R.string.somethingWrong)
                    failureDialog(message).show()

                }

            })

            ordersList.observe(this@OrdersFragment, Observer {

                // A null list is skipped, leaving the previous rows and panel as they were.
                it?.run {

                    val items = pojo(this)

                    adapter.setData(items)

                    showRecyclerOrder()

                }

            })

        }
    }

    /**
     * A null error counts as not an invalid token.
     */
    private fun isInvalidToken(error : Throwable?): Boolean = error?.isInvalidTokenOf() ?: false

    /**
     * Builds a new dialog on each call; its OK button only dismisses it.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)) : MaterialDialog =
        MaterialDialog.Builder(context!!)
            .title(R.string.fail_label)
            .content(message)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .build()

    private fun setupEventListener() {

        // Runs from onViewCreated and is cleared in onDestroyView, so each new view subscribes
        // once.
        comp.add(
            adapter.ordersClick.subscribe { orderItem ->

                val intent = Intent(context, DetailOrderActivity::class.java).apply {

                    putExtra(DetailOrderActivity.ID_ORDER, orderItem.idOrder)

                }

                startActivity(intent)

            }
        )
    }

}
