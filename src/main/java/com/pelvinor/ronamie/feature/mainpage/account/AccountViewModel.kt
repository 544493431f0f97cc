/*
 * Loads a user profile by email through the authorization repository and publishes it in profile.
 * Progress and errors go through the state and error holders inherited from BaseViewModel. Each
 * call first sets LOADING, then ends in COMPLETE with the profile or FAILURE with an error. The
 * subscription is added to disposables.
 */
package com.pelvinor.ronamie.feature.mainpage.account

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetProfileByEmailRequest
import com.pelvinor.ronamie.api.dto.response.Profile
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class AccountViewModel @Inject constructor(
        private val authRepo: AuthorizationRepository
): BaseViewModel() {
    val profile = MutableLiveData<Profile>()

    fun getProfileByEmail(getProfileByEmailRequest: GetProfileByEmailRequest){
        state.value = ViewState.LOADING
        val disposable = authRepo.getProfileByEmail(getProfileByEmailRequest)
        // Results are observed on the main thread because LiveData values must be set from there.
        disposables.add(disposable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // An acknowledge of 0 counts as a rejected request. Its message is wrapped in
                    // a Throwable, so observers treat it like a transport error.
                    if (it.acknowledge != 0) {
                        profile.value = it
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
