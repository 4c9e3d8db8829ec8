/*
 * Fetches the advertising id on the given executor, because the client call blocks, and hands the
 * answer to the callback on that executor's thread. A thrown exception becomes an EXCEPTION
 * failure that keeps only the exception's simple class name.
 */
package zyxd.fish.live.utils.device

import android.content.Context
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.Executor

/** Huawei's advertising id; the client call blocks, so it runs on executor. */
internal class HuaweiDeviceIdProvider(
    context: Context,
    private val executor: Executor
) : DeviceIdProvider {
    private val applicationContext = context.applicationContext

    override val source: DeviceIdSource = DeviceIdSource.HUAWEI

    override fun request(attempt: Int, callback: (DeviceIdProviderResult) -> Unit) {
        executor.execute {
            val result = try {
                providerResult(
                    AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id,
                    source,
                    DeviceIdMethod.HUAWEI_ADVERTISING_ID
                )
            } catch (e: Exception) {
                DeviceIdProviderResult.Failure(
                    source,
                    DeviceIdMethod.HUAWEI_ADVERTISING_ID,
                    DeviceIdProviderFailure.EXCEPTION,
                    exceptionClass = e.javaClass.simpleName
                )
            }
            // Called outside the try, so an exception from the callback itself is not caught and
            // turned into a second answer.
            callback(result)
        }
    }
}
