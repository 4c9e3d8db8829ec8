/*
 * Shows a centered dialog that presents a return gift pack described by a GlobalRewardPopupBean,
 * which must be passed to setData before the dialog is shown. Tapping tvOpen asks the view model
 * for the reward by rewardId. Each non-null emission of giftRewardFlow hides the open controls,
 * fills the award list and posts the opening animation to the root view. That animation moves the
 * two lid halves apart while fading them, and it widens a clip rectangle on the content from its
 * middle line. Tapping tvReceive runs the stored callback and then dismisses, and onDestroyView
 * cancels queued or running animation work and restores the view properties.
 */
package zyxd.fish.live.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.GetPlayUserGiftPackageRewardResp
import com.callenia.baselibrary.extras.gone
import com.callenia.baselibrary.extras.visible
import com.callenia.baselibrary.utils.decorate.InnerSpacingItemDecoration
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.frame.utils.ktx.click
import com.daltavia.pins_common.base.BaseDialogFragment
import com.daltavia.pins_common.base.ConfigStyle
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingAdapter
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.daltavia.pins_imbase.bean.GlobalRewardPopupBean
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import zyxd.fish.live.databinding.XldlljyDialogReturnGiftPackBinding
import zyxd.fish.live.databinding.XldlljyItemReturnGiftPackBinding

class ReturnGiftPackDialog : BaseDialogFragment() {
    private val viewModel by viewModels<ReturnGiftPackViewModel>()
    lateinit var binding: XldlljyDialogReturnGiftPackBinding
    /**
     * Read only in initView and the open click; if it is still null when the view is built, the
     * dialog dismisses itself at once.
     */
    private var bean: GlobalRewardPopupBean? = null
    private var onReceiveClick: (() -> Unit)? = null
    /**
     * Kept so onDestroyView can cancel an opening that is still running.
     */
    private var openAnimator: AnimatorSet? = null

    companion object {
        const val TAG = "ReturnGiftPackDialog"
        private const val CONTENT_REVEAL_DURATION = 350L
        private const val GIFT_BOX_OPEN_DURATION = 600L

        fun newInstance(): ReturnGiftPackDialog {
            val dialog = ReturnGiftPackDialog()
            dialog.setConfig(ConfigStyle.CENTER)
            return dialog
        }
    }

    override fun getDialogWidth(): Int = ArmsUtils.dp2px(304f)
    /**
     * The full-height window makes binding.root.height the basis for the lid offsets in
     * playOpenAnimation.
     */
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initData() {
    }

    override fun lazyLoad() {
    }

    override fun onCreateContentView(): ConstraintLayout {
        binding = XldlljyDialogReturnGiftPackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The local shadows the field so the rest of the method works with a non-null value.
        val bean = bean ?: run {
            dismiss()
            return
        }
        ImageLoaderUtils.loadIconNoBg(binding.ivOpenUp, bean.showTitleImgUrl ?: "")
        ImageLoaderUtils.loadIconNoBg(binding.ivOpenDown, bean.showBgUrl ?: "")

        binding.tvOpenContext.text = bean.rewardContent
        binding.tvContent.text = bean.showContent
        ImageLoaderUtils.loadIconNoBg(binding.ivIcon, bean.rewardTitleImgUrl ?: "")

        initClosedState()
        initRv()
        initClick()
    }

    override fun onDestroyView() {
        // The pending runnable is removed before the animator is cancelled so that a queued post
        // cannot start a new opening on a destroyed view.
        binding.root.removeCallbacks(startAnimationRunnable)
        openAnimator?.cancel()
        openAnimator = null
        resetAnimationState()
        super.onDestroyView()
    }

    private fun initClosedState() {
        // INVISIBLE rather than GONE keeps the content laid out, so its width and height are known
        // when the clip bounds are computed.
        binding.contentLayout.visibility = View.INVISIBLE
        binding.ivOpenUp.visibility = View.VISIBLE
        binding.ivOpenDown.visibility = View.VISIBLE
        resetAnimationState()
    }

    private fun initRv() {
        binding.rv.addItemDecoration(InnerSpacingItemDecoration(ArmsUtils.dp2px(8f), ArmsUtils.dp2px(8f)))
        binding.rv.adapter = Adapter()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.giftRewardFlow
                .filterNotNull()
                .collect {
                    binding.tvOpen.visibility = View.GONE
                    binding.tvOpenContext.visibility = View.GONE
                    // Posting defers the start until after the current layout pass; the adapter
                    // list is filled in the same emission.
                    binding.root.post(startAnimationRunnable)
                    (binding.rv.adapter as Adapter).setList(it.awardVoList)
                }
        }
    }

    private fun initClick() {
        binding.tvOpen.click {
            // rewardId is passed through even when bean or its id is null.
            viewModel.getUserGiftPackageReward(bean?.rewardId)
        }
        binding.tvReceive.click {
            // The callback runs before dismiss, so it still sees the dialog attached.
            onReceiveClick?.invoke()
            dismiss()
        }
    }

    fun setData(bean: GlobalRewardPopupBean): ReturnGiftPackDialog {
        this.bean = bean
        return this
    }

    fun setOnReceiveClick(onReceiveClick: (() -> Unit)?): ReturnGiftPackDialog {
        this.onReceiveClick = onReceiveClick
        return this
    }

    private fun playOpenAnimation() {
        // A post that lands after the view is detached does nothing.
        if (!binding.root.isAttachedToWindow) return
        val containerHeight = binding.root.height
        // A zero height means layout has not happened yet, so the same runnable is posted again
        // until a height is available.
        if (containerHeight == 0) {
            binding.root.post(startAnimationRunnable)
            return
        }

        val (upTargetY, downTargetY) = calculateGiftPackSplitOffsets(containerHeight.toFloat())

        // 内容区采用裁剪展开。
        val contentClipRect = Rect()
        // At progress 0 the band has no height and sits at the middle line, for example top 100
        // and bottom 100 for a 200 px content.
        val contentRevealBounds = calculateGiftPackRevealBounds(binding.contentLayout.height, 0f)
        contentClipRect.set(0, contentRevealBounds.first, binding.contentLayout.width, contentRevealBounds.second)
        binding.contentLayout.clipBounds = contentClipRect
        binding.contentLayout.visibility = View.VISIBLE

        // 两半盖子开始上/下移动并淡出，制造开盖效果。
        val upAnimator = createGiftBoxPartAnimator(binding.ivOpenUp, upTargetY)
        val downAnimator = createGiftBoxPartAnimator(binding.ivOpenDown, downTargetY)

        // The reveal lasts 350 ms, against 600 ms for the lids, so the content is fully shown
        // while the lids are still fading.
        val revealAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = CONTENT_REVEAL_DURATION
            interpolator = DecelerateInterpolator(1.5f)
            addUpdateListener { animator ->
                val contentHeight = binding.contentLayout.height
                val progress = animator.animatedValue as Float
                val (top, bottom) = calculateGiftPackRevealBounds(contentHeight, progress)
                contentClipRect.set(0, top, binding.contentLayout.width, bottom)
                binding.contentLayout.clipBounds = contentClipRect
            }
        }

        openAnimator = AnimatorSet().apply {
            playTogether(upAnimator, downAnimator, revealAnimator)
            start()
        }
    }

    /**
     * Duration and interpolator are set on the set, which applies them to both child animators, so
     * the move and the fade stay in step.
     */
    private fun createGiftBoxPartAnimator(targetView: View, targetY: Float): AnimatorSet {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, 0f, targetY),
                ObjectAnimator.ofFloat(targetView, View.ALPHA, 1f, 0f)
            )
            duration = GIFT_BOX_OPEN_DURATION
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Calculate vertical targets for the two gift-box parts.
     * 上盖向上飞出并淡出，下盖向下飞出并淡出，形成开盖互斥效果。
     */
    private fun calculateGiftPackSplitOffsets(containerHeight: Float): Pair<Float, Float> {
        // 使用按容器高度比例计算的偏移。
        val upTargetY = -containerHeight * 0.5f
        val downTargetY = containerHeight * 0.6f
        return upTargetY to downTargetY
    }

    /**
     * 计算内容区域裁剪边界，随着 reveal 比例从中线向上下扩展。
     */
    private fun calculateGiftPackRevealBounds(containerHeight: Int, revealProgress: Float): Pair<Int, Int> {
        // Clamping keeps the bounds valid even if an interpolator pushes the value past 1.
        val progress = revealProgress.coerceIn(0f, 1f)
        // With a 200 px height and progress 0.5, the inset is 50, which gives a top of 50 and a
        // bottom of 150; at progress 1 the whole height is shown.
        val inset = (containerHeight * (1f - progress) / 2f).roundToInt()
        val top = inset
        val bottom = containerHeight - inset
        return top to bottom
    }

    private fun resetAnimationState() {
        // A null clip shows the whole content again.
        binding.contentLayout.clipBounds = null
        binding.ivOpenUp.translationY = 0f
        binding.ivOpenDown.translationY = 0f
        binding.ivOpenUp.alpha = 1f
        binding.ivOpenDown.alpha = 1f
    }

    /**
     * A single instance lets removeCallbacks match every earlier post of it.
     */
    private val startAnimationRunnable = Runnable { playOpenAnimation() }

    private class Adapter : BaseViewBindingAdapter<GetPlayUserGiftPackageRewardResp.Award, XldlljyItemReturnGiftPackBinding>(XldlljyItemReturnGiftPackBinding::inflate) {
        override fun convertItem(viewBinding: XldlljyItemReturnGiftPackBinding, holder: RecyclerView.ViewHolder, item: GetPlayUserGiftPackageRewardResp.Award) {
            val cornerUrl = item.iconCorner
            // Visibility is set on both branches so that a recycled item never keeps a corner from
            // an earlier award.
            if (cornerUrl.isNullOrEmpty()) {
                viewBinding.ivCorner.gone()
            } else {
                viewBinding.ivCorner.visible()
                ImageLoaderUtils.loadIcon(viewBinding.ivCorner, cornerUrl)
            }
            // A null icon is passed as an empty string.
            ImageLoaderUtils.loadIcon(viewBinding.ivImage, item.icon ?: "")
            viewBinding.tvName.text = item.name
            viewBinding.tvValue.text = item.desc
        }
    }
}
