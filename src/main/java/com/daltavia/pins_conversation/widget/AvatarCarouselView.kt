/*
 * Shows up to three circular avatars from a list of URLs and, when there are at least two, slides
 * them left one step every three seconds. It uses four ImageViews laid out on the same spot and
 * places them only through translationX, scale and translationZ. slotAvatarViews holds the views
 * currently on screen, left to right, and bufferAvatarView holds the next image before it enters.
 * Lifecycle and visibility callbacks, and each setter, stop the loop and then post
 * scheduleNextLoop. That posts startLoopAnimation, whose end listener rotates the views and
 * schedules the next step.
 */
package com.daltavia.pins_conversation.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.daltavia.pins_conversation.pins.R
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * 会话访客头像轮播控件。
 *
 * 布局固定创建 4 枚头像：3 枚做静态展示，1 枚做右侧缓冲。轮播时头像向左平移，
 * 中间头像随进度缩小并降到下层，右侧头像放大成为中间头像。动画完成后
 * 把缓冲头像移动到队列末尾，原左侧头像转为新的缓冲头像。
 */
class AvatarCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Property initializers run in declaration order, so these four children are added during
     * construction, before any other field below is set.
     */
    private val avatarViews = List(DISPLAY_AVATAR_COUNT) {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            addView(this)
        }
    }

    /**
     * Kept after filtering out blank entries; submitList compares against it so an unchanged list
     * does not restart the loop.
     */
    private var displayedAvatarUrls: List<String> = emptyList()
    /**
     * Holds at most three views, taken from the first three of avatarViews; index 0 is left, 1 is
     * centre and 2 is right.
     */
    private val slotAvatarViews = mutableListOf<ImageView>()
    private var bufferAvatarView: ImageView = avatarViews.last()
    /**
     * Index into displayedAvatarUrls of the URL in the left slot; every other slot's URL is
     * counted from here modulo the list size.
     */
    private var leftAvatarIndex = 0
    private var loopAnimator: ValueAnimator? = null
    /**
     * Tells the end listener whether the animation finished or was cancelled, since onAnimationEnd
     * also runs after a cancel.
     */
    private var animationCancelled = false

    /** 普通头像缩放比例，允许 0～1。*/
    private var sideAvatarScale = 1f

    /** 头像间距比例，1 表示普通头像大小。*/
    private var avatarSpacingRatio = 0.8f

    private val loopRunnable = Runnable { startLoopAnimation() }

    init {
        // Stays hidden until submitList receives a non-empty list.
        visibility = GONE
    }

    /** 替换轮播数据，过滤空白地址。*/
    fun submitList(avatarUrls: List<String>) {
        val nextAvatarUrls = avatarUrls.filterNot { it.isBlank() }
        if (nextAvatarUrls == displayedAvatarUrls) return

        // The loop is stopped before the data changes, so a running animation never rotates views
        // against the new list.
        stopAutoLoop()
        displayedAvatarUrls = nextAvatarUrls
        leftAvatarIndex = 0
        resetSlots()
        visibility = if (nextAvatarUrls.isEmpty()) GONE else VISIBLE
        requestLayout()

        if (nextAvatarUrls.isEmpty()) return
        // Posting defers the schedule to after the requestLayout pass, so measured sizes exist
        // when the first slide computes its slot offset.
        post { scheduleNextLoop() }
    }

    /** 设置普通头像相对中间头像的缩放比例，入参范围固定为 0～1。*/
    fun setSideAvatarScale(scale: Float) {
        // For example, 1.5 becomes 1 and -0.2 becomes 0.
        val normalizedValue = scale.coerceIn(0f, 1f)
        if (sideAvatarScale == normalizedValue) return
        stopAutoLoop()
        sideAvatarScale = normalizedValue
        requestLayout()
        post { scheduleNextLoop() }
    }

    /** 设置左右头像相对普通头像大小的间距比例，1 表示间距与头像大小一致。*/
    fun setAvatarSpacingRatio(ratio: Float) {
        val normalizedValue = ratio.coerceIn(0f, 1f)
        if (avatarSpacingRatio == normalizedValue) return
        stopAutoLoop()
        avatarSpacingRatio = normalizedValue
        requestLayout()
        post { scheduleNextLoop() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 25 dp at density 2 this gives 50 px, the largest size an avatar is ever measured
        // at.
        val baseAvatarSize = (AVATAR_MAX_SIZE_IN_DP * resources.displayMetrics.density).roundToInt()
        val baseAvatarSizeFloat = baseAvatarSize.toFloat()
        val geometry = calculateAvatarCarouselGeometry(
            avatarSize = baseAvatarSizeFloat,
            avatarCount = displayedAvatarUrls.size,
            sideAvatarScale = sideAvatarScale,
            avatarSpacingRatio = avatarSpacingRatio
        )
        // When three or more avatars are shown and the base size is odd, one more pixel is added
        // to the width.
        val leftExtraWidth = if (displayedAvatarUrls.size >= CAROUSEL_MAX_AVATAR_COUNT && baseAvatarSize % 2 != 0) 1 else 0
        val desiredWidth = maxOf(
            suggestedMinimumWidth,
            ceil(paddingLeft + geometry.contentWidth + paddingRight).toInt() + leftExtraWidth
        )
        val desiredHeight = maxOf(suggestedMinimumHeight, baseAvatarSize + paddingTop + paddingBottom)
        val widthSize = View.resolveSize(desiredWidth, widthMeasureSpec)
        val heightSize = View.resolveSize(desiredHeight, heightMeasureSpec)
        val availableWidth = (widthSize - paddingLeft - paddingRight).coerceAtLeast(0)
        val availableHeight = (heightSize - paddingTop - paddingBottom).coerceAtLeast(0)
        // Shrinks avatars in proportion when the width is tight: with contentWidth 130 and 104 px
        // available, the size becomes 104 × 50 / 130 = 40.
        val slotWidthBasedAvatarSize = if (geometry.contentWidth > 0f) {
            availableWidth * baseAvatarSizeFloat / geometry.contentWidth
        } else {
            baseAvatarSizeFloat
        }
        val avatarSize =
            minOf(baseAvatarSizeFloat, minOf(availableHeight.toFloat(), slotWidthBasedAvatarSize)).coerceAtLeast(0f).toInt()
        val avatarMeasureSpec = MeasureSpec.makeMeasureSpec(
            avatarSize,
            MeasureSpec.EXACTLY
        )
        // All four children get the same square spec, including the buffer view, so any view can
        // take any slot.
        avatarViews.forEach { it.measure(avatarMeasureSpec, avatarMeasureSpec) }
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val avatarSize = avatarViews.first().measuredWidth.toFloat()
        val geometry = calculateAvatarCarouselGeometry(
            avatarSize = avatarSize,
            avatarCount = displayedAvatarUrls.size,
            sideAvatarScale = sideAvatarScale,
            avatarSpacingRatio = avatarSpacingRatio
        )
        // Every child is laid out in the same rectangle around this centre, and slot positions
        // come only from translationX. With two avatars the centre moves right by
        // baseCenterOffset, for example (65 − 25) / 2 = 20 px.
        val centerX = paddingLeft + (right - left - paddingLeft - paddingRight) / 2f + geometry.baseCenterOffset
        val childLeft = (centerX - avatarSize / 2f).roundToInt()
        val childTop = paddingTop + (bottom - top - paddingTop - paddingBottom - avatarViews.first().measuredHeight) / 2
        avatarViews.forEach { avatarView ->
            avatarView.layout(
                childLeft,
                childTop,
                childLeft + avatarView.measuredWidth,
                childTop + avatarView.measuredHeight
            )
        }
        // During a slide the animator owns translation, scale and alpha; resetting them here would
        // snap the running frame back to its resting slots.
        if (loopAnimator?.isRunning != true) applyStaticSlots()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post { scheduleNextLoop() }
    }

    override fun onDetachedFromWindow() {
        stopAutoLoop()
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            scheduleNextLoop()
        } else {
            stopAutoLoop()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // isShown checks this view and every ancestor, so hiding a parent also stops the loop.
        if (isShown && windowVisibility == VISIBLE) {
            post { scheduleNextLoop() }
        } else {
            stopAutoLoop()
        }
    }

    private fun scheduleNextLoop() {
        // Removing the pending runnable first means repeated calls leave only one step queued.
        removeCallbacks(loopRunnable)
        if (!isAttachedToWindow || !isShown || windowVisibility != VISIBLE) return
        if (displayedAvatarUrls.size <= 1) return
        postDelayed(loopRunnable, LOOP_INTERVAL_MS)
    }

    private fun startLoopAnimation() {
        // These are checked again because attachment or visibility may have changed during the
        // three-second delay.
        if (!isAttachedToWindow || !isShown || windowVisibility != VISIBLE) return
        val avatarCount = displayedAvatarUrls.size
        if (avatarCount <= 1 || loopAnimator?.isRunning == true) return

        val leftAvatarView = slotAvatarViews[0]
        val centerAvatarView = slotAvatarViews[AVATAR_CENTER_INDEX]
        // With two avatars there is no right slot, so this is null and only the centre and left
        // views move.
        val rightAvatarView = slotAvatarViews.getOrNull(AVATAR_RIGHT_INDEX)
        // Only lists longer than three have an off-screen image to bring in; it starts at the
        // right slot position, fully transparent.
        val incomingAvatarView = bufferAvatarView.takeIf { displayedAvatarUrls.size > CAROUSEL_MAX_AVATAR_COUNT }
        val slotOffset = calculateSlotOffset()
        incomingAvatarView?.apply {
            visibility = VISIBLE
            translationX = slotOffset
            scaleX = sideAvatarScale
            scaleY = sideAvatarScale
            translationZ = 0f
            alpha = 0f
        }
        animationCancelled = false
        loopAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SLIDE_DURATION_MS
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                val side = sideAvatarScale
                // The centre view slides to the left slot, shrinking from 1 to the side scale and
                // dropping from the raised layer. With side 0.6 at progress 0.5 it is scaled 0.8,
                // and the right view grows to the same 0.8.
                centerAvatarView.translationX = -slotOffset * progress
                val centerAvatarScale = 1f - (1f - side) * progress
                centerAvatarView.scaleX = centerAvatarScale
                centerAvatarView.scaleY = centerAvatarScale
                centerAvatarView.translationZ = CENTER_TRANSLATION_Z_IN_DP * (1f - progress)
                rightAvatarView?.let { avatarView ->
                    val rightAvatarScale = side + (1f - side) * progress
                    avatarView.translationX = slotOffset * (1f - progress)
                    avatarView.scaleX = rightAvatarScale
                    avatarView.scaleY = rightAvatarScale
                    avatarView.translationZ = CENTER_TRANSLATION_Z_IN_DP * progress
                }
                if (displayedAvatarUrls.size == CAROUSEL_MAX_AVATAR_COUNT - 1) {
                    // 两枚头像时左侧头像先在原位淡出，再在中间位置淡入放大
                    val progressIntoRightAvatar =
                        if (progress < PRE_SLIDE_RATIO) 0f else (progress - PRE_SLIDE_RATIO) / (1f - PRE_SLIDE_RATIO)
                    // After the halfway point the fraction restarts from 0: at progress 0.75 it is
                    // 0.5, so alpha is 0.5 and scale is halfway from side to 1.
                    val leftAvatarScale = side + (1f - side) * progressIntoRightAvatar
                    val rightAlphaProgress =
                        if (progress < PRE_SLIDE_RATIO) 1f - progress / PRE_SLIDE_RATIO else progressIntoRightAvatar
                    // The left view jumps straight to the centre position at the halfway point
                    // while invisible, so the jump is not seen.
                    leftAvatarView.translationX = if (progress < PRE_SLIDE_RATIO) -slotOffset else 0f
                    leftAvatarView.scaleX = leftAvatarScale
                    leftAvatarView.scaleY = leftAvatarScale
                    leftAvatarView.translationZ = CENTER_TRANSLATION_Z_IN_DP * progressIntoRightAvatar
                    leftAvatarView.alpha = rightAlphaProgress
                } else if (displayedAvatarUrls.size == CAROUSEL_MAX_AVATAR_COUNT) {
                    // 三枚头像时左侧头像淡出后从右侧淡入
                    leftAvatarView.translationX = if (progress < PRE_SLIDE_RATIO) -slotOffset else slotOffset
                    leftAvatarView.scaleX = side
                    leftAvatarView.scaleY = side
                    leftAvatarView.translationZ = 0f
                    leftAvatarView.alpha = if (progress < PRE_SLIDE_RATIO) {
                        1f - progress / PRE_SLIDE_RATIO
                    } else {
                        (progress - PRE_SLIDE_RATIO) / (1f - PRE_SLIDE_RATIO)
                    }
                } else {
                    // With four or more URLs the left view fades out in place while the buffer
                    // fades in at the right slot; no view changes position off screen.
                    leftAvatarView.translationX = -slotOffset
                    leftAvatarView.scaleX = side
                    leftAvatarView.scaleY = side
                    leftAvatarView.translationZ = 0f
                    leftAvatarView.alpha = 1f - progress
                    incomingAvatarView?.alpha = progress
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    animationCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    loopAnimator = null
                    // stopAutoLoop sets this flag before cancelling, so an interrupted slide
                    // leaves slots and index unchanged.
                    if (animationCancelled) return
                    // The modulo wraps the index: with five URLs, index 4 becomes 0.
                    leftAvatarIndex = (leftAvatarIndex + 1) % displayedAvatarUrls.size
                    if (displayedAvatarUrls.size > CAROUSEL_MAX_AVATAR_COUNT) {
                        // The old left view becomes the buffer and loads the next URL. With five
                        // URLs and the left index now 1, the buffer loads index (1 + 3) % 5 = 4.
                        val leftAvatarView = slotAvatarViews.removeAt(0)
                        slotAvatarViews.add(bufferAvatarView)
                        bufferAvatarView = leftAvatarView
                        prepareIncomingAvatar()
                    } else {
                        // With two or three URLs the views just rotate, keeping their images,
                        // because the same URLs come round again.
                        val leftAvatarView = slotAvatarViews.removeAt(0)
                        slotAvatarViews.add(leftAvatarView)
                    }
                    // The slots return to their resting transforms, which match the animation's
                    // final frame, and the next step is queued.
                    applyStaticSlots()
                    scheduleNextLoop()
                }
            })
            start()
        }
    }

    private fun stopAutoLoop() {
        removeCallbacks(loopRunnable)
        animationCancelled = true
        loopAnimator?.cancel()
        loopAnimator = null
        // Any mid-slide transforms are reset to the resting slots, because a cancelled animator
        // leaves views wherever its last frame put them.
        applyStaticSlots()
    }

    private fun resetSlots() {
        avatarViews.forEach { avatarView ->
            avatarView.visibility = INVISIBLE
            avatarView.alpha = 1f
            // Clearing images here stops the previous list's pictures from showing in views that
            // get no new URL.
            avatarView.setImageDrawable(null)
        }
        slotAvatarViews.clear()
        val visibleAvatarIndexes = getVisibleAvatarIndexes()
        // For an empty list this takes no views, and applyStaticSlots leaves all four invisible.
        slotAvatarViews += avatarViews.take(visibleAvatarIndexes.size)
        visibleAvatarIndexes.forEachIndexed { slotIndex, dataIndex ->
            loadAvatar(slotAvatarViews[slotIndex], displayedAvatarUrls[dataIndex])
        }
        // The buffer is always the fourth view after a reset; the slots only take views from the
        // first three, so the two never overlap.
        bufferAvatarView = avatarViews.last()
        prepareIncomingAvatar()
        applyStaticSlots()
    }

    private fun prepareIncomingAvatar() {
        // It stays invisible until startLoopAnimation shows it, so the image can load before it
        // enters.
        bufferAvatarView.visibility = INVISIBLE
        bufferAvatarView.alpha = 0f
        getIncomingAvatarIndex()?.let { avatarIndex ->
            loadAvatar(bufferAvatarView, displayedAvatarUrls[avatarIndex])
        }
    }

    private fun getVisibleAvatarIndexes(): List<Int> {
        // A count of 0 makes an empty list without dividing by zero. With five URLs and left index
        // 4 it gives [4, 0, 1].
        val avatarCount = displayedAvatarUrls.size.coerceAtMost(DISPLAY_AVATAR_COUNT - 1)
        return List(avatarCount) { slotIndex -> (leftAvatarIndex + slotIndex) % displayedAvatarUrls.size }
    }

    private fun getIncomingAvatarIndex(): Int? {
        // Returns the URL just past the right slot, but only when there are more URLs than the
        // three visible slots.
        return if (displayedAvatarUrls.size > DISPLAY_AVATAR_COUNT - 1) {
            (leftAvatarIndex + DISPLAY_AVATAR_COUNT - 1) % displayedAvatarUrls.size
        } else {
            null
        }
    }

    private fun calculateAvatarCarouselGeometry(
        avatarSize: Float,
        avatarCount: Int,
        sideAvatarScale: Float,
        avatarSpacingRatio: Float
    ): AvatarCarouselGeometry {
        // One avatar takes its own width; two take slotOffset + size/2; three or more take two
        // slot offsets. With a size of 50, a ratio of 0.8 and a scale of 1, slotOffset is max(25,
        // 40 + 25) = 65, giving widths of 50, 90 and 130.
        val normalizedCount = avatarCount.coerceIn(1, CAROUSEL_MAX_AVATAR_COUNT)
        val narrowestOverlapStep = avatarSize / 2f
        val slotOffset = maxOf(narrowestOverlapStep, avatarSpacingRatio * avatarSize + sideAvatarScale * (avatarSize / 2f))
        return when (normalizedCount) {
            1 -> AvatarCarouselGeometry(contentWidth = avatarSize, baseCenterOffset = 0f)
            2 -> AvatarCarouselGeometry(
                contentWidth = slotOffset + avatarSize / 2f,
                baseCenterOffset = (slotOffset - avatarSize / 2f) / 2f
            )
            else -> AvatarCarouselGeometry(contentWidth = slotOffset * 2f, baseCenterOffset = 0f)
        }
    }

    private fun loadAvatar(imageView: ImageView, avatarUrl: String) {
        // Passes true for the last argument only when AppAccountHelper.userSex equals MALE_SEX.
        ImageLoaderUtils.loadAvatarCircle(imageView, avatarUrl, AppAccountHelper.userSex == MALE_SEX)
    }

    /**
     * This comes from the measured width, so it is 0 before the first measure pass.
     */
    private fun calculateSlotOffset(): Float = avatarViews.first().measuredWidth * avatarSpacingRatio

    private fun applyStaticSlots() {
        // Hiding all four first keeps the buffer view out of sight, since it is not in
        // slotAvatarViews.
        avatarViews.forEach { it.visibility = INVISIBLE }
        val slotOffset = calculateSlotOffset()

        slotAvatarViews.forEachIndexed { slotIndex, avatarView ->
            avatarView.visibility = VISIBLE
            avatarView.translationX = when {
                slotIndex == AVATAR_CENTER_INDEX -> 0f
                // A single avatar sits at index 0 but stays centred, at full size and raised.
                slotIndex == AVATAR_LEFT_INDEX && slotAvatarViews.size != 1 -> -slotOffset
                slotIndex == AVATAR_RIGHT_INDEX -> slotOffset
                else -> 0f
            }
            val avatarScale = if (slotAvatarViews.size == 1 || slotIndex == AVATAR_CENTER_INDEX) 1f else sideAvatarScale
            avatarView.scaleX = avatarScale
            avatarView.scaleY = avatarScale
            avatarView.translationZ = if (slotAvatarViews.size == 1 || slotIndex == AVATAR_CENTER_INDEX) CENTER_TRANSLATION_Z_IN_DP else NORMAL_TRANSLATION_Z_IN_DP
            avatarView.alpha = 1f
        }
    }

    private data class AvatarCarouselGeometry(
        val contentWidth: Float,
        val baseCenterOffset: Float
    )

    private companion object {
        const val CAROUSEL_MAX_AVATAR_COUNT = 3
        /**
         * Three visible slots plus the one buffer view.
         */
        const val DISPLAY_AVATAR_COUNT = CAROUSEL_MAX_AVATAR_COUNT + 1
        const val AVATAR_LEFT_INDEX = 0
        const val AVATAR_CENTER_INDEX = 1
        const val AVATAR_RIGHT_INDEX = 2
        const val AVATAR_MAX_SIZE_IN_DP = 25f
        const val LOOP_INTERVAL_MS = 3_000L
        const val SLIDE_DURATION_MS = 500L
        const val CENTER_TRANSLATION_Z_IN_DP = 1f
        const val NORMAL_TRANSLATION_Z_IN_DP = 0f
        /**
         * The point of the slide at which a fading left avatar is moved to its new position.
         */
        const val PRE_SLIDE_RATIO = 0.5f
        const val MALE_SEX = 0
    }
}

/**
 * 更新布局中的访客头像轮播控件，找不到控件时忽略。
 */
fun View.updateVisitorsAvatarCarousel(avatarUrls: List<String>) {
    findViewById<AvatarCarouselView>(R.id.conversation_visitors_avatar_carousel)?.submitList(avatarUrls)
}
