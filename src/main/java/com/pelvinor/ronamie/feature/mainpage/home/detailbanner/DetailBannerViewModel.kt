/*
 * Loads one banner by id from the authorization repository and reports the outcome through
 * LiveData. The activity watches state for progress, error for failures and bannerData for the
 * banner itself.
 */
package com.pelvinor.ronamie.feature.mainpage.home.detailbanner

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetDetailBannerByIDRequest
import com.pelvinor.ronamie.api.dto.response.Banner
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DetailBannerViewModel @Inject constructor(
    private val authRepo: AuthorizationRepository
) : BaseViewModel() {

    val bannerData = MutableLiveData<Banner>()

    fun getDetailBannerByID(getDetailBannerByIDRequest: GetDetailBannerByIDRequest) {
        // Set synchronously before subscribing, so the progress dialog shows right away.
        state.value = ViewState.LOADING
        val detailBannerByID = authRepo.getDetailBannerByID(getDetailBannerByIDRequest)
        // Results are delivered on the main thread because LiveData setValue must be called there,
        // and the subscription is kept in disposables.
        disposables.add(detailBannerByID.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An acknowledge of 0 counts as failure, and any other value, such as 1, as
                // success; bannerData is set before COMPLETE.
                if (it.acknowledge != 0) {
                    bannerData.value = it
                    state.value = ViewState.COMPLETE
                } else {
                    //FAILURE WITH MESSAGE FROM RESPONSE
                    state.value = ViewState.FAILURE
                    // The server's message is wrapped in a Throwable so the activity can show it
                    // in its failure dialog.
                    error.value = Throwable(it.message)
                }
            },
                {
                    //FAILURE WITH ERROR FROM REST, CONNECTION or OTHER
                    state.value = ViewState.FAILURE
                    error.value = it
                }
            )
        )
    }
}
