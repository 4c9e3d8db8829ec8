package zyxd.fish.live.utils.device

import android.app.Application
import android.content.Context
import com.callenia.baselibrary.utils.CacheDataUtils
import com.reyun.tracking.sdk.InitParameters
import com.reyun.tracking.sdk.Tracking
import zyxd.fish.live.manager.InitConfig
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

internal class ReyunDeviceIdProvider(
    context: Context,
    private val executor: Executor
) : DeviceIdProvider {
    private val applicationContext = context.applicationContext

    override val source: DeviceIdSource = DeviceIdSource.REYUN

    override fun request(attempt: Int, callback: (DeviceIdProviderResult) -> Unit) {
        val delivered = AtomicBoolean(false)
        // Initialization and polling block, with up to 10 sleeps of 500 ms. They run on the
        // executor rather than the caller's thread.
        executor.execute {
            val result = executeReyunDeviceIdWorkflow(
                initialize = {
                    val application = applicationContext as? Application
                        ?: throw IllegalStateException("Reyun requires Application context")
                    val appId = InitConfig.getReYunAppId()
                    Tracking.setDebugMode(false)
                    Tracking.preInit(application, appId)
                    CacheDataUtils.setReRunKey(appId)
                    CacheDataUtils.setChannelKey("f_tcbl_xiaomi")
                    val parameters = InitParameters().apply {
                        appKey = appId
                        // Same channel string as the cached channel key above.
                        channelId = "f_tcbl_xiaomi"
                    }
                    Tracking.initWithKeyAndChannelId(application, parameters)
                },
                wait = { milliseconds -> Thread.sleep(milliseconds) },
                getOaid = { Tracking.getOaid(applicationContext) },
                getDeviceId = { Tracking.getDeviceId() }
            )
            // The workflow returns exactly once, and the flag keeps the callback to a single call.
            if (delivered.compareAndSet(false, true)) callback(result)
        }
    }
}
