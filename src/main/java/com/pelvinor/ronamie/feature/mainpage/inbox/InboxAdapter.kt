/*
 * Lists inbox entries in a RecyclerView and turns taps on rows into a stream of Inbox values on
 * inboxClick. Each holder's onClick subscription lives in the CompositeDisposable passed in, so
 * whoever owns that container decides when clicks stop. setData replaces the whole list.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvinor.ronamie.api.dto.response.Inbox
import com.pelvinor.ronamie.databinding.ItemInboxBinding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import kotlin.collections.emptyList

class InboxAdapter ( private val disposable: CompositeDisposable) : RecyclerView.Adapter<InboxListItemViewHolder>(){

    val inboxClick = PublishSubject.create<Inbox>()

    private var items: List<Inbox> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxListItemViewHolder {
        val binding = ItemInboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder =  InboxListItemViewHolder(binding)
        // Each value from the holder is used as an index into items at tap time, so a tap after
        // setData resolves against the new list.
        disposable.add(holder.onClick.subscribe {
            inboxClick.onNext(items[it])
        })
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InboxListItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    fun setData(data: List<Inbox>) {
        items = data
        // Redraws every row with no diffing; an empty list simply yields zero rows.
        notifyDataSetChanged()
    }

}
