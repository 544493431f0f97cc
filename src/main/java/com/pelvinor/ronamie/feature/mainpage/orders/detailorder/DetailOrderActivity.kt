/*
 * Shows one order's details and its item list, and lets the user cancel the order while it is
 * still in the "Ordered" state. The order id comes from the launching intent, and both fetches are
 * started in onResume through DetailOrderViewModel. Results come back through LiveData observers
 * that drive a progress dialog, the header views and the list adapter. A confirmed cancel sends a
 * delete request, and its result either closes the screen or shows the returned message. Injection
 * must run in onCreate before anything reads the lazy view model, because that read needs
 * viewModelFactory.
 */
package com.pelvinor.ronamie.feature.mainpage.orders.detailorder

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.DeleteDetailOrderByIDRequest
import com.pelvinor.ronamie.api.dto.request.GetAllOrderItemByIDOrderRequest
import com.pelvinor.ronamie.api.dto.request.GetDetailOrderByIDRequest
import com.pelvinor.ronamie.api.dto.response.OrderItem
import com.pelvinor.ronamie.api.dto.response.Orders
import com.pelvinor.ronamie.databinding.ActivityDetailOrderBinding
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.show
import com.pelvinor.ronamie.utils.tap
import dagger.android.AndroidInjection
import java.lang.reflect.Type
import javax.inject.Inject

class DetailOrderActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key that callers use to pass the order id; onResume reads it.
         */
        val ID_ORDER = "idOrder"
    }

    /**
     * Holds the size of the most recent item list delivered by the view model.
     */
    var totalItemTemp = 0
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var idOrder = ""

    /**
     * Lazy, so the first read happens in initViewModel, after AndroidInjection.inject has set
     * viewModelFactory; a read before injection would throw on the lateinit field.
     */
    private val viewModel: DetailOrderViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DetailOrderViewModel::class.java)
    }
    /**
     * Built in a property initializer, so comp from BaseActivity must already be initialized when
     * this subclass's fields are set.
     */
    private val adapter = DetailOrderAdapter(comp)

    private val binding: ActivityDetailOrderBinding by lazy {
        ActivityDetailOrderBinding.inflate(layoutInflater)
    }

    /**
     * The user cannot dismiss this dialog, so only a non-LOADING state from the view model closes
     * it.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViewModel, which reads the injected factory through the lazy
        // viewModel.
        AndroidInjection.inject(this)
        setContentView(binding.root)
        initToolbar()
        initViewModel()
        initView()
        setupEventListener()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // menu_main is inflated here with home shown and cart hidden on this screen.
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

    private fun initView() {
        val linearLayout = LinearLayoutManager(this)

        binding.rvOrderItem.apply {
            layoutManager = linearLayout
            setHasFixedSize(true)
            adapter = this@DetailOrderActivity.adapter
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.appToolbar)
        supportActionBar!!.apply {
            title = getString(R.string.txtOrder)
            elevation = 4f
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun initViewModel() {
        // Any state other than LOADING, including unknown values, dismisses the dialog.
        viewModel.state.observe(this, Observer<ViewState> { state ->
            when (state) {
                ViewState.LOADING -> progressDlg.show()
                ViewState.COMPLETE -> progressDlg.dismiss()
                else -> progressDlg.dismiss()
            }
        })

        viewModel.error.observe(this, Observer {
            // The error value is ignored, and a fixed generic message is always shown.
            failureDialog(getString(R.string.somethingWrong)).show()
        })

        viewModel.orderData.observe(this, Observer { it ->
            it?.let {
                setView(it)
            }
        })

        viewModel.orderItemList.observe(this, Observer {
            it?.let {
                totalItemTemp = it.size
                // The adapter gets a JSON round-trip copy, so it does not hold the same objects as
                // the LiveData value.
                val newList: List<OrderItem> = pojo(it)
                adapter.setData(newList)
            }
        })

        viewModel.deleteSuccess.observe(this, Observer {
            it?.let {
                // An empty string means the delete succeeded and the screen closes; any other text
                // is shown as the failure message.
                if (it.isEmpty()) finish() else failureDialog(it).show()
            }
        })
    }

    private fun setupEventListener() {
        // The tap subscription is added to comp, the same container handed to the adapter.
        comp.add(binding.btnCancel.tap().subscribe {
            dialogCancelOrder().show()
        })
    }

    // Copies the list by serializing it to JSON and parsing it back
    private fun pojo(list: List<OrderItem>): List<OrderItem> {
        // The anonymous TypeToken subclass keeps the List<OrderItem> element type that erasure
        // would otherwise drop, so Gson builds OrderItem objects and not maps.
        val key = object : TypeToken<List<OrderItem>>(){}.type
        return parseArray(Gson().toJson(list), typeToken = key)
    }

    /**
     * T is taken from the call site and is not checked against typeToken, so a mismatch fails only
     * when the result is used.
     */
    fun<T> parseArray(json: String, typeToken: Type): T {
        return GsonBuilder().create().fromJson(json, typeToken)
    }

    override fun onResume() {
        super.onResume()
        // Both fetches run on every resume, so the screen reloads after returning from elsewhere;
        // a missing extra falls back to the id "0".
        idOrder = intent.getStringExtra(ID_ORDER) ?: "0"

        viewModel.getDetailOrderByID(GetDetailOrderByIDRequest(idOrder))
        viewModel.getAllOrderItemByIDOrder(GetAllOrderItemByIDOrderRequest(idOrder))
    }

    private fun setView(it: Orders){
        binding.txtGenNum.text = "No. ${it.genNumberOrder}"
        binding.txtCreatedTime.text = it.createdTime

        binding.txtContentOrder.text = "Rp ${it.amountOrder}"
        binding.txtItemOrder.text = "Total : ${it.totalItemOrder} items"

        when {
            // The "canceled" check comes first, so a cancelled order shows the cancelled text even
            // if it has a take date.
            it.statusOrder == "canceled" -> {
                binding.txtTakeTime.text = "Order dibatalkan"
                binding.txtTakeTime.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorRed))
            }
            // Only when takeDateOrder equals this exact string is the pickup time shown as not yet
            // available; any other value is printed as the pickup date.
            it.takeDateOrder == "30 November -0001 00:00:00" -> {
                binding.txtTakeTime.text = "Order belum dapat diambil"
                binding.txtTakeTime.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorYellow))
            }
            else -> {
                binding.txtTakeTime.text = "Dapat diambil : ${it.takeDateOrder}"
                binding.txtTakeTime.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorGreen))
            }
        }

        // The raw status is set first so that an unmatched status keeps its own text in the else
        // branch, which only changes the colour.
        binding.statusOrders.text = it.statusOrder
        // Matching is exact and case-sensitive, for example "Ordered" versus "canceled". The
        // cancel button becomes visible only for "Ordered"; every other branch hides it.
        when (it.statusOrder) {
            "Ordered" -> {
                binding.statusOrders.text = "Pesanan diterima"
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorBlue))
                binding.btnCancel.show()
            }
            "start production" -> {
                binding.statusOrders.text = "Pesanan sedang diproduksi"
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorYellow))
                binding.btnCancel.gone()
            }
            "Finish" -> {
                binding.statusOrders.text = "Siap diambil"
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorGreen))
                binding.btnCancel.gone()
            }
            "complete" -> {
                binding.statusOrders.text = "Transaksi selesai"
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorGreen))
                binding.btnCancel.gone()
            }
            "canceled" -> {
                binding.statusOrders.text = "Pesanan dibatalkan"
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorRed))
                binding.btnCancel.gone()
            }
            else -> {
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorGrey))
                binding.btnCancel.gone()
            }
        }
    }

    /**
     * Gives false when error is null.
     */
    private fun isInvalidToken(error: Throwable?) = error?.isInvalidToken() ?: false

    /**
     * Each call builds a new dialog, so callers must call show() on the result.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)): MaterialDialog =
            MaterialDialog.Builder(this)
                    .title(R.string.fail_label)
                    .content(message)
                    .positiveText(R.string.error_button_ok)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build()

    private fun dialogCancelOrder(): MaterialDialog =
            MaterialDialog.Builder(this)
                    .title(R.string.confirmation)
                    .content(R.string.conf_delete_order)
                    .positiveText(R.string.yes)
                    .onPositive( object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                            // idOrder here is the value set in the latest onResume; the outcome
                            // comes back through the deleteSuccess observer.
                            viewModel.deleteDetailOrderByID(DeleteDetailOrderByIDRequest(idOrder = idOrder))
                        }
                    })
                    .negativeText(R.string.no)
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build()
}
