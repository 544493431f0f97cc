/*
 * Loads the inbox list for a request through the authorization repository and publishes it, along
 * with a loading, complete or failure state, as LiveData for the inbox screen. Each call sets
 * LOADING first; the subscription then replaces inboxList and the state on the main thread.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetAllInboxByIDRequest
import com.pelvinor.ronamie.api.dto.response.Inbox
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class InboxListViewModel @Inject constructor(private val authRepo : AuthorizationRepository) : BaseViewModel(){

    val inboxList = MutableLiveData<List<Inbox>>()

    fun getAllInboxByID(getAllInboxByIDRequest: GetAllInboxByIDRequest){
        // Set the state to loading
        state.value = ViewState.LOADING

        // Add disposable for further unsubscibing & memory leak avoidance
        disposables.add(
            authRepo.getAllInboxByID(getAllInboxByIDRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { inboxData ->
                        if (inboxData is List<*>){
                            // Any List result is taken as the inbox list and sets COMPLETE, even
                            // when the list is empty.
                            inboxList.value = inboxData as List<Inbox>
                            state.value = ViewState.COMPLETE
                        } else {
                            // A result that is not a list clears the list and reports FAILURE
                            // without setting error.
                            inboxList.value = emptyList<Inbox>()
                            state.value = ViewState.FAILURE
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
