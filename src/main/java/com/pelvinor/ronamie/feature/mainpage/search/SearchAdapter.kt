/*
 * Shows a list of Search results in a RecyclerView and turns a tap on a row into the Search item
 * of that row. Each new view holder's click stream is subscribed into the CompositeDisposable
 * passed in by the caller. Taps come out on searchClick. setData swaps the whole list in one step.
 */
package com.pelvinor.ronamie.feature.mainpage.search

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvinor.ronamie.api.dto.response.Search
import com.pelvinor.ronamie.databinding.ItemSearchBinding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class SearchAdapter(
        private val disposable: CompositeDisposable
) : RecyclerView.Adapter<SearchListItemViewHolder>(){

    private var items: List<Search> = emptyList()
    /**
     * Hot stream with no buffer, so only taps made after a subscriber is attached reach it.
     */
    val searchClick = PublishSubject.create<Search>()



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListItemViewHolder =
            SearchListItemViewHolder(
                    binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ).also { viewHolder ->
                disposable.add(
                        viewHolder.onClick.subscribe {
                            // The position comes from the holder's adapterPosition at tap time. It
                            // indexes whatever list setData last installed.
                            searchClick.onNext(items[it])
                        }
                )
            }

    override fun getItemCount(): Int =
            items.size

    override fun onBindViewHolder(holder: SearchListItemViewHolder, position: Int) =
            holder.onBind(items[position])

    /**
     * Keeps the given reference without copying and redraws every row, since no diff is computed.
     */
    fun setData(data: List<Search>) {
        items = data
        notifyDataSetChanged()
    }

}
