/*
 * Shows the products of one sub-category in a two-column grid and a cart badge on the toolbar.
 * onResume reads the sub-category id from the launching intent and the customer id from
 * preferences, then asks ProductsViewModel for the products. When the list arrives, the adapter is
 * refilled, the empty-state panel is toggled, and the cart count is requested for that customer. The
 * count is kept in cartItemCountGlobal, and invalidateOptionsMenu makes onPrepareOptionsMenu draw a
 * positive one on the cart icon. Tapping a product opens DetailProductActivity for
 * a result, and an OK result finishes this screen.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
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
import com.pelvinor.ronamie.api.dto.request.GetAllProductsByCategoryRequest
import com.pelvinor.ronamie.api.dto.request.GetCountItemCartRequest
import com.pelvinor.ronamie.api.dto.response.Products
import com.pelvinor.ronamie.databinding.ActivityProductsBinding
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity
import com.pelvinor.ronamie.feature.mainpage.cart.CartActivity
import com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct.DetailProductActivity
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.CountDrawable
import com.pelvinor.ronamie.utils.PreferenceHelper
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.show
import com.pelvinor.ronamie.utils.toMessage
import dagger.android.AndroidInjection
import java.lang.reflect.Type
import javax.inject.Inject

class ProductsActivity : BaseActivity() {
    companion object {
        /**
         * Key under which start stores the sub-category id. onResume and the refresh listener read
         * it back, using "0" when the extra is absent.
         */
        const val ID_SUB_CATEGORY = "idCategory"
        private fun newIntent(context: Context, idSubCategory: String) =
            Intent(context, ProductsActivity::class.java).putExtra(
                ID_SUB_CATEGORY, idSubCategory
            )!!

        fun start(context: Context, idSubCategory: String) {
            context.startActivity(newIntent(context, idSubCategory))
        }
    }

    /**
     * Last cart count from the view model, stored as 0 when the cart is empty. It starts at 0.
     */
    private var cartItemCountGlobal: Int = 0

    private var idSubCategoryTemp: String = ""

    /**
     * Request code for DetailProductActivity; onActivityResult compares against it before
     * finishing.
     */
    private var requestCodeTemp: Int = 100

    /**
     * Set in onResume from preferences, with an empty string until then or when nothing is stored,
     * and sent as the customer id in the cart-count request.
     */
    var idCustomerTemp: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built with comp; setupEventListener subscribes to its productsClick stream.
     */
    private val adapter: ProductsAdapter = ProductsAdapter(comp)

    /**
     * Lazy because viewModelFactory is only injected in onCreate, so the first access must come
     * after AndroidInjection.inject.
     */
    private val viewModel: ProductsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProductsViewModel::class.java)
    }

    private val binding: ActivityProductsBinding by lazy {
        ActivityProductsBinding.inflate(
            layoutInflater
        )
    }

    /**
     * One indeterminate dialog reused for every loading state. Taps outside it and the back key
     * cannot close it.
     */
    private val progressDlg by lazy {
        MaterialDialog.Builder(this).title(R.string.progressGetData).content(R.string.pleaseWait)
            .progress(true, 0).cancelable(false).canceledOnTouchOutside(false).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViewModel, which first touches the lazy viewModel and therefore
        // needs the injected factory.
        AndroidInjection.inject(this)
        setContentView(binding.root)
        title = getString(R.string.txtProduct)
        initToolbar()
        initViewModel()
        initView()
        setupEventListener()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val item = menu.findItem(R.id.action_home)
        // Makes the home action visible in this screen's copy of the menu.
        item.isVisible = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_cart -> {
                // A non-empty stored customer id opens the cart; an empty one shows the
                // not-logged-in dialog.
                val idCustomer = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")
                if (idCustomer.isNotEmpty()) {
                    startActivity(Intent(this, CartActivity::class.java))
                } else {
                    showDialogNotLogin().show()
                }
                true
            }
            R.id.action_home -> {
                backToMain()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Only a positive count is drawn. While cartItemCountGlobal is 0, the cart icon is left
        // unchanged.
        if (cartItemCountGlobal > 0) setCount(this, cartItemCountGlobal.toString(), menu)
        return true
    }

    fun setCount(context: Context, count: String, menu: Menu) {
        val menuItem = menu.findItem(R.id.action_cart)
        val icon = menuItem.icon as LayerDrawable
        val badge: CountDrawable

        // Reuse drawable if possible
        val reuse = icon.findDrawableByLayerId(R.id.ic_cart_count)
        // Reuses the CountDrawable already in the ic_cart_count layer, so repeated menu
        // invalidations update one badge instead of building a new one each time.
        badge = if (reuse != null && reuse is CountDrawable) {
            reuse
        } else {
            CountDrawable(context)
        }
        badge.setCount(count)
        // mutate gives this LayerDrawable its own state, so swapping the layer does not change
        // other icons sharing the same resource.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_cart_count, badge)
    }

    private fun showDialogNotLogin(): MaterialDialog {
        return MaterialDialog.Builder(this)
            .title(R.string.information)
            .content(R.string.information_not_login)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                val intent = Intent(applicationContext, MainPageActivity::class.java)
                // The flag is passed as the string "true", not a boolean extra.
                intent.putExtra("fromProduct","true")
                startActivity(intent)
                dialog.dismiss()
            }.build()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail or cart screens reloads the products
        // and, through the list observer, the cart count.
        idSubCategoryTemp = intent.getStringExtra(ID_SUB_CATEGORY) ?: "0"
        idCustomerTemp = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")
        viewModel.getAllProductsByCategory(GetAllProductsByCategoryRequest(idSubCategoryTemp))
    }

    private fun showRecyclerProducts() {
        // For example, an empty product list hides the grid and shows the locking panel with the
        // product image and the "No Item Found" text.
        if (adapter.itemCount > 0) {
            binding.rvListProducts.show()
            binding.contentLockingProducts.gone()
        } else {
            binding.contentLockingProducts.show()
            binding.rvListProducts.gone()
            binding.imgNoteProducts.setImageResource(R.drawable.img_product)
            binding.txtNoteProducts.text = "No Item Found"
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.appToolbar)
        supportActionBar!!.apply {
            title = getString(R.string.txtProduct)
            elevation = 4f
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun initViewModel() {
        viewModel.apply {
            state.observe(this@ProductsActivity, Observer {
                when (it) {
                    // Any state other than LOADING, including COMPLETE, closes the progress
                    // dialog.
                    ViewState.LOADING -> progressDlg.show()
                    ViewState.COMPLETE -> progressDlg.dismiss()
                    else -> progressDlg.dismiss()
                }
            })
            error.observe(this@ProductsActivity, Observer {
                when {
                    // Either branch shows the failure dialog with the error's toMessage text, or
                    // the generic message when none is available.
                    isInvalidToken(it) -> failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()
                    else -> failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()
                }
            })
            productsList.observe(this@ProductsActivity, Observer { data ->
                data?.let {
                    adapter.setData(pojo(it))
                    showRecyclerProducts()
                    // The cart-count request is chained after each product load, so the badge
                    // refreshes whenever products reload.
                    viewModel.getCountItemCart(GetCountItemCartRequest(idCustomerTemp))
                }
            })
            cartItemCount.observe(this@ProductsActivity, Observer { cart ->
                cart?.let {
                    // Counts of zero or less are stored as 0, so an emptied cart clears the badge.
                    cartItemCountGlobal = maxOf(it.itemsCount, 0)
                    invalidateOptionsMenu()
                }
            })
        }
    }

    /**
     * Serializes the list to JSON and parses it back, so the adapter receives newly built Products
     * objects rather than the instances the view model emitted. The TypeToken subclass keeps the
     * List<Products> element type that the erased class would lose.
     */
    private fun pojo(list: List<Products>): List<Products> {
        val stringList = Gson().toJson(list)
        val type = object : TypeToken<List<Products>>(){}.type

        return GsonBuilder().create().fromJson(stringList, type)
    }

    fun <T> parseArray(json: String, typeToken: Type): T = GsonBuilder().create().fromJson(json, typeToken)


    private fun setupEventListener() {
        // The click subscription is added to comp.
        comp.add(adapter.productsClick
            .subscribe {
                startActivityForResult(
                    Intent(
                        this,
                        DetailProductActivity::class.java
                    ).putExtra(DetailProductActivity.ID_PRODUCT, it.idProduct), requestCodeTemp
                )
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                requestCodeTemp -> {
                    // Any RESULT_OK coming back from the detail screen closes this product list.
                    // Other result codes leave it open.
                    finish()
                }
            }
        }
    }

    private fun initView() {
        val layoutManager = GridLayoutManager(this, 2)
        // Pull-to-refresh repeats onResume's request. The spinner is cleared at once, and loading
        // is then shown by the progress dialog instead.
        binding.swipeProducts.setOnRefreshListener {
            idSubCategoryTemp = intent.getStringExtra(ID_SUB_CATEGORY) ?: "0"
            viewModel.getAllProductsByCategory(GetAllProductsByCategoryRequest(idSubCategoryTemp))
            binding.swipeProducts.isRefreshing = false
        }

        binding.rvListProducts.apply {
            this.layoutManager = layoutManager
            // Each product tap starts the detail screen with the product's idProduct under
            // DetailProductActivity.ID_PRODUCT.
            setHasFixedSize(true)
            adapter = this@ProductsActivity.adapter
        }
    }

    /**
     * A null error counts as not an invalid token.
     */
    private fun isInvalidToken(error: Throwable?): Boolean = error != null && error.isInvalidToken()

    /**
     * Builds a dismiss-only dialog. It falls back to the generic message when called without one.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)): MaterialDialog {
        return MaterialDialog.Builder(this)
            .title(R.string.fail_label).content(message).positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ -> dialog.dismiss() }.build()
    }
}
