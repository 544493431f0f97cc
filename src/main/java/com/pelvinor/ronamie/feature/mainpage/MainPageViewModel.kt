/*
 * Loads the number of items in the cart through the authorization repository and publishes it in
 * cartItemCount. Progress and errors go through the state and error holders inherited from
 * BaseViewModel. Each call first sets LOADING, then ends in COMPLETE with the result or FAILURE
 * with an error. The subscription is added to disposables.
 */
package com.pelvinor.ronamie.feature.mainpage

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetCountItemCartRequest
import com.pelvinor.ronamie.api.dto.response.CartItemCount
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MainPageViewModel @Inject constructor(
        private val authRepo: AuthorizationRepository
): BaseViewModel() {
    val cartItemCount = MutableLiveData<CartItemCount>()

    fun getCountItemCart(getCountItemCartRequest: GetCountItemCartRequest){
        state.value = ViewState.LOADING
        val disposable = authRepo.getCountItemCart(getCountItemCartRequest)
        // Results are observed on the main thread because LiveData values must be set from there.
        disposables.add(disposable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // An acknowledge of 0 counts as a rejected request. Its message is wrapped in
                    // a Throwable, so observers handle it like a network error.
                    if (it.acknowledge != 0) {
                        cartItemCount.value = it
                        state.value = ViewState.COMPLETE
                    } else {
                        state.value = ViewState.FAILURE
                        error.value = Throwable(it.message)
                    }
                },
                {
                    state.value = ViewState.FAILURE
                    error.value = it
                }
        ))
    }
}
