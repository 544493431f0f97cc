/*
 * Shows a static About App screen whose toolbar has an up arrow and a home action. onCreate sets
 * the lazily inflated binding as the content view first, then sets up the toolbar and the text.
 * Both later steps read views from that binding.
 */
package com.pelvinor.ronamie.feature.mainpage.account.aboutapp

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.databinding.ActivityAboutAppBinding
import com.pelvinor.ronamie.utils.BaseActivity

class AboutAppActivity : BaseActivity() {

    /**
     * Lazy because layoutInflater cannot be used while the activity is being constructed; the
     * first access comes in onCreate.
     */
    private val binding: ActivityAboutAppBinding by lazy {
        ActivityAboutAppBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initView()
    }

    /*==============================================================================================
    ==============================================EVENT HANDLING==================================
    ==============================================================================================*/

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Reuses the main menu but shows only the home action and hides the cart.
        menuInflater.inflate(R.menu.menu_main, menu)
        menu.findItem(R.id.action_home).isVisible = true
        menu.findItem(R.id.action_cart).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the item as handled, so the superclass does not process it.
            R.id.action_home -> {
                backToMain()
                true
            }
            // android.R.id.home is the up arrow enabled in initToolbar; it acts like the back
            // button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /*==============================================================================================
    =====================================================VIEW=====================================
    ==============================================================================================*/

    private fun initToolbar() {
        setSupportActionBar(binding.appToolbar)
        // The !! relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.apply {
            title = getString(R.string.txtAboutApp)
            elevation = 4f
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun initView() {
        binding.txtTitleAboutApp.text = "About App"
        binding.txtContentAboutApp.text = "Mie Rona Application Version 1.0.0"
    }
}
