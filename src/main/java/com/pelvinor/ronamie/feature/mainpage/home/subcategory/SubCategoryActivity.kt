/*
 * Shows the subcategories of one category in a two-column grid and puts the customer's cart item
 * count as a badge on the toolbar cart icon. On each resume it reads the category id from the
 * launching intent and the customer id from preferences, then asks the view model for
 * subcategories. When the list arrives it fills the adapter and switches between the grid and an
 * empty-state panel, and only then does it request the cart count. The count is stored and the
 * menu is invalidated so that onPrepareOptionsMenu can draw a positive one. Tapping a subcategory
 * opens the products screen.
 */
package com.pelvinor.ronamie.feature.mainpage.home.subcategory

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
import com.pelvinor.ronamie.api.dto.request.GetAllSubCategoryByCategoryRequest
import com.pelvinor.ronamie.api.dto.request.GetCountItemCartRequest
import com.pelvinor.ronamie.api.dto.response.SubCategory
import com.pelvinor.ronamie.databinding.ActivitySubCategoryBinding
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity
import com.pelvinor.ronamie.feature.mainpage.cart.CartActivity
import com.pelvinor.ronamie.feature.mainpage.home.products.ProductsActivity
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.CountDrawable
import com.pelvinor.ronamie.utils.PreferenceHelper
import com.pelvinor.ronamie.utils.toMessage
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.show
import dagger.android.AndroidInjection
import java.lang.reflect.Type
import javax.inject.Inject

class SubCategoryActivity : BaseActivity() {

    /**
     * The count that onPrepareOptionsMenu draws on the badge; while it is 0 no badge is drawn.
     */
    private var cartItemCountGlobal: Int = 0
    /**
     * Assigned in onResume from preferences and is an empty string until then or when no customer id
     * is stored; the subCategoryList observer reads it to build the cart-count request.
     */
    var idCustomerTemp: String = ""
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Category id taken from the intent, falling back to "0" when the extra is absent.
     */
    private var idCategoryTemp = ""
    private var requestCodeTemp = 100
    /**
     * A single instance that is attached to the RecyclerView in initView and whose click stream is
     * subscribed in setupEventListener.
     */
    private val adapter = SubCategoryAdapter(comp)

    /**
     * Lazy, so the factory is first read in initViewModel, after AndroidInjection.inject has
     * filled viewModelFactory.
     */
    private val viewModel: SubCategoryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SubCategoryViewModel::class.java)
    }
    /**
     * An indeterminate dialog that cannot be cancelled; it stays up from LOADING until any other
     * state arrives.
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
    /**
     * Inflated on first access, which happens at setContentView in onCreate, so later view lookups
     * hit the attached layout.
     */
    private val binding: ActivitySubCategoryBinding by lazy {
        ActivitySubCategoryBinding.inflate(layoutInflater)
    }

    companion object {
        val ID_CATEGORY = "idCategory"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViewModel, because the lazy viewModel needs the injected factory.
        AndroidInjection.inject(this)
        setContentView(binding.root)
        setTitle(getString(R.string.txtSubCategory))
        initToolbar()
        initViewModel()
        initView()
        setupEventListener()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.appToolbar)
        supportActionBar!!.apply {
            title = getString(R.string.txtSubCategory)
            elevation = 4F
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun initViewModel() {
        viewModel.apply {
            state.observe(this@SubCategoryActivity, Observer {
                when (it) {
                    ViewState.LOADING -> progressDlg.show()
                    ViewState.COMPLETE -> progressDlg.dismiss()
                    else -> progressDlg.dismiss()
                }
            })

            // Each error ends in a failure dialog that shows toMessage, or the generic text
            // when the error is null.
            error.observe(this@SubCategoryActivity, Observer {
                if (isInvalidToken(it)) {
                    failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()
                } else {
                    failureDialog(it?.toMessage ?: getString(R.string.somethingWrong)).show()
                }
            })

            subCategoryList.observe(this@SubCategoryActivity, Observer {
                if (it != null) {
                    // The adapter gets the Gson copy rather than the list instance held by the
                    // LiveData.
                    val list: List<SubCategory> = pojo(it)
                    adapter.setData(list)
                    showRecyclerSubCategory()
                    // The cart count is requested after every list delivery, so each reload or
                    // swipe also refreshes the badge.
                    viewModel.getCountItemCart(GetCountItemCartRequest(idCustomerTemp))
                }
            })

            cartItemCount.observe(this@SubCategoryActivity, Observer {
                if (it != null) {
                    // A count of zero or less is stored as 0, so an emptied cart clears the badge.
                    cartItemCountGlobal = maxOf(it.itemsCount, 0)
                    invalidateOptionsMenu()
                }
            })
        }
    }

    /**
     * Checks itemCount after setData, so an empty list hides the grid and shows the placeholder
     * image and text.
     */
    private fun showRecyclerSubCategory() = adapter.let {
        if (it.itemCount > 0) {
            binding.rvListSubCategory.show()
            binding.contentLockingSubCategory.gone()
        } else {
            binding.contentLockingSubCategory.show()
            binding.rvListSubCategory.gone()
            binding.imgNoteSubCategory.setImageResource(R.drawable.img_product)
            binding.txtNoteSubCategory.text = "No Item Found"
        }
    }

    private fun initView() {
        // Two columns per row.
        val manager = GridLayoutManager(this, 2)
        binding.swipeSubCategory.apply {
            setOnRefreshListener {
                // Re-reads the category id and reloads. The swipe spinner is cleared at once, and
                // the progress dialog shows the loading instead.
                idCategoryTemp = intent.getStringExtra(ID_CATEGORY) ?: "0"
                viewModel.getAllSubCategoryByCategory(GetAllSubCategoryByCategoryRequest(idCategoryTemp))

                isRefreshing = false
            }
        }

        binding.rvListSubCategory.apply {
            layoutManager = manager
            setHasFixedSize(true)
            adapter = this@SubCategoryActivity.adapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // Makes the home action visible on this screen.
        menu.findItem(R.id.action_home).isVisible = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.action_home -> {
            backToMain()
            true
        }
        R.id.action_cart -> {
            // The cart opens only when a customer id is stored; an empty id shows the
            // not-logged-in dialog.
            PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "").let {
                if (!it.isEmpty()) {
                    startActivity(Intent(this, CartActivity::class.java))
                } else showDialogNotLogin().show()
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs after invalidateOptionsMenu from the cart-count observer; the badge is applied only
        // for a positive count.
        if (cartItemCountGlobal > 0) setCount(this, cartItemCountGlobal.toString(), menu)
        return true
    }

    /**
     * Expects the cart icon to be a LayerDrawable with an ic_cart_count layer, since the cast
     * throws otherwise. For example, a count of 3 sets the badge text to "3" in that layer.
     */
    fun setCount(context: Context, count: String, menu: Menu) {
        val itemCart = menu.findItem(R.id.action_cart)
        val icon = itemCart.icon as LayerDrawable

        // Reuse the existing badge layer if present, otherwise create one
        val badge: CountDrawable
        val reuse = icon.findDrawableByLayerId(R.id.ic_cart_count)
        badge = if (reuse != null && reuse is CountDrawable)
            reuse
        else
            CountDrawable(context)

        badge.setCount(count)

        // mutate keeps the swapped layer from affecting other users of the same drawable resource.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_cart_count, badge)
    }

    private fun showDialogNotLogin(): MaterialDialog {
        return MaterialDialog.Builder(this)
            .title(R.string.information)
            .content(R.string.information_not_login)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(applicationContext, MainPageActivity::class.java)
                // Passes the string "true" under "fromProduct" for MainPageActivity to read.
                intent.putExtra("fromProduct", "true")
                startActivity(intent)
            }.build()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from products or the cart reloads the list and,
        // through it, the cart count.
        idCategoryTemp = intent.getStringExtra(ID_CATEGORY) ?: "0"
        idCustomerTemp = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")
        viewModel.getAllSubCategoryByCategory(GetAllSubCategoryByCategoryRequest(idCategoryTemp))
    }

    private fun setupEventListener() {
        adapter.subCategoryClick.subscribe {
            val intent = Intent(this, ProductsActivity::class.java)
            // Sends the tapped item's idCategory under the same key that ID_CATEGORY holds.
            intent.putExtra("idCategory", it.idCategory)
            startActivity(intent)
        }.let { comp.add(it) }
    }

    // Round-trips the list through Gson to get a fresh copy
    private fun pojo(list: List<SubCategory>): List<SubCategory> {
        // The anonymous TypeToken subclass keeps the element type, so Gson rebuilds SubCategory
        // objects instead of generic maps.
        val item = object : TypeToken<List<SubCategory>>() {}.type
        val json = Gson().toJson(list)
        return GsonBuilder().create().fromJson(json, item)
    }

    /**
     * Parses json into the type that typeToken describes; T is inferred at the call site and is
     * not checked against typeToken.
     */
    fun <T> parseArray(json: String, typeToken: Type): T =
        GsonBuilder().create().fromJson(json, typeToken)

    /**
     * A null error never counts as an invalid token.
     */
    private fun isInvalidToken(error: Throwable?): Boolean =
        error != null && error.isInvalidToken()

    /**
     * The only button dismisses the dialog, with no other action.
     */
    private fun failureDialog(message: String = getString(R.string.somethingWrong)): MaterialDialog {
        return MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(message)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }.build()
    }
}
