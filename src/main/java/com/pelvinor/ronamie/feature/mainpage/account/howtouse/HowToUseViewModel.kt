/*
 * Loads how-to-use entries from the authorization repository and exposes them, with a view state,
 * through LiveData. getAllHowToUse sets LOADING first, then on the main thread sets the list and
 * COMPLETE, or FAILURE.
 */
package com.pelvinor.ronamie.feature.mainpage.account.howtouse

import android.arch.lifecycle.MutableLiveData

import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.response.HowToUse
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class HowToUseViewModel @Inject constructor( private val authRepo: AuthorizationRepository) : BaseViewModel() {

    val howToUseList = MutableLiveData<List<HowToUse>>()

    fun getAllHowToUse(){
        state.value = ViewState.LOADING

        val allHowToUse = authRepo.getAllHowToUse()
        // Results are observed on the main thread because LiveData values are set there directly.
        disposables.add(allHowToUse.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A non-list result clears the list and marks FAILURE; a stream error keeps the list
            // and publishes the throwable.
            if (it is List<*>) {
                howToUseList.value = it as List<HowToUse>
                state.value = ViewState.COMPLETE

            } else {
                howToUseList.value = emptyList()
                state.value = ViewState.FAILURE
            }
        }, {
            state.value = ViewState.FAILURE
            error.value = it
        }))

    }
}
