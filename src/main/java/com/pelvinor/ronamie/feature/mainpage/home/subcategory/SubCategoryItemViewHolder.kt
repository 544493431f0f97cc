/*
 * Binds one SubCategory row, showing its name and an image loaded with Glide. When the item has no
 * image value, it shows a drawable looked up by name instead. onClick turns taps on the row root
 * into the holder's current adapter position for the adapter to resolve, dropping taps while it has none.
 */
package com.pelvinor.ronamie.feature.mainpage.home.subcategory

import android.support.v7.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvinor.ronamie.api.dto.response.SubCategory
import com.pelvinor.ronamie.databinding.ItemSubCategoryBinding
import com.pelvinor.ronamie.utils.tap

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SubCategoryItemViewHolder(internal val binding: ItemSubCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built lazily once per holder; the position is read at tap time, so it follows whatever the
     * holder is currently bound to.
     */
    val onClick: Observable<Int> by lazy {
        binding.root.tap().map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }
            .observeOn(AndroidSchedulers.mainThread())
    }


    fun onBind(item: SubCategory) {

        binding.txtSubCategory.text = item.nameCategory

        // An empty string means no image; any other value is handed to Glide unchanged.
        if (item.imageSubCategory.isNotEmpty()) {
            Glide.with(itemView.context)
                .load("${item.imageSubCategory}")
                .into(binding.imageSubCategory)
        } else {
            Glide.with(itemView.context)
                .load(getImage("not_available"))
                .into(binding.imageSubCategory)
        }

    }

    private fun getImage(imageName: String): Int {

        // Looks up a drawable id by name at runtime in this app's package; getIdentifier returns 0
        // when none matches.
        return itemView.resources.getIdentifier(imageName, "drawable", itemView.context.packageName)
    }
}
