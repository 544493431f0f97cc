/*
 * Loads a Banner's imageBanner with Glide and reports taps as adapter positions.
 */
package com.pelvinor.ronamie.feature.mainpage.home

import android.support.v7.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvinor.ronamie.api.dto.response.Banner
import com.pelvinor.ronamie.databinding.ItemBannerBinding
import com.pelvinor.ronamie.utils.tap
import io.reactivex.android.schedulers.AndroidSchedulers

class BannerListItemViewHolder(private val binding: ItemBannerBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * The stream is lazy, so every access returns the same stream. NO_POSITION, which appears when
     * the holder has no bound position, is filtered out before the adapter indexes items.
     */
    val onClick by lazy {
        binding.root.tap().map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }.observeOn(AndroidSchedulers.mainThread())
    }

    fun onBind(item: Banner) {
        Glide.with(itemView.context).load(item.imageBanner).into(binding.imageBanner)
    }
}
