/*
 * Fetches one inbox message by id and publishes it with a loading, complete or failure state for
 * DetailInboxActivity. Each call sets LOADING, then on the main thread either stores the message
 * or reports an error through the inherited error LiveData.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetDetailInboxByIDRequest
import com.pelvinor.ronamie.api.dto.response.Inbox
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DetailInboxViewModel @Inject constructor(private val authRepo: AuthorizationRepository): BaseViewModel(){

    val inboxData = MutableLiveData<Inbox>()

    fun getDetailInboxByID(getDetailInboxByIDRequest: GetDetailInboxByIDRequest){
        state.value = ViewState.LOADING

        disposables.add(
            authRepo.getDetailInboxByID(getDetailInboxByIDRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { inboxData ->
                        if (inboxData.acknowledge != 0){
                            // The this prefix is needed because the lambda parameter shadows the
                            // inboxData property.
                            this.inboxData.value = inboxData
                            state.value = ViewState.COMPLETE
                        } else {
                            state.value = ViewState.FAILURE
                            error.value = Throwable(inboxData.message)
                        }
                    },
                    { throwable ->
                        state.value = ViewState.FAILURE
                        error.value = throwable
                    }
                )
        )
    }
}
