/*
 * Loads the orders for a request through the authorization repository and publishes them, with a
 * load state, to observers. Each call sets LOADING, then on the main thread sets ordersList and
 * COMPLETE for a list result, or FAILURE otherwise; the subscription goes into the inherited
 * disposables.
 */
package com.pelvinor.ronamie.feature.mainpage.orders

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetAllOrdersByIDRequest
import com.pelvinor.ronamie.api.dto.response.Orders
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class OrdersListViewModel @Inject constructor(private val authRepo: AuthorizationRepository)
    : BaseViewModel() {

    val ordersList: MutableLiveData<List<Orders>> = MutableLiveData()

    fun getAllOrdersByID(getAllOrdersByIDRequest: GetAllOrdersByIDRequest) {
        state.value = ViewState.LOADING
        // The repository returns an untyped Single, so the result's shape is checked on arrival.
        val request: Single<Any> = authRepo.getAllOrdersByID(getAllOrdersByIDRequest)
        disposables.add(request.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it is List<*>) {
                        ordersList.value = it as List<Orders>
                        state.value = ViewState.COMPLETE
                    } else {
                        // A non-list success still clears the list, so observers don't keep the
                        // previous rows.
                        ordersList.value = emptyList()
                        state.value = ViewState.FAILURE
                    }
                }, {
                    // On error, ordersList keeps its last value.
                    state.value = ViewState.FAILURE
                    error.value = it
                }))
    }
}
