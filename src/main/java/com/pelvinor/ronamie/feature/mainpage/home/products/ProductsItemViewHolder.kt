/*
 * Fills one product row with an image, the name and a price text, and exposes taps on the row as
 * adapter positions. The adapter subscribes to onClick once per holder, and onBind is called again
 * each time the row is reused.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products

import android.support.v7.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvinor.ronamie.api.dto.response.Products
import com.pelvinor.ronamie.databinding.ItemProductsBinding
import com.pelvinor.ronamie.utils.tap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ProductsItemViewHolder(internal val binding: ItemProductsBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Lazy, so the stream is built once per holder. adapterPosition is read at tap time, and
     * NO_POSITION values are dropped.
     */
    val onClick: Observable<Int> by lazy {
        binding.root.tap().map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }.observeOn(AndroidSchedulers.mainThread())
    }

    fun onBind(item: Products) {
        // An empty image string falls back to a bundled drawable looked up by name.
        if (item.imageProduct.isNotEmpty()){
            Glide.with(itemView.context)
                .load(item.imageProduct)
                .into(binding.imgProducts)
        }else{
            Glide.with(itemView.context)
                .load(getImage("not_available"))
                .into(binding.imgProducts)
        }

        binding.txtNameProducts.text = item.nameProduct
        binding.txtPriceProducts.text = "Rp ${item.priceProduct}"
    }

    private fun getImage(imageName: String): Int {
        // getIdentifier returns 0 when no drawable with this name exists.
        return itemView.resources.getIdentifier(imageName, "drawable", itemView.context.packageName)
    }
}
