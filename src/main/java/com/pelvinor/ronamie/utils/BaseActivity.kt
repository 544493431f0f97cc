/*
 * Base activity that disposes its RxJava subscriptions on destroy and implements a jump back to
 * the main page through a persisted flag. While the flag is set, every other activity backs out
 * when it resumes, until the main page resumes, calls goToHome and clears the flag.
 */
package com.pelvinor.ronamie.utils

import android.support.v7.app.AppCompatActivity

import com.pelvinor.ronamie.feature.mainpage.MainPageActivity

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class BaseActivity : AppCompatActivity() {
    /**
     * Subscriptions added here live until onDestroy; after disposal, the CompositeDisposable also
     * disposes anything added to it.
     */
    val comp = CompositeDisposable()

    companion object {
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_UNAUTHORIZED = 401
        private const val FROM_CART_BUTTON = 5556
        const val SCROLL_DELAY = 200L
    }

    override fun onDestroy() {
        comp.dispose()
        super.onDestroy()
    }

    protected fun logout(): Single<Unit> = Single.fromCallable {  }.subscribeOn(Schedulers.io())

    /*=====  Go To Main Page  ======*/

    private var backToMain: Boolean
        get() = PreferenceHelper(this).getBoolean("backToMain")
        set(value) { PreferenceHelper(this).putBoolean("backToMain", value) }

    protected fun backToMain() {
        // Already on the main page, so there is nothing to unwind.
        if (this is MainPageActivity){
            return
        }
        backToMain = true
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if (this is MainPageActivity) {
            if (backToMain)
                goToHome()
            backToMain = false
        } else {
            if (backToMain)
                onBackPressed()
        }
    }

    /*=====  End of Go To Main Page  ======*/

}
