/*
 * Fills one order-item row and reports taps on the row as adapter positions.
 */
package com.pelvinor.ronamie.feature.mainpage.orders.detailorder

import android.support.v7.widget.RecyclerView
import com.pelvinor.ronamie.api.dto.response.OrderItem
import com.pelvinor.ronamie.databinding.ItemDetailOrderBinding
import com.pelvinor.ronamie.utils.gone
import com.pelvinor.ronamie.utils.show
import com.pelvinor.ronamie.utils.tap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class DetailOrderViewHolder(internal val binding: ItemDetailOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Lazy, so the tap stream is built once per holder and then reused. The position is read at
     * tap time, and NO_POSITION (a row being removed or not yet laid out) is dropped, so the
     * adapter never indexes its list with -1.
     */
    val onClick: Observable<Int> by lazy {
        binding.root.tap()
            .map { this.adapterPosition }.filter { it != RecyclerView.NO_POSITION }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun onBind(item: OrderItem) {

        binding.txtNameProduct.text =  item.nameProduct
        binding.txtPriceProduct.text = "Rp ${item.priceProduct}"
        binding.txtTotalCartItem.text = "${item.quantityDetailOrder} items"
        // Only the two split stock types show the divided-by count. The else branch hides the
        // view, so a recycled row does not keep a previous item's text.
        if (item.stockTypeProduct == "split_weight"
            || item.stockTypeProduct == "weight_split_weight"){
            binding.txtDividedBy.text = "${item.dividedByOrders} bagian"
            binding.txtDividedBy.show()
        } else {
            binding.txtDividedBy.gone()
        }
    }
}
