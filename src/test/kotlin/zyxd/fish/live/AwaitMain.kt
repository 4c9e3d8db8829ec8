package zyxd.fish.live

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until value gives something, for answers that come from other threads. */
fun <T> awaitMain(timeoutMillis: Long = 15_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("nothing arrived in $timeoutMillis ms")
}
