@file:JvmName("AvatarCarouselViewKt")

package com.daltavia.pins_conversation.widget

import android.view.View
import com.daltavia.pins_conversation.pins.R

/**
 * 更新布局中的访客头像轮播控件，找不到控件时忽略。
 */
fun View.updateVisitorsAvatarCarousel(avatarUrls: List<String>) {
    // When no view has this id, the safe call skips the update.
    findViewById<AvatarCarouselView>(R.id.conversation_visitors_avatar_carousel)?.submitList(avatarUrls)
}
