/*
 * Binds one HowToUse entry to a row, showing its image, or a named fallback drawable when the
 * image value is empty, plus its description. The onClick stream maps each tap to the holder's
 * current adapter position, drops taps when that position is NO_POSITION, and delivers on the main
 * thread; it is built lazily, once per holder.
 */
package com.pelvinor.ronamie.feature.mainpage.account.howtouse

import android.support.v7.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvinor.ronamie.api.dto.response.HowToUse
import com.pelvinor.ronamie.databinding.ItemHowToUseBinding
import com.pelvinor.ronamie.utils.tap

import io.reactivex.android.schedulers.AndroidSchedulers

class HowToUseListItemViewHolder(val binding: ItemHowToUseBinding) : RecyclerView.ViewHolder(binding.root){

    val onClick by lazy {
        binding.root.tap().map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }.observeOn(AndroidSchedulers.mainThread())
    }

    fun onBind(item: HowToUse){
        if(item.imageHowToUse.isNotEmpty()){
            Glide.with(itemView.context).load(item.imageHowToUse).into(binding.imgHowToUse)
        }else{
            // Placeholder drawable when the item has no image
            Glide.with(itemView.context).load(getImage("not_available"))
                .into(binding.imgHowToUse)
        }

        binding.txtContentHowToUse.text = item.descriptionHowToUse
    }

    private fun getImage(imageName: String) : Int {

        // Finds a drawable by name at run time; getIdentifier returns 0 when no such resource
        // exists.
        return itemView.resources.getIdentifier(imageName, "drawable",itemView.context.packageName)
    }
}
