/*
 * Binds one Inbox to a list row and turns taps on the row into a stream of adapter positions.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox

import android.support.v7.widget.RecyclerView
import com.pelvinor.ronamie.api.dto.response.Inbox
import com.pelvinor.ronamie.databinding.ItemInboxBinding
import com.pelvinor.ronamie.utils.tap
import io.reactivex.android.schedulers.AndroidSchedulers

class InboxListItemViewHolder(private val binding: ItemInboxBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first access; the position is read at each tap, and NO_POSITION (row removed or
     * layout pending) is dropped before delivery on the main thread.
     */
    val onClick by lazy {
        binding.root.tap()
                .map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun onBind(item: Inbox) {
        item.also {

            binding.txtTitleInbox.text = it.titleInbox
            binding.txtContentInbox.text = it.createdTime

        }
    }
}
