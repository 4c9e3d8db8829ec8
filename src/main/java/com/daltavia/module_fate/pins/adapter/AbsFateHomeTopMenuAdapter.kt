/*
 * Binds home top menu entries whose icon is either an SVGA animation or a static image. It tracks
 * each animated view so its animation replays when the view reattaches to the window and stops
 * when it detaches. The sets and maps are shared by handleItemMenuData, the attach listeners and
 * onDetachedFromRecyclerView. A view's URL must be stored before its listener can replay anything.
 * Detaching the adapter releases every animation and listener.
 */
package com.daltavia.module_fate.pins.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.callenia.baselibrary.bean.HomeTopInfo
import com.callenia.baselibrary.svga.SvgaManager
import com.callenia.baselibrary.svga.SvgaPlayOptions
import com.callenia.baselibrary.utils.GlideUtilNew
import com.opensource.svgaplayer.SVGAImageView
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingAdapter
import java.util.WeakHashMap

abstract class AbsFateHomeTopMenuAdapter(private val inflaterBinding: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) : BaseViewBindingAdapter(inflaterBinding) {
    /**
     * 顶部菜单点击
     */
    var onItemMenuClickLister: ((info: HomeTopInfo) -> Unit)? = null
    /**
     * Holds strong references in insertion order and is emptied only when the adapter leaves its
     * RecyclerView.
     */
    private val playingViews = linkedSetOf<SVGAImageView>()
    /**
     * Weak keys let entries for collected views disappear; the attach listener reads the URL from
     * here on each reattach.
     */
    private val animationUrls = WeakHashMap<SVGAImageView, String>()
    /**
     * Keeps at most one listener per view so that rebinding a recycled view does not stack
     * listeners.
     */
    private val attachListeners = WeakHashMap<SVGAImageView, View.OnAttachStateChangeListener>()

    protected fun handleItemMenuData(
        info: HomeTopInfo?,
        colMenu: View,
        ivMenuBg: ImageView,
        tvMenuName: TextView? = null,
        tvMenuDesc: TextView? = null,
        ivMenuIcon: ImageView? = null,
        svgaMenuIcon: SVGAImageView? = null
    ) {
       // A null info hides the whole cell and releases its animation in the branch below.
       info?.run {
           //文字类型
           tvMenuName?.text = this.d
           tvMenuDesc?.text = this.f
           val icon = this.a.orEmpty()
           // Any icon string containing "svga" anywhere is animated; a null a becomes an empty
           // string and takes the static path.
           val isSvga = icon.contains("svga")
           svgaMenuIcon?.isVisible = isSvga
           // Invisible rather than gone, so the static icon keeps its layout space while the
           // animation shows.
           ivMenuIcon?.isInvisible = isSvga
           if (isSvga) {
               //动效
               svgaMenuIcon?.let { svgaImageView ->
                   animationUrls[svgaImageView] = icon
                   ensureAttachListener(svgaImageView)
                   playingViews.add(svgaImageView)
                   SvgaManager.playUrl(context, svgaImageView, icon, SvgaPlayOptions.loop())
               }
           }else {
               //动图
               svgaMenuIcon?.let { svgaImageView ->
                   animationUrls.remove(svgaImageView)
                   SvgaManager.release(svgaImageView)
                   playingViews.remove(svgaImageView)
               }
               ivMenuIcon?.let { GlideUtilNew.loadNoBg(it, icon) }
           }
           GlideUtilNew.loadNoBg(ivMenuBg, this.g)
           //点击菜单回调
           colMenu.visibility = View.VISIBLE
           // The callback is read at click time, so setting it after binding still takes effect;
           // it receives the info captured at this bind.
           colMenu.setOnClickListener {
               onItemMenuClickLister?.invoke(this)
           }
       } ?: also {
           svgaMenuIcon?.let { svgaImageView ->
               animationUrls.remove(svgaImageView)
               SvgaManager.release(svgaImageView)
               playingViews.remove(svgaImageView)
           }
           ivMenuIcon?.isInvisible = true
           colMenu.visibility = View.GONE
       }
    }

    private fun ensureAttachListener(svgaMenuIcon: SVGAImageView) {
        if (attachListeners.containsKey(svgaMenuIcon)) {
            return
        }
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                val svgaImageView = view as? SVGAImageView ?: return
                // Views without a stored URL, whether static or cleared, are not replayed.
                val url = animationUrls[svgaImageView] ?: return
                playingViews.add(svgaImageView)
                SvgaManager.playUrl(context, svgaImageView, url, SvgaPlayOptions.loop())
            }

            override fun onViewDetachedFromWindow(view: View) {
                val svgaImageView = view as? SVGAImageView ?: return
                SvgaManager.release(svgaImageView)
                playingViews.remove(svgaImageView)
            }
        }
        attachListeners[svgaMenuIcon] = listener
        svgaMenuIcon.addOnAttachStateChangeListener(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Animations are released first, then listeners are unhooked and both maps cleared, before
        // the base class detaches.
        playingViews.forEach { SvgaManager.release(it) }
        playingViews.clear()
        attachListeners.forEach { (view, listener) ->
            view.removeOnAttachStateChangeListener(listener)
        }
        attachListeners.clear()
        animationUrls.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }


}
