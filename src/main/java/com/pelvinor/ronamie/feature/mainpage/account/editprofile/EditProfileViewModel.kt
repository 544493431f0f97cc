/*
 * Loads a user's editable profile and submits profile edits through the authorization repository,
 * publishing the results in LiveData. Both methods follow the same path. They set state to LOADING
 * and subscribe to the repository stream on the main thread. They then publish the returned
 * profile with COMPLETE, or set FAILURE with an error. Each subscription is added to the shared
 * disposables.
 */
package com.pelvinor.ronamie.feature.mainpage.account.editprofile

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetEditProfileByIDRequest
import com.pelvinor.ronamie.api.dto.request.SendEditProfileRequest
import com.pelvinor.ronamie.api.dto.response.Profile
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
        private val authRepo: AuthorizationRepository
) : BaseViewModel() {

    val profileData = MutableLiveData<Profile>()
    val editProfileData = MutableLiveData<Profile>()

    fun getEditProfileByID(getEditProfileByIDRequest: GetEditProfileByIDRequest){
        // LOADING is set before subscribing, so observers see it before any result arrives.
        state.value = ViewState.LOADING

        val mProfileData = authRepo.getEditProfileByID(getEditProfileByIDRequest)
        // Results are observed on the main thread because LiveData's value setter must only be
        // called there.
        disposables.add(mProfileData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A delivered response whose acknowledge is zero still counts as failure, and
                    // its message becomes the error. Any nonzero value, even negative, counts as
                    // success.
                    if (it.acknowledge != 0) {
                        profileData.value = it
                        state.value = ViewState.COMPLETE

                    } else {
                        state.value = ViewState.FAILURE
                        error.value = Throwable(it.message)
                    }
                }, Consumer {
                    // Stream errors take the same FAILURE path, keeping the original throwable.
                    state.value = ViewState.FAILURE
                    error.value = it
                }))
    }

    fun sendEditProfile(sendEditProfileRequest: SendEditProfileRequest){
        state.value = ViewState.LOADING

        val mEditProfileData = authRepo.sendEditProfile(sendEditProfileRequest)
        disposables.add(mEditProfileData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Uses the same acknowledge check. Success fills editProfileData and leaves
                    // profileData unchanged.
                    if (it.acknowledge != 0) {
                        editProfileData.value = it
                        state.value = ViewState.COMPLETE

                    } else {
                        state.value = ViewState.FAILURE
                        error.value = Throwable(it.message)
                    }
                }, Consumer {
                    state.value = ViewState.FAILURE
                    error.value = it
                }))
    }

}
