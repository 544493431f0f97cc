/*
 * Binds one cart row and exposes each tappable view as a stream of that row's adapter position.
 * The adapter subscribes to these streams when it creates the holder and looks the positions up in
 * its own list, while onBind only fills the text and shows or hides the divide controls.
 */
package com.pelvinor.ronamie.feature.mainpage.cart

import android.support.v7.widget.RecyclerView
import com.pelvinor.ronamie.api.dto.response.CartItem
import com.pelvinor.ronamie.databinding.ItemCartBinding
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.show
import com.pelvinor.ronamie.utils.tap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class CartItemViewHolder(internal val binding: ItemCartBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lazy, so the stream is built on first access. adapterPosition is read at each tap, and taps
     * that give NO_POSITION, as when the row is being removed or is waiting for layout, are
     * dropped.
     */
    val onClick: Observable<Int> by lazy {
        binding.root.tap()
            .map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }
            .observeOn(AndroidSchedulers.mainThread())
    }

    val onClickAdd: Observable<Int> by lazy {
        binding.addItem.tap()
            .map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }
            .observeOn(AndroidSchedulers.mainThread())
    }

    val onClickRemove: Observable<Int> by lazy {
        binding.removeItem.tap()
            .map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }
            .observeOn(AndroidSchedulers.mainThread())
    }

    val onClickDropDown: Observable<Int> by lazy {
        binding.dropDownItem.tap()
            .map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }
            .observeOn(AndroidSchedulers.mainThread())
    }

    val onClickDropDownDiv: Observable<Int> by lazy {
        binding.dropDownDivideItem.tap()
            .map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }
            .observeOn(AndroidSchedulers.mainThread())
    }

    val onClickDelete: Observable<Int> by lazy {
        binding.deleteItem.tap()
            .map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The adapter calls this from onBindViewHolder each time a holder is bound or rebound, so it
     * must reset every view that an earlier item may have changed.
     */
    fun onBind(item: CartItem) {
        binding.txtNameProduct.text = item.nameProduct
        binding.txtPriceProduct.text = "Rp ${item.priceProduct}"
        binding.txtTotalCartItem.text = item.totalCartItem

        // Only split-weight products can be divided
        if (item.stockTypeProduct == "split_weight"){
            binding.dropDownDivideItem.show()
            binding.textDividedBy.show()
            binding.txtDividedBy.text = item.dividedByCart.toString()
            binding.txtDividedBy.show()
        } else {
            binding.dropDownDivideItem.gone()
            binding.textDividedBy.gone()
            binding.txtDividedBy.gone()
        }
    }

}
