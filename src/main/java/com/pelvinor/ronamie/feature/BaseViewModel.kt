/*
 * Gives subclasses one Rx subscription container, disposed when the ViewModel is cleared, plus
 * LiveData for view state and errors.
 */
package com.pelvinor.ronamie.feature

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.api.dto.ViewState
import io.reactivex.disposables.CompositeDisposable

/**
 * Base ViewModel
 */
abstract class BaseViewModel : ViewModel() {
    protected val disposables = CompositeDisposable()
    val state = MutableLiveData<ViewState>()
    val error = MutableLiveData<Throwable>()

    override fun onCleared() {
        // A disposed container also disposes anything added later, so subscriptions started after
        // clearing end at once.
        disposables.dispose()
        super.onCleared()
    }
}
