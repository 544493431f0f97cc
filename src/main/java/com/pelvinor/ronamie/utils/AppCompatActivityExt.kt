/*
 * Extension helpers on AppCompatActivity for starting screens, setting up the support toolbar and
 * hiding the soft keyboard. Every start helper pairs the launch with a transition: bottom slides
 * when the screen is opened as a modal, right-to-left slides otherwise. The Class-based helpers
 * store the extra string under the key "extra", so the started screen must read it back with that
 * key. The toolbar helpers act through supportActionBar and do nothing while it is null, so
 * setToolbar or a theme action bar must be in place first.
 */
package com.pelvinor.ronamie.utils

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.support.annotation.StringRes
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.inputmethod.InputMethodManager

import com.pelvinor.ronamie.R

/*=============================================
=            Base activity extension            =
=============================================*/

fun AppCompatActivity.openActivity(intent: Intent, asModal: Boolean = false) {
    startActivity(intent)
    // overridePendingTransition has to come right after startActivity to apply to that launch.
    if (asModal) {
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    } else {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }
}

fun AppCompatActivity.openActivity(activityClass: Class<*>, extra: String = "", flags: Int? = null) {
    val intent = Intent(this, activityClass)

    // The extra is always written, so an omitted extra arrives as an empty string rather than
    // being absent.
    intent.putExtra("extra", extra)

    flags?.let {
        // This replaces any flags already on the intent rather than adding to them; null leaves
        // them untouched.
        intent.flags = it
    }

    startActivity(intent)
    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
}

fun AppCompatActivity.openActivityAsModal(activityClass: Class<*>, extra: String = "", flags: Int? = null) {
    val intent = Intent(this, activityClass)

    intent.putExtra("extra", extra)

    flags?.let {
        intent.flags = it
    }

    startActivity(intent)
    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
}

fun AppCompatActivity.openActivityForResult(activityClass: Class<*>, requestCode: Int, extra: String = "", asModal: Boolean = false) {
    val intent = Intent(this, activityClass)
    intent.putExtra("extra", extra)
    startActivityForResult(intent, requestCode)
    if (asModal) {
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    } else {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }
}

fun AppCompatActivity.openActivityForResult(intent: Intent, requestCode: Int, asModal: Boolean = false) {
    startActivityForResult(intent, requestCode)
    if (asModal) {
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    } else {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }
}

fun AppCompatActivity.setToolbar(toolbar: Toolbar, title: String = "") {
    setSupportActionBar(toolbar)
    // An empty title keeps whatever title the action bar already shows.
    if (title.isNotEmpty()) {
        supportActionBar?.title = title
    }
}

fun AppCompatActivity.setToolbarTitle(@StringRes title: Int) {
    val string = getString(title)
    setToolbarTitle(string)
}

fun AppCompatActivity.setToolbarTitle(title: String) {
    supportActionBar?.title = title
}

fun AppCompatActivity.enableUpNavigation(enable: Boolean, icon: Drawable? = null) {
    supportActionBar?.setDisplayHomeAsUpEnabled(enable)
    // A null icon keeps the current up indicator.
    if (icon != null) {
        supportActionBar?.setHomeAsUpIndicator(icon)
    }
}

fun AppCompatActivity.hideKeyboard() {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view there is no window token, so nothing is hidden.
    currentFocus?.let {
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun AppCompatActivity.hideKeyboardDelay(ms: Long = 500) {
    // Handler() binds to the looper of the calling thread, so this has to be called from a thread
    // that has one, normally the main thread.
    Handler().postDelayed({
        hideKeyboard()
    }, ms)
}

/*=====  End of Base activity extension  ======*/
