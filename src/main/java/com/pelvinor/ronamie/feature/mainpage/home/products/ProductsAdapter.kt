/*
 * Shows a list of Products in a RecyclerView and republishes row taps as the tapped Products on
 * productsClick. Each new holder has its position-based click stream subscribed once, and that
 * subscription is added to the CompositeDisposable passed in, so the caller controls when it ends.
 * setData swaps the whole list and redraws every row.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvinor.ronamie.api.dto.response.Products
import com.pelvinor.ronamie.databinding.ItemProductsBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class ProductsAdapter(private val disposable: CompositeDisposable) : RecyclerView.Adapter<ProductsItemViewHolder>() {
    val productsClick: PublishSubject<Products> = PublishSubject.create()
    private var items: List<Products> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsItemViewHolder {
        val binding = ItemProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
         val holder = ProductsItemViewHolder(binding)
        // The item is looked up when the tap happens, not when the holder is created, so a tap
        // after setData resolves against the new list.
        disposable.add(holder.onClick.subscribe {
            productsClick.onNext(items[it])
        })
        return holder
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: ProductsItemViewHolder, position: Int) {
        val item = items[position]
        holder.onBind(item)
    }

    fun setData(data: List<Products>){
        this.items = data
        // No diffing is done: every visible row is rebound, even when only one item changed.
        notifyDataSetChanged()
    }
}
