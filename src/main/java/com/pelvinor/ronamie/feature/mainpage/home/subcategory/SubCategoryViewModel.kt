/*
 * Fetches a category's subcategories and the cart item count through AuthorizationRepository, and
 * exposes each result in its own LiveData. Both requests share the state, error and disposables
 * from BaseViewModel. Each sets LOADING, then COMPLETE or FAILURE once its response arrives on the
 * main thread, so the observed state reflects whichever request finished last.
 */
package com.pelvinor.ronamie.feature.mainpage.home.subcategory

import android.arch.lifecycle.MutableLiveData

import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetAllSubCategoryByCategoryRequest
import com.pelvinor.ronamie.api.dto.request.GetCountItemCartRequest
import com.pelvinor.ronamie.api.dto.response.CartItemCount
import com.pelvinor.ronamie.api.dto.response.SubCategory
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class SubCategoryViewModel @Inject constructor(private val authRepo: AuthorizationRepository) : BaseViewModel() {

    val subCategoryList = MutableLiveData<List<SubCategory>>()
    val cartItemCount = MutableLiveData<CartItemCount>()

    fun getAllSubCategoryByCategory(getAllSubCategoryByCategoryRequest: GetAllSubCategoryByCategoryRequest) {
        // Set before subscribing, so observers see loading until a callback replaces it.
        state.value = ViewState.LOADING

        val subCategoryByCategory = authRepo.getAllSubCategoryByCategory(getAllSubCategoryByCategoryRequest)
        disposables.add(
            subCategoryByCategory.observeOn(AndroidSchedulers.mainThread()).subscribe(
                { result ->
                    if (result is List<*>) {
                        // Any List result is published; a non-list result clears the list and
                        // reports FAILURE without setting error.
                        subCategoryList.value = result as List<SubCategory>
                        state.value = ViewState.COMPLETE
                    } else {
                        subCategoryList.value = listOf()
                        state.value = ViewState.FAILURE
                    }
                },
                { error ->
                    state.value = ViewState.FAILURE
                    // The prefix "this" targets the ViewModel's error LiveData, because the lambda
                    // parameter shadows that name.
                    this.error.value = error
                }
            )
        )
    }


    fun getCountItemCart(getCountItemCartRequest: GetCountItemCartRequest){
        state.value = ViewState.LOADING

        val result = authRepo.getCountItemCart(getCountItemCartRequest)
        disposables.add(
            result.observeOn(AndroidSchedulers.mainThread()).subscribe(
                { cart ->
                    if (cart.acknowledge != 0) {
                        // Reached only when acknowledge is nonzero, which counts as success.
                        cartItemCount.value = cart
                        state.value = ViewState.COMPLETE
                    } else {
                        // When acknowledge is 0, the count keeps its old value, and the response
                        // message is wrapped in a Throwable for error observers.
                        state.value = ViewState.FAILURE
                        error.value = Throwable(cart.message)
                    }
                },
                { error ->
                    state.value = ViewState.FAILURE
                    this.error.value = error
                }
            )
        )

    }


}
