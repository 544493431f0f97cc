/*
 * Shows the customer's cart, wires the order, note, delete and modify controls, and keeps edited
 * item quantities in preferences between sessions. On resume it asks the view model for the cart
 * by customer id. A cart with items then triggers a fetch of its items by cart id, and that result
 * is assigned to cartList. The cartList setter merges the fresh items with earlier edits, held in
 * memory or saved as JSON, then rebuilds modifiedCartList, whose setter writes it back to
 * preferences. Totals come from modifiedCartList, and a successful order clears the saved edits
 * and finishes with RESULT_OK.
 */
package com.pelvinor.ronamie.feature.mainpage.cart

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.DeleteItemCartRequest
import com.pelvinor.ronamie.api.dto.request.GetAllCartItemByIDCartRequest
import com.pelvinor.ronamie.api.dto.request.OrderItemList
import com.pelvinor.ronamie.api.dto.response.CartItem
import com.pelvinor.ronamie.databinding.ActivityCartBinding
import com.pelvinor.ronamie.extensions.prefIdCustomer
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.PreferenceHelper
import com.pelvinor.ronamie.utils.toMessage
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.show
import com.pelvinor.ronamie.utils.tap
import dagger.android.AndroidInjection
import javax.inject.Inject

class CartActivity : BaseActivity() {

    /**
     * Filled by AndroidInjection.inject in onCreate; the lazy viewModel reads it, so it must be
     * set before viewModel is first touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter = CartItemAdapter(comp)

    /**
     * The initial emptyList goes straight into the backing field without running this setter, so
     * no preferences are read while the activity is being constructed. Each later assignment
     * merges edits keyed by idProduct; duplicate product ids collapse to the last one.
     */
    internal var cartList: List<CartItem> = emptyList()
        set(value) {
            // Map of existing order item list, if any.
            val existingOrderItemList = modifiedCartList
                    .ifEmpty {
                        // Falls back to the saved JSON only when the in-memory edits are empty, as
                        // on a fresh activity; the "[]" default yields no edits, so every item
                        // keeps its server quantity.
                        val json = PreferenceHelper(this)
                                .getString("modifiedCartList", "[]")
                        Gson()
                                .fromJson<Array<OrderItemList>>(json, modifiedCartListType)
                    }
                    .map { it.idProduct to it }
                    .toMap()
            // Map of new item list.
            value.map { it.idProduct to it }
                    .toMap()
                    .toMutableMap()
                    // Take quantity and divided-by from the order item list, if already ordered.
                    .mapValues { p ->
                        val existingOrderItem = existingOrderItemList[p.key]
                        // Example: a saved quantity of 2.0 becomes "2" for a "pack" product and
                        // "2.0" otherwise; with nothing saved, a server totalCartItem of "3"
                        // becomes 3.0 and then "3" or "3.0".
                        val quantity = existingOrderItem?.quantityDetailOrder
                                ?: p.value.totalCartItem.toDouble()
                        // dividedByCart follows the same rule: a saved value wins over the server
                        // value.
                        p.value.copy(
                                _totalCartItem = when (p.value.stockTypeProduct) {
                                    "pack" -> quantity.toInt().toString()
                                    else -> "$quantity"
                                },
                                _dividedByCart = if (existingOrderItem != null)
                                    existingOrderItem.dividedByOrders
                                else
                                    p.value.dividedByCart
                        )
                    }
                    .values
                    .toList()
                    // Set the cart list.
                    .let { field = it }
            // Keeps modifiedCartList in step with the merged list; its setter then saves the
            // result.
            prepareRequestObject()
        }

    /**
     * Every assignment rewrites the "modifiedCartList" preference, so clearing it to empty also
     * clears the saved edits.
     */
    internal var modifiedCartList: Array<OrderItemList> = emptyArray()
        set(value) {
            field = value
            // Save modified cart item list.
            val modifiedCartListJson: String = Gson().toJson(modifiedCartList, modifiedCartListType)
            PreferenceHelper(this)
                    .putString("modifiedCartList", modifiedCartListJson)
        }

    /**
     * These three totals are rebuilt from zero by refreshCartView on each call.
     */
    internal var totalAmount = 0.0

    internal var totalQty = 0.0

    internal var totalTax = 0.0

    /**
     * Taken from the cart data each time a cart with items arrives.
     */
    internal var globalNote = ""

    internal val viewModel by lazy {
        ViewModelProviders
                .of(this, viewModelFactory)
                .get(CartViewModel::class.java)
    }

    private val binding by lazy { ActivityCartBinding.inflate(layoutInflater) }

    private val progressDlg by lazy {
        MaterialDialog.Builder(this)
                .title(R.string.progressGetData)
                .content(R.string.pleaseWait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false).build()
    }

    /**
     * Built on first use, when the order button is tapped.
     */
    private val confirmationOrder by lazy(CartActivityConfirmationOrderDialog(this))

    /**
     * Gson needs this type both to read and to write the saved array, so the two sides stay
     * symmetric.
     */
    private val modifiedCartListType = CartActivityModifiedCartListType().type

    /**
     * When true, the next cartItemList emission does not rebuild the list; the observer resets it
     * afterwards.
     */
    internal var isNoteChange = false

    /**
     * Assigned only when the loaded cart has items; reading it before that throws.
     */
    lateinit var idCartTemp: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything that touches viewModel, which needs the injected factory.
        AndroidInjection.inject(this)
        setContentView(binding.root)
        initToolbar()
        initViewModel()
        initView()
        setupEventListener()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate menu.
        menuInflater.inflate(R.menu.menu_main, menu)
        // Show the home item, hide the cart item.
        menu.findItem(R.id.action_home).isVisible = true
        // The cart action is hidden because this screen already is the cart.
        menu.findItem(R.id.action_cart).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_home -> {
                backToMain()
                true
            }

            // On Back (Up button on toolbar) pressed.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns RESULT_CANCELED, while a successful order returns RESULT_OK, so the caller can tell
     * them apart.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("foo", "bar")
        setResult(Activity.RESULT_CANCELED, data)
        finish()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.appToolbar)
        with(supportActionBar!!) {
            title = getString(R.string.txtCart)
            elevation = 4f
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun initViewModel() {
        viewModel.run {
            // Every state other than LOADING, including COMPLETE, dismisses the progress dialog.
            state.observe(this@CartActivity, Observer {
                when (it) {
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
            })

            error.observe(this@CartActivity, Observer {
                // A null or unmapped error falls back to the generic message.
                val errMessage = it?.toMessage ?: getString(R.string.somethingWrong)

                failureDialog(errMessage).show()
            })

            cartData.observe(this@CartActivity, Observer {
                if (it != null) {
                    // totalItem is parsed as a number; any value above zero counts as a non-empty
                    // cart.
                    if (it.totalItem.toDouble() > 0) {
                        idCartTemp = it.idCart
                        globalNote = it.noteCart
                        viewModel.getAllCartItemByIDCart(GetAllCartItemByIDCartRequest(it.idCart))
                        binding.contentCart.show()
                        binding.btnOrder.show()
                        binding.bottomOrder.show()
                        binding.contentLockingCart.gone()
                    } else {
                        binding.contentLockingCart.show()
                        binding.btnOrder.gone()
                        binding.contentCart.gone()
                        binding.bottomOrder.gone()
                        binding.imgNoteCart.setImageResource(R.drawable.img_cart)
                        binding.txtNoteCart.text = "Anda belum memiliki item belanja"
                    }

                }
            })

            cartItemList.observe(this@CartActivity, Observer {
                if (it != null) {
                    // Skip rebuilding the cart list when only the note changed.
                    if (!isNoteChange) {
                        // Assigning runs the merging setter, so refreshCartView afterwards sees
                        // the updated modifiedCartList.
                        cartList = it
                        refreshCartView()
                        showRecyclerCartItem()
                    }

                    // Reset on every emission, so at most one emission is skipped per note change.
                    isNoteChange = false

                }
            })

            submitSuccess.observe(this@CartActivity, Observer {
                if (it != null) {
                    // Here an empty message means failure; deleteSuccess below treats an empty
                    // message as success.
                    if (it.isEmpty()) {
                        failureDialog(it).show()
                    } else {
                        // The ordered quantities belong to no cart any more.
                        modifiedCartList = emptyArray()
                        dialogSuccessOrder(it).show()
                    }
                }
            })

            deleteSuccess.observe(this@CartActivity, Observer {
                if (it != null) {
                    // Success reloads the whole cart, so totals and list follow the server after
                    // the delete.
                    if (it.isEmpty()) {
                        loadData()
                    } else {
                        failureDialog(it).show()
                    }
                }
            })
        }
    }

    internal fun refreshCartView() {
        adapter.setData(cartList)
        // Totals are reset so that repeated calls do not add up.
        totalAmount = 0.0
        totalQty = 0.0
        totalTax = 0.0

        // Calculate total amount, qty and tax of the modified cart list.
        modifiedCartList.forEach {
            // Example: quantity 2, price 5000 and tax 500 give amount 10000.0, qty 2.0 and tax
            // 1000.0.
            totalAmount += it.quantityDetailOrder * it.priceDetailOrder
            totalQty += it.quantityDetailOrder
            totalTax += it.quantityDetailOrder * it.tax
        }

        binding.txtAmountCart.text = "Total Harga : Rp $totalAmount"
        binding.txtTotalItemCart.text = "Total Items : $totalQty"
        binding.btnForNote.text = "Tulis Catatan"

    }

    private fun prepareRequestObject() {
        // Quantity is parsed from the merged string, and price is cut to an integer. The
        // assignment goes through the setter, so the new array is saved at once.
        modifiedCartList = cartList.map {
            OrderItemList(it.idProduct, it.totalCartItem.toDouble(), it.priceProduct.toInt(),
                    it.dividedByCart, it.tax.toDouble())
        }.toTypedArray()
    }

    private fun showRecyclerCartItem() {
        // Only ever shows the list; it never hides it when the adapter is empty.
        if (adapter.itemCount > 0) {
            binding.rvCart.show()
        }
    }

    private fun setupEventListener() {
        // Subscriptions are collected in comp. The delete handler passes the tapped item's
        // idCartItem to the confirmation dialog.
        comp.addAll(
                binding.btnOrder.tap().subscribe {
                    confirmationOrder.show()
                },
                binding.btnForNote.tap().subscribe(CartActivityNoteButtonListener(this)),
                adapter.deleteItemButtonClick.subscribe {
                    dialogConfirmationDelete(it.idCartItem).show()
                },
                adapter.modifyItemButtonClick.subscribe(CartActivityModifyItemListener(this))
        )
    }

    private fun initView() {
        with(binding.rvCart) {
            layoutManager = LinearLayoutManager(this@CartActivity)
            setHasFixedSize(true)
            adapter = this@CartActivity.adapter
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on each return to the foreground, so the cart reloads after any other screen
        // changes it.
        loadData()

    }

    private fun loadData() {
        viewModel.getDetailCartByIDCustomer(prefIdCustomer)
    }

    private fun failureDialog(message: String): MaterialDialog {
        // An empty message is replaced by the generic error text.
        val msg = when (message.isEmpty()) {
            true -> getString(R.string.somethingWrong)
            else -> message
        }
        return MaterialDialog.Builder(this)
                .title(R.string.fail_label)
                .content(msg)
                .positiveText(R.string.error_button_ok)
                .onPositive(CartActivityFailureDialogCallback).build()
    }

    internal fun dialogDontHaveItem(): MaterialDialog {
        return MaterialDialog.Builder(this)
                .title(R.string.fail_label)
                .content(R.string.fail_no_item)
                .positiveText(R.string.error_button_ok)
                .onPositive(CartActivityDialogDontHaveItemCallback).build()
    }

    internal fun dialogThereIsZero(): MaterialDialog {
        return MaterialDialog.Builder(this)
                .title(R.string.fail_label)
                .content(R.string.fail_zero_item)
                .positiveText(R.string.error_button_ok)
                .onPositive(CartActivityDialogThereIsZeroCallback).build()
    }

    private fun dialogSuccessOrder(message: String): MaterialDialog{
        return MaterialDialog.Builder(this)
                .title(R.string.success_label)
                .content(message)
                .cancelable(false)
                .positiveText(R.string.error_button_ok)
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                    dialog.dismiss()
                    val data = Intent()
                    data.putExtra("foo", "bar")
                    // RESULT_OK signals the caller that an order was placed.
                    setResult(Activity.RESULT_OK, data)
                    finish()
                })
                .build()
    }

    /**
     * Yes sends the delete request for this item id. The result comes back through deleteSuccess,
     * which reloads the cart.
     */
    private fun dialogConfirmationDelete(idCartItemTemp : String): MaterialDialog {
        return MaterialDialog.Builder(this)
                .title(R.string.confirmation)
                .content(R.string.conf_delete_item)
                .positiveText(R.string.yes)

                .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->

                    viewModel.deleteItemCart(DeleteItemCartRequest(idCartItemTemp))

                })
                .negativeText(R.string.no)

                .onNegative(CartActivityDialogConfirmationDeleteCallback)
                .build()
    }

}
