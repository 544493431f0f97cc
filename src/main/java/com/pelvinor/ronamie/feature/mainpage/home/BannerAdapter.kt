/*
 * Shows a list of Banner images in a RecyclerView and turns item taps into Banner emissions on
 * bannerClick. Each new view holder's onClick stream is subscribed once, and the subscription is
 * held in the CompositeDisposable the caller owns. The emitted position is looked up in the
 * current items list when the tap arrives, so a list replaced by setData is used without
 * resubscribing.
 */
package com.pelvinor.ronamie.feature.mainpage.home

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvinor.ronamie.api.dto.response.Banner
import com.pelvinor.ronamie.databinding.ItemBannerBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class BannerAdapter(
        private val disposable: CompositeDisposable
) : RecyclerView.Adapter<BannerListItemViewHolder>() {

    val bannerClick = PublishSubject.create<Banner>()
    private var items: List<Banner> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerListItemViewHolder {
        val itemBinding = ItemBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        val viewHolder = BannerListItemViewHolder(itemBinding)

        disposable.add(viewHolder.onClick.subscribe { bannerClick.onNext(items[it]) })
        return viewHolder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BannerListItemViewHolder, position: Int) = holder.onBind(items[position])

    fun setData(data: List<Banner>) {
        items = data
        notifyDataSetChanged()
    }
}
