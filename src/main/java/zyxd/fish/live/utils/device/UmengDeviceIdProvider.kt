/*
 * Asks the SDK for the OAID and passes its answer, through providerResult, to the callback on
 * whatever thread the SDK's listener runs.
 */
package zyxd.fish.live.utils.device

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/** Umeng's OAID, answered through its listener. */
internal class UmengDeviceIdProvider(context: Context) : DeviceIdProvider {
    private val applicationContext = context.applicationContext

    override val source: DeviceIdSource = DeviceIdSource.UMENG

    override fun request(attempt: Int, callback: (DeviceIdProviderResult) -> Unit) {
        UMConfigure.getOaid(applicationContext) { oaid ->
            callback(providerResult(oaid, source, DeviceIdMethod.UMENG_GET_OAID))
        }
    }
}
