/*
 * Data holder for an online-reminder notification: a business ID plus display fields for the
 * reminder; every field has a default, so partial data still builds.
 */
package com.daltavia.pins_imbase.bean

/**
 * 上线提醒
 */
data class OnlineNotifyBean(
    val businessID: String? = null,
    val body: Body? = null
) {
    data class Body(
        val userId: Long = 0L,
        val bgColor: String? = null,
        val buttonStartColor: String? = null,
        val buttonEndColor: String? = null,
        val avatar: String? = null,
        val pushContent: String? = null,
        val name: String? = null,
        val buttonContent: String? = null,
        val nameColor: String? = null,
        val expiredTime: Long = 0L
    ) {
        companion object {
            /**
             * The printf-style "%s" token, kept as a constant.
             */
            const val NAME_PLACEHOLDER = "%s"
        }
    }
}
