/*
 * Sends a change-password request through the authorization repository and reports the result
 * through LiveData. The inherited state moves to LOADING, then to COMPLETE or FAILURE. On success
 * the returned Profile is published in changePasswordData; on failure a Throwable is published in
 * error. The subscription is kept in the inherited disposables.
 */
package com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword

import android.arch.lifecycle.MutableLiveData

import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.SendChangePasswordRequest
import com.pelvinor.ronamie.api.dto.response.Profile
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ChangePasswordViewModel @Inject
                     constructor(private val authRepo: AuthorizationRepository)
    :BaseViewModel(){

    val changePasswordData : MutableLiveData<Profile> = MutableLiveData()

    fun sendChangePassword(sendChangePasswordRequest: SendChangePasswordRequest){
        state.value = ViewState.LOADING
        // Results are moved to the main thread because LiveData.value may only be set there.
        disposables.add(authRepo.sendChangePassword(sendChangePasswordRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    // A response whose acknowledge is 0 counts as a failure even though the call
                    // succeeded. Its message is wrapped in a Throwable, so observers handle it
                    // like a network error.
                    res->
                if (res.acknowledge != 0){
                    changePasswordData.value = res
                    state.value = ViewState.COMPLETE
                }else{
                    state.value = ViewState.FAILURE
                    error.value = Throwable(res.message)
                }
            },{
                error->
                state.value = ViewState.FAILURE
                this.error.value = error
            }))
    }
}
