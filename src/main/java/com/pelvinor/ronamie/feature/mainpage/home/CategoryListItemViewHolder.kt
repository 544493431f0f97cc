/*
 * Renders one Category by loading imageCategory through Glide into its image view, and exposes
 * taps as positions.
 */
package com.pelvinor.ronamie.feature.mainpage.home

import android.support.v7.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvinor.ronamie.api.dto.response.Category
import com.pelvinor.ronamie.databinding.ItemCategoryBinding
import com.pelvinor.ronamie.utils.tap
import io.reactivex.android.schedulers.AndroidSchedulers

class CategoryListItemViewHolder(private val binding: ItemCategoryBinding): RecyclerView.ViewHolder(binding.root) {
    val onClick by lazy {
        // adapterPosition is read when the tap arrives, not at bind time, so a recycled holder
        // reports its current row.
        binding.root.tap().map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }.observeOn(AndroidSchedulers.mainThread())
    }

    fun onBind(item: Category) {
        Glide.with(itemView.context).load(item.imageCategory).into(binding.imageCategory)
    }

}
