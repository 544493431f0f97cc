/*
 * Drives the cart screen. Each public method sets the shared state to LOADING, calls one
 * AuthorizationRepository endpoint, and reports the result through LiveData fields that the UI
 * observes. Results are observed on the Android main thread because MutableLiveData.value may only
 * be set there. A response counts as a success when its acknowledge field is nonzero. Otherwise
 * its message is wrapped in a Throwable and pushed to error with state FAILURE, the same path that
 * transport errors take. Each subscription is added to disposables from BaseViewModel.
 */
package com.pelvinor.ronamie.feature.mainpage.cart

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.DeleteItemCartRequest
import com.pelvinor.ronamie.api.dto.request.GetAllCartItemByIDCartRequest
import com.pelvinor.ronamie.api.dto.request.GetDetailCartByIDCustomerRequest
import com.pelvinor.ronamie.api.dto.request.SendOrderRequest
import com.pelvinor.ronamie.api.dto.request.UpdateNoteCartRequest
import com.pelvinor.ronamie.api.dto.response.Cart
import com.pelvinor.ronamie.api.dto.response.CartItem
import com.pelvinor.ronamie.api.dto.response.Orders
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CartViewModel @Inject constructor(
    private val authRepo: AuthorizationRepository
) : BaseViewModel(){

    /**
     * Holds the latest cart. Both getDetailCartByIDCustomer and updateNoteCart write it, so
     * observers see a note change without a reload.
     */
    val cartData = MutableLiveData<Cart>()
    /**
     * Carries the order response message whether or not the order was acknowledged; state tells
     * the two apart.
     */
    val submitSuccess = MutableLiveData<String>()
    /**
     * Set to an empty string after a successful delete and to the server message after a refused
     * one.
     */
    val deleteSuccess = MutableLiveData<String>()
    val cartItemList = MutableLiveData<List<CartItem>>()

    fun getDetailCartByIDCustomer(idCustomer: String){
        state.value = ViewState.LOADING

        disposables.add(
            authRepo.getDetailCartByIDCustomer(GetDetailCartByIDCustomerRequest(idCustomer))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An acknowledge of 0 means the server refused. For example, acknowledge 1
                    // stores the cart, while 0 leaves cartData unchanged and raises FAILURE.
                    if(it.acknowledge != 0) {
                        cartData.value = it
                        state.value = ViewState.COMPLETE
                    }
                    else {
                        state.value = ViewState.FAILURE
                        // error receives a new Throwable carrying the server message, so both
                        // kinds of failure reach observers of error in the same way.
                        error.value = Throwable(it.message)
                    }
                }, {
                    state.value = ViewState.FAILURE
                    error.value = it
                })
        )
    }

    fun getAllCartItemByIDCart(getAllCartItemByIDCartRequest: GetAllCartItemByIDCartRequest){
        state.value = ViewState.LOADING

        disposables.add(
            authRepo.getAllCartItemByIDCart(getAllCartItemByIDCartRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // There is no acknowledge check here. Any delivered list, including an empty
                    // one, is published and the state is marked COMPLETE.
                    cartItemList.value = it
                    state.value = ViewState.COMPLETE

                }, {
                    state.value = ViewState.FAILURE
                    error.value = it
                })
        )
    }

    fun sendOrder(sendOrderRequest: SendOrderRequest){
        state.value = ViewState.LOADING

        disposables.add(
                authRepo.sendOrder(sendOrderRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if(it.acknowledge != 0) {
                                submitSuccess.value = it.message
                                state.value = ViewState.COMPLETE
                            }
                            else {
                                // The message is published even on refusal, so observers of
                                // submitSuccess also receive the server text.
                                submitSuccess.value = it.message
                                state.value = ViewState.FAILURE
                                error.value = Throwable(it.message)
                            }
                        }, {
                            state.value = ViewState.FAILURE
                            error.value = it
                        })
        )
    }

    fun deleteItemCart(deleteItemCartRequest: DeleteItemCartRequest){
        state.value = ViewState.LOADING

        disposables.add(
            authRepo.deleteItemCart(deleteItemCartRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    if(it.acknowledge != 0) {
                        deleteSuccess.value = ""
                        state.value = ViewState.COMPLETE
                    }
                    else {
                        deleteSuccess.value = it.message
                        state.value = ViewState.FAILURE
                        error.value = Throwable(it.message)
                    }
                }, {
                    state.value = ViewState.FAILURE
                    error.value = it
                })
        )
    }

    fun updateNoteCart(updateNoteCartRequest: UpdateNoteCartRequest){
        state.value = ViewState.LOADING

        disposables.add(
            authRepo.updateNoteCart(updateNoteCartRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.acknowledge != 0) {
                        // A note update returns the whole Cart, which replaces cartData directly.
                        cartData.value = it
                        state.value = ViewState.COMPLETE
                    }
                    else {
                        state.value = ViewState.FAILURE
                        error.value = Throwable(it.message)
                    }
                }, {
                    state.value = ViewState.FAILURE
                    error.value = it
                })
        )
    }

}
