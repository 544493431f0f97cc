/*
 * Loads a product's details, sends a buy request that returns a Cart, and fetches the cart's item
 * count through AuthorizationRepository, publishing each result in its own LiveData. All three
 * methods follow one pattern: set the inherited state to LOADING, observe the repository's Single
 * on the main thread, then either store the response and mark COMPLETE, or mark FAILURE and post
 * to error. Each subscription is added to the inherited disposables. Calls may overlap, and state
 * then shows whichever finished last.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.GetCountItemCartRequest
import com.pelvinor.ronamie.api.dto.request.GetDetailProductByIDRequest
import com.pelvinor.ronamie.api.dto.request.SendBuyProductRequest
import com.pelvinor.ronamie.api.dto.response.Cart
import com.pelvinor.ronamie.api.dto.response.CartItemCount
import com.pelvinor.ronamie.api.dto.response.Products
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

class DetailProductViewModel @Inject constructor(
    private val authRepo: AuthorizationRepository
) : BaseViewModel() {

    /**
     * Each LiveData is written only by its matching method, and only when the response's
     * acknowledge is non-zero; a failure leaves the previous value in place.
     */
    val productData = MutableLiveData<Products>()
    val cartData = MutableLiveData<Cart>()
    val cartItemCount = MutableLiveData<CartItemCount>()

    fun getDetailProductByID(getDetailProductByIDRequest: GetDetailProductByIDRequest){
        state.value = ViewState.LOADING
        val loadDetailProductByID : Single<Products> = authRepo.getDetailProductByID(getDetailProductByIDRequest)
        disposables.add(loadDetailProductByID
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // A non-zero acknowledge counts as success. Zero is a failure reported by the
                // response itself, so its message is wrapped in a Throwable to share the error
                // channel with transport errors.
                if (it.acknowledge != 0){
                    productData.value = it
                    state.value = ViewState.COMPLETE
                } else {
                    state.value = ViewState.FAILURE
                    error.value = Throwable(it.message)
                }
            },
                Consumer {
                    // Errors raised by the Single arrive here, and the original Throwable is
                    // passed on unchanged.
                    state.value = ViewState.FAILURE
                    error.value = it

                })
        )
    }

    fun sendBuyProduct(sendBuyProductRequest: SendBuyProductRequest){
        state.value = ViewState.LOADING
        val loadSendBuyProduct : Single<Cart> = authRepo.sendBuyProduct(sendBuyProductRequest)
        disposables.add(loadSendBuyProduct
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Uses the same acknowledge rule as getDetailProductByID.
                if (it.acknowledge != 0){
                    cartData.value = it
                    state.value = ViewState.COMPLETE
                } else {
                    state.value = ViewState.FAILURE
                    error.value = Throwable(it.message)
                }
            },
                Consumer {
                    state.value = ViewState.FAILURE
                    error.value = it

                })
        )
    }

    fun getCountItemCart(getCountItemCartRequest: GetCountItemCartRequest){
        state.value = ViewState.LOADING
        val loadGetCountItemCart : Single<CartItemCount> = authRepo.getCountItemCart(getCountItemCartRequest)
        disposables.add(loadGetCountItemCart
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Uses the same acknowledge rule; on failure cartItemCount keeps its last count.
                if (it.acknowledge != 0){
                    cartItemCount.value = it
                    state.value = ViewState.COMPLETE
                } else {
                    state.value = ViewState.FAILURE
                    error.value = Throwable(it.message)
                }
            },
                Consumer {
                    state.value = ViewState.FAILURE
                    error.value = it

                })
        )
    }
}
