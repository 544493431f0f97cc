/*
 * Shows the splash layout for 3 seconds, then opens the main page and finishes. onCreate also arms
 * the first notification poll through BootReceiver.reset. onDestroy removes the delayed runnable,
 * so navigation never starts after the activity is gone.
 */
package com.pelvinor.ronamie.feature.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity
import com.pelvinor.ronamie.feature.receiver.BootReceiver

class SplashActivity : AppCompatActivity() {

    private var mDelayHandler: Handler? = null
    private val SPLASH_DELAY: Long = 3000

    internal val mRunnable: Runnable = Runnable {
        // Skips navigation if the activity is already finishing, for example after the user
        // pressed back.
        if (!isFinishing) run {
            val intent = Intent(applicationContext, MainPageActivity::class.java)
            this@SplashActivity.startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Every splash launch re-arms the poll for about 15 s later, replacing any pending alarm.
        BootReceiver.reset(this)
        mDelayHandler = Handler()
        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)
    }

    public override fun onDestroy() {
        if (mDelayHandler != null) {
            // Removes the delayed runnable if it has not run yet.
            mDelayHandler!!.removeCallbacks(mRunnable)
        }
        super.onDestroy()
    }
}
