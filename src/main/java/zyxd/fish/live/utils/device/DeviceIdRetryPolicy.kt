/*
 * Starts resolution only when nothing is cached and no request is running, and holds the retry
 * delay schedule.
 */
package zyxd.fish.live.utils.device

object DeviceIdRetryPolicy {
    /** Retry delays of 1, 3, and 8 seconds. */
    val delaysMillis: List<Long> = listOf(1_000L, 3_000L, 8_000L)

    fun shouldStart(hasCachedId: Boolean, requestRunning: Boolean): Boolean = !hasCachedId && !requestRunning
}
