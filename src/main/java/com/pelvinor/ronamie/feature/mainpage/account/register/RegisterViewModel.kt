/*
 * Sends a registration request through the authorization repository and reports the outcome on the
 * main thread: LOADING first, then either the returned profile with COMPLETE or FAILURE with an
 * error.
 */
package com.pelvinor.ronamie.feature.mainpage.account.register

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.SendRegisterRequest
import com.pelvinor.ronamie.api.dto.response.Profile
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RegisterViewModel @Inject constructor(private val authRepo: AuthorizationRepository): BaseViewModel(){
    val registerData =  MutableLiveData<Profile>()

    fun sendRegister(sendRegisterRequest: SendRegisterRequest) {
        // LOADING is set before subscribing, so observers see it before any result arrives.
        state.value = ViewState.LOADING
        disposables.add(authRepo.sendRegister(sendRegisterRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {response ->
                    if (response.acknowledge != 0) {
                        registerData.value = response
                        state.value = ViewState.COMPLETE
                    }else{
                        // A zero acknowledge counts as a rejected registration, so registerData
                        // keeps its previous value and the server message is wrapped in a
                        // Throwable.
                        state.value = ViewState.FAILURE
                        error.value = Throwable(response.message)
                    }
                }, {onError ->
                    state.value = ViewState.FAILURE
                    // Repository or transport errors take the same FAILURE path, passing the
                    // throwable on unchanged.
                    error.value = onError
                }
            ))
    }

}
