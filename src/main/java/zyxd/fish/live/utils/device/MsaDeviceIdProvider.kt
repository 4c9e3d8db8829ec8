/*
 * Asks the MSA SDK for the OAID and turns its answer into a single DeviceIdProviderResult. An
 * answer can come from the SDK listener, from a terminal InitSdk code, or from an exception. The
 * local deliver function lets only the first of these reach the callback.
 */
package zyxd.fish.live.utils.device

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import java.util.concurrent.atomic.AtomicBoolean

internal class MsaDeviceIdProvider(context: Context) : DeviceIdProvider {
    private val applicationContext = context.applicationContext

    override val source: DeviceIdSource = DeviceIdSource.MSA

    override fun request(attempt: Int, callback: (DeviceIdProviderResult) -> Unit) {
        // Created for each request, so one request's guard does not block the next request.
        val delivered = AtomicBoolean(false)
        fun deliver(result: DeviceIdProviderResult) {
            // compareAndSet makes delivery once-only, even if the listener has already answered
            // and a terminal code or an exception follows.
            if (delivered.compareAndSet(false, true)) callback(result)
        }
        try {
            val code = MdidSdkHelper.InitSdk(
                applicationContext,
                true
            ) { success, idSupplier ->
                deliver(
                    if (success) {
                        // A null supplier passes a null oaid to providerResult rather than failing
                        // here.
                        providerResult(
                            idSupplier?.oaid,
                            source,
                            DeviceIdMethod.MSA_GET_OAID
                        )
                    } else {
                        DeviceIdProviderResult.Failure(
                            source,
                            DeviceIdMethod.MSA_GET_OAID,
                            DeviceIdProviderFailure.UNSUPPORTED
                        )
                    }
                )
            }
            // For codes 0 and 1008614 nothing is delivered here, and the listener is left to
            // answer; a terminal code is recorded as sdkCode.
            if (MsaInitCodeClassifier.isTerminal(code)) {
                deliver(
                    DeviceIdProviderResult.Failure(
                        source,
                        DeviceIdMethod.MSA_GET_OAID,
                        DeviceIdProviderFailure.SDK_INIT_ERROR,
                        sdkCode = code
                    )
                )
            }
        } catch (e: Exception) {
            // An exception from InitSdk becomes a failure carrying its class name, unless the
            // listener has already delivered.
            deliver(
                DeviceIdProviderResult.Failure(
                    source,
                    DeviceIdMethod.MSA_GET_OAID,
                    DeviceIdProviderFailure.EXCEPTION,
                    exceptionClass = e.javaClass.simpleName
                )
            )
        }
    }
}
