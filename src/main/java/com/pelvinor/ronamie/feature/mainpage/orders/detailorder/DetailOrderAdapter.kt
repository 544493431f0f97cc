/*
 * Shows an order's items in a RecyclerView and turns row taps into item events. Each holder's tap
 * stream is subscribed once, when the holder is created, and every tap is looked up in the current
 * list and pushed to orderItemClick. These subscriptions go into the CompositeDisposable passed
 * in, so whoever owns it decides when they end.
 */
package com.pelvinor.ronamie.feature.mainpage.orders.detailorder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvinor.ronamie.api.dto.response.OrderItem
import com.pelvinor.ronamie.databinding.ItemDetailOrderBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class DetailOrderAdapter(private val disposable: CompositeDisposable) :
    RecyclerView.Adapter<DetailOrderViewHolder>() {
    private var items: List<OrderItem> = emptyList()
    val orderItemClick: PublishSubject<OrderItem> = PublishSubject.create()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailOrderViewHolder {
        val binding =
            ItemDetailOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = DetailOrderViewHolder(binding)
        disposable.add(
            holder.onClick.subscribe {
                // The index is read from items at tap time, so after setData a tap resolves
                // against the new list.
                orderItemClick.onNext(items[it])
            }
        )
        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DetailOrderViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diffing.
     */
    fun setData(data: List<OrderItem>){
        items = data
        notifyDataSetChanged()
    }

}
