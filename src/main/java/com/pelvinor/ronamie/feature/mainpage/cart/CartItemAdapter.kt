/*
 * Shows the cart list and turns taps inside each row into cart events. Each new holder's position
 * streams are subscribed once, looked up in the current items list at tap time, and pushed as a
 * CartItem or CartDataType into the three public subjects.
 */
package com.pelvinor.ronamie.feature.mainpage.cart

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvinor.ronamie.api.dto.CartDataType
import com.pelvinor.ronamie.api.dto.response.CartItem
import com.pelvinor.ronamie.databinding.ItemCartBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Row subscriptions go into this container that the caller passes in, so disposing it stops every
 * row tap from reaching the subjects.
 */
class CartItemAdapter(private val disposable: CompositeDisposable) : RecyclerView.Adapter<CartItemViewHolder>() {
    val cartItemClick = PublishSubject.create<CartItem>()
    /**
     * Add sends true; remove and both drop-downs send false, and the drop-downs also pass the tag
     * "dropDown" or "dropDownDiv" so listeners can tell them apart.
     */
    val modifyItemButtonClick = PublishSubject.create<CartDataType>()
    val deleteItemButtonClick = PublishSubject.create<CartItem>()
    private var items: List<CartItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        val binding = ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CartItemViewHolder(binding)
        disposable.addAll(
            holder.onClick.subscribe { cartItemClick.onNext(items[it]) },
            holder.onClickAdd.subscribe { modifyItemButtonClick.onNext(CartDataType(items[it].stockTypeProduct, true, it)) },
            holder.onClickRemove.subscribe { modifyItemButtonClick.onNext(CartDataType(items[it].stockTypeProduct, false, it)) },
            holder.onClickDropDown.subscribe { modifyItemButtonClick.onNext(CartDataType(items[it].stockTypeProduct, false, it, "dropDown")) },
            holder.onClickDropDownDiv.subscribe { modifyItemButtonClick.onNext(CartDataType(items[it].stockTypeProduct, false, it, "dropDownDiv")) },
            holder.onClickDelete.subscribe { deleteItemButtonClick.onNext(items[it]) }
        )
        return holder
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * Replaces the list and redraws every row; taps made after this call are looked up in this new
     * list.
     */
    fun setData(data: List<CartItem>) {
        items = data
        notifyDataSetChanged()
    }
}
