/*
 * Hosts the main screen, where a bottom navigation bar swaps tab fragments into one container and
 * a toolbar cart icon shows a badge with the customer's cart item count. The count starts from the
 * customer id saved in preferences and goes through MainPageViewModel.getCountItemCart into the
 * cartItemCount LiveData. Its observer stores the count in cartItemCountGlobal and invalidates the
 * options menu, so onPrepareOptionsMenu redraws the badge. The count is requested again on every
 * resume and when the cart screen returns. The view model's state and error streams drive a
 * blocking progress dialog and a failure dialog.
 */
package com.pelvinor.ronamie.feature.mainpage

import android.app.Activity
import android.app.PendingIntent
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.ActionBar
import android.view.Menu
import android.view.MenuItem

import com.afollestad.materialdialogs.MaterialDialog
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetCountItemCartRequest
import com.pelvinor.ronamie.databinding.ActivityMainpageBinding
import com.pelvinor.ronamie.feature.mainpage.account.AccountFragment
import com.pelvinor.ronamie.feature.mainpage.cart.CartActivity
import com.pelvinor.ronamie.feature.mainpage.home.HomeFragment
import com.pelvinor.ronamie.feature.mainpage.inbox.InboxFragment
import com.pelvinor.ronamie.feature.mainpage.orders.OrdersFragment
import com.pelvinor.ronamie.feature.mainpage.search.SearchFragment
import com.pelvinor.ronamie.utils.BaseActivity
import com.pelvinor.ronamie.utils.BottomNavigationViewHelper
import com.pelvinor.ronamie.utils.CountDrawable
import com.pelvinor.ronamie.utils.PreferenceHelper
import com.pelvinor.ronamie.utils.toMessage
import com.pelvinor.ronamie.utils.isInvalidToken

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class MainPageActivity : BaseActivity(), HasSupportFragmentInjector {

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, MainPageActivity::class.java)
            // NEW_TASK lets a non-activity context start this screen, and CLEAR_TOP finishes any
            // activities above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }

        fun newPendingIntent(context: Context): PendingIntent {
            // Wraps newIntent with request code 0 and no PendingIntent flags.
            return PendingIntent.getActivity(context, 0, newIntent(context), 0)
        }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Dagger asks for this injector when it injects fragments hosted by this activity.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use, so viewModelFactory must already be injected by then; initViewModel in
     * onCreate is normally the first access.
     */
    private val viewModel: MainPageViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[MainPageViewModel::class.java]
    }

    /**
     * Last cart count from cartItemCount, read by onPrepareOptionsMenu; it stays 0 until the first
     * response arrives.
     */
    private var cartItemCountGlobal: Int = 0

    /**
     * A null error counts as not an invalid token.
     */
    private val isInvalidToken = { error: Throwable? ->
        error?.run { isInvalidToken() } ?: false
    }

    /**
     * Builds a new dialog on every call instead of reusing one.
     */
    private val failureDialog: (String) -> MaterialDialog = { message ->
        MaterialDialog.Builder(this)
                .title(R.string.fail_label)
                .content(message)
                .positiveText(R.string.error_button_ok)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build()
    }

    /**
     * Indeterminate and not dismissable by the user, so only a non-LOADING state from the view
     * model closes it.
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
     * Refilled from preferences on each resume and on return from the cart; it holds an empty
     * string when no customer id is stored.
     */
    lateinit var idCustomerTemp: String

    private val binding: ActivityMainpageBinding by lazy {
        ActivityMainpageBinding.inflate(layoutInflater)
    }

    /**
     * Each tap builds a fresh fragment and replaces the container, so the previous tab's fragment
     * is not kept. Returning false for an unknown id leaves that item unselected.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_home -> {
                val fragment = HomeFragment.newInstance()
                openFragment(fragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_inbox -> {
                val fragment = InboxFragment.newInstance()
                openFragment(fragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_search -> {
                val fragment = SearchFragment.newInstance()
                openFragment(fragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_order -> {
                val fragment = OrdersFragment.newInstance()
                openFragment(fragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_account -> {
                val fragment = AccountFragment.newInstance()
                openFragment(fragment)
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Reading binding here inflates the lazy layout binding.
        setContentView(binding.root)

        setSupportActionBar(binding.appToolbar)

        // Non-null because appToolbar was just installed as the support action bar.
        val toolbar: ActionBar = supportActionBar!!

        toolbar.title = "Rona Mie"
        toolbar.elevation = 4.0f
        toolbar.setDisplayShowHomeEnabled(true)

        val navigation = findViewById<BottomNavigationView>(R.id.navigationView)!!
        BottomNavigationViewHelper.disableShiftMode(navigation)
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // The fromProduct extra comes from showDialogNotLogin and opens the account tab. The item
        // is checked by hand because adding the fragment directly bypasses the navigation
        // listener. A recreated activity keeps the fragment that the manager restores.
        if (savedInstanceState == null && intent.hasExtra("fromProduct")) {
            navigation.menu.findItem(R.id.navigation_account).isChecked = true
            transaction.add(R.id.container, AccountFragment())
            transaction.commit()
        } else if (savedInstanceState == null) {
            val homeFragment = HomeFragment()
            transaction.add(R.id.container, homeFragment)
            transaction.commit()
        }

        // Shown each time onCreate runs, and it can only be closed with its positive button.
        showDialogInformation().show()

        initViewModel()
    }

    fun goToHome() {
        // Setting selectedItemId runs the navigation listener, which opens a new HomeFragment.
        binding.navigationView.selectedItemId = R.id.navigation_home
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_CANCELED from request 500, the cart, reloads the count here; onResume then
        // requests it again as well.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                // Back from the cart: reload the cart item count
                if(requestCode == 500){
                    idCustomerTemp = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")
                    viewModel.getCountItemCart(GetCountItemCartRequest(idCustomerTemp))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        idCustomerTemp = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")
        viewModel.getCountItemCart(GetCountItemCartRequest(idCustomerTemp))
    }

    private fun initViewModel() {
        // Any state other than LOADING closes the progress dialog, so an error state never leaves
        // it open.
        viewModel.state.observe(this, Observer { viewState ->
            when (viewState) {
                ViewState.LOADING -> progressDlg.show()
                ViewState.COMPLETE -> progressDlg.dismiss()
                else -> progressDlg.dismiss()
            }
        })

        // If the error is null or its message is null, the generic somethingWrong text is shown.
        viewModel.error.observe(this, Observer { e ->
            when {
                isInvalidToken(e) -> {
                    failureDialog(e?.toMessage ?: getString(R.string.somethingWrong)).show()
                }
                else -> failureDialog(e?.toMessage ?: getString(R.string.somethingWrong)).show()
            }
        })

        // Null values are ignored. A count of zero or below is stored as 0, and the menu is
        // invalidated in both branches so the badge updates.
        viewModel.cartItemCount.observe(this, Observer {
            it?.run {
                if (itemsCount > 0) {
                    cartItemCountGlobal = itemsCount
                    invalidateOptionsMenu()
                } else {
                    cartItemCountGlobal = 0
                    invalidateOptionsMenu()
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Request code 500 identifies the cart in onActivityResult. Without a stored customer id,
        // a login prompt is shown instead of the cart.
        if (item.itemId == R.id.action_cart) {
            val user = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")
            if (user.isNotEmpty()) {
                val i = Intent(this, CartActivity::class.java)
                startActivityForResult(i, 500)
            } else {
                showDialogNotLogin().show()
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // For example, a stored count of 3 gives the badge "3", and any non-positive count gives
        // "0".
        if (cartItemCountGlobal > 0) setCount(this, cartItemCountGlobal.toString(), menu) else setCount(this, "0", menu)
        return true
    }

    /**
     * The cart icon must be a LayerDrawable with an ic_cart_count layer, or the cast fails. An
     * existing CountDrawable in that layer is reused, otherwise a new one is created. Mutating the
     * icon keeps the change from reaching other drawables that share its state.
     */
    fun setCount(context: Context, count: String, menu: Menu) {
        val menuItem = menu.findItem(R.id.action_cart)
        val icon = menuItem.icon as LayerDrawable
        val badge: CountDrawable

        // Reuse drawable if possible
        val reuse = icon.findDrawableByLayerId(R.id.ic_cart_count)
        if (reuse != null && reuse is CountDrawable) {
            badge = reuse
        } else {
            badge = CountDrawable(context)
        }
        badge.count = count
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
                    // Starts another instance of this activity with fromProduct, so it opens on
                    // the account tab.
                    val intent = Intent(applicationContext, MainPageActivity::class.java)
                    intent.putExtra("fromProduct", "true")
                    startActivity(intent)
                }
                .build()
    }

    private fun showDialogInformation(): MaterialDialog {
        return MaterialDialog.Builder(this)
                .title(R.string.information)
                .content(R.string.information_first)
                .positiveText(R.string.error_button_ok)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .build()
    }

    /**
     * Replace removes whatever fragment the container currently holds before adding the new one.
     */
    private fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }
}
