/*
 * Lists Category items in a RecyclerView and republishes row taps as Category values on
 * categoryClick. onCreateViewHolder subscribes once per created holder and stores the subscription
 * in the CompositeDisposable passed in by the caller, which therefore decides when click handling
 * stops.
 */
package com.pelvinor.ronamie.feature.mainpage.home

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvinor.ronamie.api.dto.response.Category
import com.pelvinor.ronamie.databinding.ItemCategoryBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class CategoryAdapter(
        private val disposable: CompositeDisposable
) : RecyclerView.Adapter<CategoryListItemViewHolder>() {

    val categoryClick = PublishSubject.create<Category>()
    private var items: List<Category> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListItemViewHolder {
        val itemBinding = ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        val viewHolder = CategoryListItemViewHolder(itemBinding)

        disposable.add(viewHolder.onClick.subscribe {
            // items is read at tap time, so after setData a tap maps into the new list. Positions
            // arrive already filtered against NO_POSITION.
            categoryClick.onNext(items[it])
        })
        return viewHolder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CategoryListItemViewHolder, position: Int) = holder.onBind(items[position])

    fun setData(data: List<Category>) {
        items = data
        notifyDataSetChanged()
    }
}
