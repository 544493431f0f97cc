/*
 * Runs three order-detail calls through the repository: load the order, load its items, and delete
 * an item. Results go to LiveData on the main thread. Each call sets the shared state to LOADING
 * and then to COMPLETE or FAILURE. Calls can overlap, so state shows whichever call finished last.
 * Failures also post to error, except a reply to the item request that is not a list.
 * Subscriptions are kept in disposables.
 */
package com.pelvinor.ronamie.feature.mainpage.orders.detailorder

import android.arch.lifecycle.MutableLiveData
import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.request.DeleteDetailOrderByIDRequest
import com.pelvinor.ronamie.api.dto.request.GetAllOrderItemByIDOrderRequest
import com.pelvinor.ronamie.api.dto.request.GetDetailOrderByIDRequest
import com.pelvinor.ronamie.api.dto.response.OrderItem
import com.pelvinor.ronamie.api.dto.response.Orders
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DetailOrderViewModel @Inject constructor(
    private val authRepo: AuthorizationRepository
) : BaseViewModel() {
    val orderData: MutableLiveData<Orders> = MutableLiveData()
    val orderItemList: MutableLiveData<List<OrderItem>> = MutableLiveData()
    /**
     * Set to an empty string when a delete is acknowledged and to the reply message when it is
     * not. Observers tell the two apart by state.
     */
    val deleteSuccess: MutableLiveData<String> = MutableLiveData()

    fun getDetailOrderByID(getDetailOrderByIDRequest: GetDetailOrderByIDRequest){
        state.value = ViewState.LOADING
        disposables.add(
            authRepo.getDetailOrderByID(getDetailOrderByIDRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        // A reply that arrives but has acknowledge 0 counts as a rejection, and
                        // its message is wrapped as the error.
                        if(it.acknowledge != 0){
                            orderData.value = it
                            state.value = ViewState.COMPLETE
                        }
                        else{
                            state.value = ViewState.FAILURE
                            error.value = Throwable(it.message)
                        }
                },{
                    state.value = ViewState.FAILURE
                    error.value = it
                })
        )
    }

    fun getAllOrderItemByIDOrder(getAllOrderItemByIDOrderRequest: GetAllOrderItemByIDOrderRequest){
        state.value = ViewState.LOADING
        disposables.add(
            authRepo.getAllOrderItemByIDOrder(getAllOrderItemByIDOrderRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only checks at runtime that the reply is a list. The element type is not
                    // checked by this cast.
                    if (it is List<*>){
                        orderItemList.value = it as List<OrderItem>
                        state.value = ViewState.COMPLETE
                    }else{
                        // A reply that is not a list clears the shown items and sets FAILURE, but
                        // posts no error.
                        orderItemList.value = emptyList()
                        state.value = ViewState.FAILURE
                    }
                },{
                    state.value = ViewState.FAILURE
                    error.value = it
                })
        )
    }

    fun deleteDetailOrderByID(deleteDetailOrderByIDRequest: DeleteDetailOrderByIDRequest){
        state.value = ViewState.LOADING
        disposables.add(
            authRepo.deleteDetailOrderByID(deleteDetailOrderByIDRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                           // Same acknowledge rule as the order load: a nonzero value means the
                           // item was deleted.
                           if (it.acknowledge != 0){
                               deleteSuccess.value = ""
                            state.value = ViewState.COMPLETE
                        }
                        else{
                            // On rejection the message goes both to deleteSuccess and, wrapped, to
                            // error.
                            deleteSuccess.value = it.message
                            state.value = ViewState.FAILURE
                            error.value = Throwable(it.message)
                        }
                },{
                    state.value = ViewState.FAILURE
                    error.value = it
                })
        )
    }
}
