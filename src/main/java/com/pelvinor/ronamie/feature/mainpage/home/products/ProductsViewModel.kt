/*
 * Loads the products of a category and the cart item count from AuthorizationRepository, and
 * publishes the results through LiveData together with the inherited state and error. Each call
 * sets state to LOADING, then sets COMPLETE or FAILURE on the main thread when the result arrives.
 * The subscriptions are kept in the inherited disposables. Both calls write the same state, so
 * when they overlap, whichever finishes last decides it.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetAllProductsByCategoryRequest
import com.pelvinor.ronamie.api.dto.request.GetCountItemCartRequest
import com.pelvinor.ronamie.api.dto.response.CartItemCount
import com.pelvinor.ronamie.api.dto.response.Products
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ProductsViewModel @Inject constructor(private val authRepo: AuthorizationRepository) : BaseViewModel() {
    val productsList = MutableLiveData<List<Products>>()
    val cartItemCount = MutableLiveData<CartItemCount>()

    /**
     * Success means the response is a List at runtime. Any other value clears productsList to
     * empty and sets FAILURE without setting error.
     */
    fun getAllProductsByCategory(getAllProductsByCategoryRequest: GetAllProductsByCategoryRequest) {
        state.value = ViewState.LOADING
        disposables.add(
            authRepo.getAllProductsByCategory(getAllProductsByCategoryRequest).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it is List<*>) {
                    // is List<*> does not check the element type, so the elements are not checked
                    // to be Products here.
                    productsList.value = it as List<Products>
                    state.value = ViewState.COMPLETE
                } else {
                    productsList.value = emptyList()
                    state.value = ViewState.FAILURE
                }
            }, {
                state.value = ViewState.FAILURE
                error.value = it
            })
        )
    }

    fun getCountItemCart(getCountItemCartRequest: GetCountItemCartRequest) {
        state.value = ViewState.LOADING
        disposables.add(authRepo.getCountItemCart(getCountItemCartRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An acknowledge of 0 counts as failure, and its message is wrapped in a
                // Throwable. For example, acknowledge 1 updates cartItemCount, while 0 leaves the
                // old count in place.
                if (it.acknowledge != 0) {
                    cartItemCount.value = it
                    state.value = ViewState.COMPLETE
                } else {
                    state.value = ViewState.FAILURE
                    error.value = Throwable(it.message)
                }
            }, {
                state.value = ViewState.FAILURE
                error.value = it
            }))
    }
}
