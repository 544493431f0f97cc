/*
 * Shows one Help entry's question and answer in a list row, and turns taps on the row into a
 * stream of adapter positions delivered on the main thread.
 */
package com.pelvinor.ronamie.feature.mainpage.account.help

import android.support.v7.widget.RecyclerView
import com.pelvinor.ronamie.api.dto.response.Help
import com.pelvinor.ronamie.databinding.ItemHelpBinding
import com.pelvinor.ronamie.utils.tap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class HelpListItemViewHolder(private val binding: ItemHelpBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on first access, and taps made while the holder has no position (NO_POSITION) are
     * dropped.
     */
    val onClick: Observable<Int> by lazy {
        itemView.tap()
            .map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun onBind(item: Help) {
        with(binding) {
            txtTitleHelp.text = item.questionFaq
            txtContentHelp.text = item.answerFaq
        }
    }
}
