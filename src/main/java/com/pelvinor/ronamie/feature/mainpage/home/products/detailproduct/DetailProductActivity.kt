/*
 * Shows one product's details, lets a logged-in customer add it to the cart, and draws an
 * item-count badge on the cart menu icon. Each time the screen resumes, onResume reads the product
 * id from the intent and asks the view model for the product. When the product arrives, its
 * observer fills the views and then requests the cart count. The count observer stores the value
 * and invalidates the menu, so onPrepareOptionsMenu redraws the badge through setCount. The buy
 * button and the cart menu item both treat an empty stored customer id as not logged in.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.view.Menu
import android.view.MenuItem
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetCountItemCartRequest
import com.pelvinor.ronamie.api.dto.request.GetDetailProductByIDRequest
import com.pelvinor.ronamie.api.dto.request.SendBuyProductRequest
import com.pelvinor.ronamie.api.dto.response.Products
import com.pelvinor.ronamie.databinding.ActivityDetailProductBinding
import com.pelvinor.ronamie.extensions.prefIdCustomer
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity
import com.pelvinor.ronamie.feature.mainpage.cart.CartActivity
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.CountDrawable
import com.pelvinor.ronamie.utils.PreferenceHelper
import com.pelvinor.ronamie.utils.toMessage
import com.pelvinor.ronamie.utils.isInvalidToken
import com.pelvinor.ronamie.utils.tap
import dagger.android.AndroidInjection
import javax.inject.Inject

class DetailProductActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key for the product id, read in onResume.
         */
        val ID_PRODUCT = "idProduct"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is lazy so the injected factory is used on first access, which is why initViewModel
     * must run only after AndroidInjection.inject in onCreate.
     */
    private val viewModel: DetailProductViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DetailProductViewModel::class.java)
    }

    private val binding : ActivityDetailProductBinding by lazy {
        ActivityDetailProductBinding.inflate(layoutInflater)
    }

    /**
     * One dialog is shared by every request: LOADING shows it and any other state dismisses it. It
     * cannot be cancelled by the user, so a state that never leaves LOADING keeps it on screen.
     */
    private val progressDlg by lazy {
        MaterialDialog.Builder(this)
            .title(R.string.progressGetData)
            .content(R.string.pleaseWait)
            .progress(true, 0)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
    }

    private var idProduct = ""
    /**
     * Request code used when opening the cart from the success dialog and matched in
     * onActivityResult.
     */
    private var requestCodeTemp = 200
    private var requestCodeTempLogin = 400
    /**
     * The last count the cart reported; an empty cart stores 0.
     */
    private var cartItemCountGlobal = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initViewModel, because the lazy viewModel reads
        // viewModelFactory on first use.
        AndroidInjection.inject(this)
        setContentView(binding.root)
        initToolbar()
        initViewModel()
        setupEventListener()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        menu.findItem(R.id.action_home).isVisible = true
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
            R.id.action_cart -> {
                // A missing preference yields the empty-string default, which is treated as not
                // logged in.
                val prefIdCustomer = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")
                if(prefIdCustomer.isNotEmpty()){
                    startActivity(Intent(this, CartActivity::class.java))
                }else{
                    showDialogNotLogin().show()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // With a count of zero the badge layer is left untouched.
        if(cartItemCountGlobal > 0){
            setCount(this, cartItemCountGlobal.toString(), menu)
        }
        return true
    }

    fun setCount(context: Context, count: String, menu: Menu) {
        val menuItem = menu.findItem(R.id.action_cart)
        // The cast requires the cart icon in menu_main to be a LayerDrawable; any other drawable
        // throws ClassCastException.
        val icon = menuItem.icon as LayerDrawable

        val badge: CountDrawable?

        // Reuse drawable if possible
        val reuse = icon.findDrawableByLayerId(R.id.ic_cart_count)
        // An existing CountDrawable is reused so repeated menu invalidations update one badge
        // instead of stacking new ones.
        badge = if (reuse != null && reuse is CountDrawable) {
            reuse
        } else {
            CountDrawable(context)
        }

        badge.setCount(count)
        // mutate gives this icon its own drawable state, so swapping the layer does not change
        // other users of the same drawable resource.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_cart_count, badge)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // With a transparent expanded title, the title is only visible once the toolbar collapses.
        binding.collapsingToolbar.setExpandedTitleColor(resources.getColor(android.R.color.transparent))
    }

    private fun setupEventListener() {
        comp.add(binding.btnBuy.tap().subscribe{
            val prefIdCustomer = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")
            if(prefIdCustomer.isNotEmpty()){
                // The customer id comes from prefIdCustomer and the product id from the value
                // set in onResume.
                viewModel.sendBuyProduct(SendBuyProductRequest(
                    idCustomer = prefIdCustomer,
                    idProduct = idProduct
                ))
            }else{
                showDialogNotLogin().show()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initViewModel() {
        viewModel.run {
            state.observe(this@DetailProductActivity, Observer { viewState ->
                when (viewState) {
                    // Every state other than LOADING, including errors, dismisses the progress
                    // dialog.
                    ViewState.LOADING -> progressDlg.show()
                    ViewState.COMPLETE -> progressDlg.dismiss()
                    else -> progressDlg.dismiss()
                }
            })

            error.observe(this@DetailProductActivity, Observer { e ->
                if (isInvalidToken(e)) {
                    // A null error or null message falls back to the generic somethingWrong text.
                    failureDialog(e?.toMessage ?: getString(R.string.somethingWrong)).show()
                } else {
                    failureDialog(e?.toMessage ?: getString(R.string.somethingWrong)).show()
                }
            })

            productData.observe(this@DetailProductActivity, Observer { item ->
                if(item != null){
                    setView(item)
                    // The cart count is requested only after product data arrives, so every reload
                    // fetches the product first and then the count.
                    viewModel.getCountItemCart(GetCountItemCartRequest(prefIdCustomer))
                }
            })

            cartData.observe(this@DetailProductActivity, Observer {
                if(it != null){
                    showDialogSuccess().show()
                }
            })

            cartItemCount.observe(this@DetailProductActivity, Observer { item ->
                if(item != null){
                    cartItemCountGlobal = maxOf(item.itemsCount, 0)
                    // invalidateOptionsMenu makes the framework call onPrepareOptionsMenu again,
                    // which draws the new count.
                    invalidateOptionsMenu()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            (resultCode == Activity.RESULT_OK && requestCode == requestCodeTemp) -> {
                val returnIntent = Intent()
                returnIntent.putExtra("foo", "bar")
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("foo", "bar")
        // Back always ends with RESULT_CANCELED, which tells the caller apart from the OK path in
        // onActivityResult.
        setResult(Activity.RESULT_CANCELED, returnIntent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the cart reloads both product and count. A
        // missing extra becomes "0".
        idProduct = intent.getStringExtra(ID_PRODUCT) ?: "0"
        viewModel.getDetailProductByID(GetDetailProductByIDRequest(idProduct))
    }

    @SuppressLint("SetTextI18n")
    private fun setView(item : Products){
        Glide.with(applicationContext)
            .load(item.imageProduct)
            .into(binding.imageProducts)
        binding.txtTitleProduct.text = item.nameProduct
        // The price is shown as-is with an "Rp" prefix and no number formatting.
        binding.txtAmountProduct.text = "Rp ${item.priceProduct}"
        binding.txtDescriptionProduct.text = item.descriptionProduct
        binding.collapsingToolbar.setTitle("Detail Product")
        binding.collapsingToolbar.setCollapsedTitleTextColor(resources.getColor(R.color.colorBlack))

        // An unavailable product greys out and disables the buy button. Nothing here re-enables it
        // for an available product.
        if(!item.available){
            binding.btnBuy.setBackgroundColor(resources.getColor(R.color.colorGrey))
            binding.btnBuy.isEnabled = false
        }
    }

    private fun showDialogSuccess(): MaterialDialog {
        return MaterialDialog.Builder(this)
            .title(R.string.information)
            .content(R.string.success_to_cart)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }
            .negativeText(R.string.look_cart)
            .onNegative { dia, _ ->
                dia.dismiss()
                val intent = Intent(this, CartActivity::class.java)
                // Opened for result so a RESULT_OK from the cart closes this screen through
                // onActivityResult.
                startActivityForResult(intent, requestCodeTemp)
            }
            .build()
    }

    private fun showDialogNotLogin(): MaterialDialog {
        return MaterialDialog.Builder(this)
            .title(R.string.information)
            .content(R.string.information_not_login)
            .positiveText(R.string.error_button_ok)
            .onPositive { dia, _ ->
                dia.dismiss()
                // onBackPressed finishes this screen with CANCELED before the main page is started
                // with the fromProduct extra.
                onBackPressed()
                val intent = Intent(applicationContext, MainPageActivity::class.java)
                intent.putExtra("fromProduct", "true")
                startActivity(intent)
            }
            .build()
    }

    /**
     * A null error never counts as an invalid token.
     */
    private fun isInvalidToken(error: Throwable?): Boolean {
        return if (error != null) {
            error.isInvalidToken()
        } else {
            false
        }
    }

    private fun failureDialog(message: String = getString(R.string.somethingWrong)): MaterialDialog {
        return MaterialDialog.Builder(this)
            .title(R.string.fail_label)
            .content(message)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }
            .build()
    }


    /**
     * Passing null for full throws at the !! inside the posted block. With a display height of
     * 1920, full gives 1920; otherwise 1920 - 1920 * 1 / 3 = 1920 - 640 = 1280.
     */
    fun setupMovingBar(full: Boolean?) {
        val defaultDisplay = windowManager.defaultDisplay
        // Posting defers the offset until the app bar has been laid out and its behavior is
        // attached.
        binding.appbar.post {
            val height = if (full!!) defaultDisplay.height else defaultDisplay.height - defaultDisplay.height * 1 / 3
            setAppBarOffset(height)
        }
    }

    /**
     * The offset is passed as the vertical pre-scroll distance, so the behavior moves the app bar
     * up by that many pixels as if the user had scrolled. The consumed array is discarded. The
     * layout params must carry an AppBarLayout.Behavior, or the cast throws.
     */
    private fun setAppBarOffset(offsetPx: Int) {
        val params = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior
        // The target view must be non-null, so the app bar itself is passed
        behavior.onNestedPreScroll(binding.mainContent, binding.appbar, binding.appbar, 0, offsetPx, intArrayOf(0, 0))
    }
}
