/*
 * Shows a list of SubCategory rows in a RecyclerView and re-emits row taps as the tapped
 * SubCategory. Each holder reports a position, and the adapter maps that position back to an item.
 * The subscriptions go into the CompositeDisposable passed in, so the owner of that container ends
 * them.
 */
package com.pelvinor.ronamie.feature.mainpage.home.subcategory

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvinor.ronamie.api.dto.response.SubCategory
import com.pelvinor.ronamie.databinding.ItemSubCategoryBinding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class SubCategoryAdapter(private val disposable: CompositeDisposable) : RecyclerView.Adapter<SubCategoryItemViewHolder>() {

    private var items: List<SubCategory> = listOf()
    /**
     * Emits the SubCategory for a tapped row, read from items at tap time, so it follows the
     * latest setData.
     */
    val subCategoryClick: PublishSubject<SubCategory> = PublishSubject.create()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryItemViewHolder {
        val binding = ItemSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SubCategoryItemViewHolder(binding)

        // Subscribes once per created holder, not per bind, because recycled holders keep this
        // subscription across many positions.
        disposable.add(
            holder.onClick
                .subscribe {
                    subCategoryClick.onNext(items[it])
                }
        )

        return holder
    }

    override fun onBindViewHolder(holder: SubCategoryItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    fun setData(data: List<SubCategory>){
        // Replaces the whole list with no diffing, so every visible row is rebound.
        items = data
        notifyDataSetChanged()
    }


}
