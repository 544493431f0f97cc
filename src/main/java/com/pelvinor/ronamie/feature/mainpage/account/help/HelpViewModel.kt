/*
 * Loads the FAQ list from AuthorizationRepository and publishes it through helpList. It reports
 * progress and failures through the state and error LiveData inherited from BaseViewModel.
 */
package com.pelvinor.ronamie.feature.mainpage.account.help

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.response.Help
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class HelpViewModel @Inject constructor(private val authRepo: AuthorizationRepository): BaseViewModel() {

    val helpList = MutableLiveData<List<Help>>()

    fun getAllFaq() {
        // LOADING is set before the request starts, so observers can show progress right away.
        state.value = ViewState.LOADING

        // Adding the subscription to disposables ties its lifetime to the view model.
        disposables.add(
            authRepo.getAllFaq()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response is List<*>){
                        helpList.value = response as List<Help>?
                        state.value = ViewState.COMPLETE
                    } else {
                        // The list is cleared on that path, so observers drop any rows from an
                        // earlier load.
                        helpList.value = emptyList()
                        state.value = ViewState.FAILURE
                    }
                } , { error ->
                    state.value = ViewState.FAILURE
                    // The error is published after FAILURE, so state observers react before error
                    // observers.
                    this.error.value = error
                })
        )
    }
}
