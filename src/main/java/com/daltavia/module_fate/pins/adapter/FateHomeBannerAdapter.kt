/*
 * Feeds a list of banner items to a carousel. Each page inflates a single image view, loads the
 * item's img into it and forwards clicks to an optional listener together with the position passed
 * to onBindView.
 */
package com.daltavia.module_fate.pins.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.banner
import com.daltavia.module_fate.pins.R
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.youth.banner.adapter.BannerAdapter

class FateHomeBannerAdapter(bannerData: List<banner>) : BannerAdapter<banner, FateHomeBannerAdapter.BannerViewHolder>(bannerData) {


    /**
     * banner item 点击
     */
    var bannerClickListener: ((bannerData: banner, pos: Int) -> Unit)? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.xldlljy_fate_item_home_banner_view,
                parent,
                false
            )
        )
    }

    override fun onBindView(holder: BannerViewHolder, data: banner, position: Int, size: Int) {
        holder.ivBanner.run {
            // A null img becomes an empty string before loading.
            ImageLoaderUtils.loadRoundIcon(this, data.img.orEmpty())
            setOnClickListener {
                bannerClickListener?.invoke(data, position)
            }
        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout must contain a view with the id ivBanner; it is looked up once per
         * holder, not per bind.
         */
        val ivBanner: ImageView = view.findViewById(R.id.ivBanner)
    }
}
