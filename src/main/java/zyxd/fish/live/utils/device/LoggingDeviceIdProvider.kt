/*
 * Wraps another DeviceIdProvider so that each request logs its outcome and elapsed time, then
 * hands the result through unchanged. The start time is taken before delegating, so the elapsed
 * time logged in the callback includes any asynchronous wait inside the delegate. Only exceptions
 * thrown synchronously by the delegate reach the error log, and they are rethrown to the caller.
 */
package zyxd.fish.live.utils.device

import android.os.Build
import android.os.SystemClock
import com.callenia.baselibrary.utils.LogUtil

internal class LoggingDeviceIdProvider(
    private val delegate: DeviceIdProvider
) : DeviceIdProvider {
    private companion object {
        const val TAG = "DeviceIdManager_"
    }

    /**
     * Reports the delegate's source, so callers see the same source with or without the wrapper.
     */
    override val source: DeviceIdSource = delegate.source

    override fun request(attempt: Int, callback: (DeviceIdProviderResult) -> Unit) {
        val start = SystemClock.elapsedRealtime()
        try {
            delegate.request(attempt) { result ->
                val candidate = (result as? DeviceIdProviderResult.Success)?.candidate
                // Only the last four characters of the value are logged; valid is true only for a
                // Success whose candidate has a non-null value.
                val value = candidate?.value
                LogUtil.d(
                    TAG,
                    "provider=$source model=${Build.MODEL} os=${Build.VERSION.RELEASE} " +
                        "valid=${value != null} suffix=${value?.takeLast(4).orEmpty()} " +
                        "elapsedMs=${SystemClock.elapsedRealtime() - start}"
                )
                callback(result)
            }
        } catch (e: Exception) {
            LogUtil.e(
                TAG,
                "provider=$source model=${Build.MODEL} os=${Build.VERSION.RELEASE} " +
                    "error=${e.javaClass.simpleName} " +
                    "elapsedMs=${SystemClock.elapsedRealtime() - start}"
            )
            // Rethrown so that wrapping a provider does not hide its failures from the caller.
            throw e
        }
    }
}
