/*
 * Binds a list of Help items to RecyclerView rows and turns row clicks into Help values emitted on
 * helpClick. Each view holder's onClick emits a position, which is looked up in the current items.
 * Those subscriptions go into the CompositeDisposable passed in by the owner.
 */
package com.pelvinor.ronamie.feature.mainpage.account.help

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvinor.ronamie.api.dto.response.Help
import com.pelvinor.ronamie.databinding.ItemHelpBinding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class HelpAdapter(private val disposable: CompositeDisposable) : RecyclerView.Adapter<HelpListItemViewHolder>(){
    private var items : List<Help> = emptyList()

    val helpClick : PublishSubject<Help> = PublishSubject.create()

    /**
     * Replaces the whole list and redraws every row; the given list is stored as is.
     */
    fun setData(data: List<Help>){
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : HelpListItemViewHolder {
        val itemBinding = ItemHelpBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return HelpListItemViewHolder(itemBinding).apply {
            // items is read when the click arrives, not when the holder is created, so the lookup
            // uses whatever list setData installed last.
            disposable.add(onClick.subscribe{
                helpClick.onNext(items[it])
            })
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HelpListItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }
}
