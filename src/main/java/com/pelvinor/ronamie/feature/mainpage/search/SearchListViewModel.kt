/*
 * Runs a keyword search through the authorization repository and publishes the outcome to
 * observers as LiveData. The method sets a loading state, then handles the repository's single
 * result on the main thread. A list result fills searchList, any other value empties it, and an
 * error posts the throwable. The subscription is added to the inherited disposables container.
 */
package com.pelvinor.ronamie.feature.mainpage.search

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetAllSearchByKeywordRequest
import com.pelvinor.ronamie.api.dto.response.Search
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SearchListViewModel @Inject constructor(
        private val authRepo: AuthorizationRepository
) : BaseViewModel() {

    val searchList = MutableLiveData<List<Search>>()

    fun getAllSearchByKeyword(getAllSearchByKeywordRequest: GetAllSearchByKeywordRequest) {
        // Set before subscribing, so observers see loading before any result or error arrives.
        state.value = ViewState.LOADING
        val single = authRepo.getAllSearchByKeyword(getAllSearchByKeywordRequest)
        disposables.add(single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result type is checked at runtime. A value that is not a list counts as
                    // a failure and clears the list.
                    when (it) {
                        is List<*> -> {
                            searchList.value = it as List<Search>
                            state.value = ViewState.COMPLETE
                        }
                        else -> {
                            searchList.value = emptyList()
                            state.value = ViewState.FAILURE
                        }
                    }
                }, {
                    // On error, searchList keeps its previous value and only the state and error
                    // change.
                    state.value = ViewState.FAILURE
                    error.value = it
                }))
    }
}
