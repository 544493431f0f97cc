/*
 * Shows HowToUse entries in a RecyclerView and turns row taps into a stream of the tapped entry.
 * Each holder's tap stream is subscribed once, when the holder is created, into the shared
 * CompositeDisposable, which the owner must clear; setData swaps the list and redraws all rows.
 */
package com.pelvinor.ronamie.feature.mainpage.account.howtouse

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvinor.ronamie.api.dto.response.HowToUse
import com.pelvinor.ronamie.databinding.ItemHowToUseBinding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class HowToUseAdapter(private val disposable: CompositeDisposable) : RecyclerView.Adapter<HowToUseListItemViewHolder>() {

    /**
     * Emits the HowToUse entry behind each row tap.
     */
    val howToUseClick = PublishSubject.create<HowToUse>()
    private var items: List<HowToUse> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToUseListItemViewHolder {
        val binding = ItemHowToUseBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = HowToUseListItemViewHolder(binding)
        disposable.add(holder.onClick.subscribe({
            // The entry is looked up at tap time from the current list, so a recycled holder
            // reports the entry it shows now.
            howToUseClick.onNext(items[it])
        }))
        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HowToUseListItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    fun setData(data: List<HowToUse>){
        items = data
        notifyDataSetChanged()
    }
}
