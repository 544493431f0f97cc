/*
 * Shows one order as a list row: it fills in the number, amount, creation time and item count,
 * then relabels and recolors the status badge by matching the raw status string. Row taps come out
 * as an observable of adapter positions that a caller can subscribe to.
 */
package com.pelvinor.ronamie.feature.mainpage.orders

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.response.Orders
import com.pelvinor.ronamie.databinding.ItemOrdersBinding
import com.pelvinor.ronamie.utils.tap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class OrdersListItemViewHolder(private val binding: ItemOrdersBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Built once per holder on first access. Each tap becomes the holder's current adapter
     * position, NO_POSITION is dropped because the row may no longer be bound, and events arrive
     * on the main thread.
     */
    val onClick by lazy { binding.root.tap().map { adapterPosition }.filter { it != RecyclerView.NO_POSITION }.observeOn(AndroidSchedulers.mainThread()) }

    fun onBind(item: Orders) {
        binding.txtGenNum.text = "No. " + item.genNumberOrder
        binding.txtAmount.text = "Rp " + item.amountOrder
        // The raw status goes in first, so a value the branches below don't match keeps its own
        // text on the grey fallback.
        binding.statusOrders.text = item.statusOrder
        binding.txtNote.text = item.createdTime + " | " + item.totalItemOrder + " items"

        // Matching is exact and case-sensitive, so "finish" or "Canceled" fall to grey; "Finish"
        // and "complete" both use green.
        when(item.statusOrder){
            "Ordered" -> {
                binding.statusOrders.text = "Pesanan masuk"
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorBlue))
            }
            "start production" -> {
                binding.statusOrders.text="Pesanan sedang diproduksi"
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorYellow))
            }
            "Finish" -> {
                binding.statusOrders.text= "Siap diambil"
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorGreen))
            }
            "canceled"-> {
                binding.statusOrders.text="Pesanan dibatalkan"
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorRed))
            }
            "complete" -> {
                binding.statusOrders.text="Transaksi selesai"
                binding.statusOrders.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorGreen))
            }
            else -> binding.statusOrders.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorGrey))
        }
    }
}
