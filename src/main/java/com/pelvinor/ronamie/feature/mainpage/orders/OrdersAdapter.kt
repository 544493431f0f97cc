/*
 * Displays a list of Orders in a RecyclerView and turns row clicks into Orders emitted on
 * ordersClick. Each new holder's click stream of positions is subscribed once, when the holder is
 * created. The position is mapped through the current items list. That subscription goes into the
 * CompositeDisposable passed in, so whoever owns that container ends it.
 */
package com.pelvinor.ronamie.feature.mainpage.orders

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvinor.ronamie.api.dto.response.Orders
import com.pelvinor.ronamie.databinding.ItemOrdersBinding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class OrdersAdapter(private val disposable: CompositeDisposable) : RecyclerView.Adapter<OrdersListItemViewHolder>(){

    private var items : List<Orders> = emptyList()

    val  ordersClick =  PublishSubject.create<Orders>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersListItemViewHolder {
        val binding = ItemOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = OrdersListItemViewHolder(binding)

        // The position is looked up in items at click time, so a click resolves against whatever
        // list setData last stored.
        disposable.add(
            holder.onClick.subscribe { position ->
                ordersClick.onNext(items[position])
            }
        )

        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OrdersListItemViewHolder, pos: Int) {
        holder.onBind(items[pos])
    }

    /**
     * Replaces the whole list and redraws every row, without diffing old against new.
     */
    fun setData(data: List<Orders>) {
        items = data
        notifyDataSetChanged()
    }

}
