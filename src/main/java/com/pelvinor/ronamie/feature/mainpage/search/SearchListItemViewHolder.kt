/*
 * Binds one Search result to an item row: the product image through Glide, or a named fallback
 * drawable, plus the name and price text. It also exposes row taps as a stream of adapter
 * positions that the adapter maps back to items.
 */
package com.pelvinor.ronamie.feature.mainpage.search

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvinor.ronamie.api.dto.response.Search
import com.pelvinor.ronamie.databinding.ItemSearchBinding
import com.pelvinor.ronamie.utils.tap

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SearchListItemViewHolder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun onBind(item: Search) {
        // An empty imageProduct falls back to the drawable found by name.
        if (item.imageProduct.isNotEmpty()) {
            Glide.with(itemView.context).load(item.imageProduct).into(binding.imgSearch)
        } else {
            val img = getImage("not_available")
            Glide.with(itemView.context).load(img).into(binding.imgSearch)
        }
        binding.txtNameProduct.text = item.nameProduct
        // The raw value is used unformatted, so a priceProduct of 15000 shows as "Rp. 15000".
        binding.txtPriceProducts.text = "Rp. ${item.priceProduct}"

    }

    /**
     * Lazy, so each holder builds one stream. The position is read at tap time, NO_POSITION (-1)
     * taps from detached or pending rows are dropped, and results are delivered on the main
     * thread.
     */
    val onClick: Observable<Int> by lazy {
        binding.root.tap()
                .map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getImage(imageName: String): Int {
        // Returns 0 when no drawable has that name.
        return itemView.resources.getIdentifier(imageName, "drawable", itemView.context.packageName)
    }

}
