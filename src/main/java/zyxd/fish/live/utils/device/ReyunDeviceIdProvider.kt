/*
 * Gets a device identifier from the Reyun Tracking SDK on a supplied executor. It first
 * initializes the SDK, then polls up to ten times at 500 ms intervals, preferring the OAID and
 * falling back to the SDK device id. The workflow and resolve functions take the SDK calls as
 * lambdas and turn exceptions into Failure results instead of throwing. The provider delivers the
 * single result the workflow returns to the callback.
 */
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
        // The whole workflow runs on the executor, including up to 5000 ms of sleeping, so request
        // returns right away.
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
                        // The same app id and channel string are also stored through
                        // CacheDataUtils just before this.
                        appKey = appId
                        channelId = "f_tcbl_xiaomi"
                    }
                    Tracking.initWithKeyAndChannelId(application, parameters)
                },
                wait = { milliseconds -> Thread.sleep(milliseconds) },
                getOaid = { Tracking.getOaid(applicationContext) },
                getDeviceId = { Tracking.getDeviceId() }
            )
            if (delivered.compareAndSet(false, true)) callback(result)
        }
    }
}

private const val REYUN_DEVICE_ID_POLL_COUNT = 10

private const val REYUN_DEVICE_ID_POLL_INTERVAL_MILLIS = 500L

internal fun executeReyunDeviceIdWorkflow(
    initialize: () -> Unit,
    wait: (milliseconds: Long) -> Unit,
    getOaid: () -> String?,
    getDeviceId: () -> String?
): DeviceIdProviderResult {
    try {
        initialize()
    } catch (error: Exception) {
        // Catching InterruptedException clears the thread's interrupt flag, so it is set again
        // before the failure is returned.
        if (error is InterruptedException) Thread.currentThread().interrupt()
        return DeviceIdProviderResult.Failure(
            source = DeviceIdSource.REYUN,
            method = DeviceIdMethod.REYUN_GET_OAID,
            reason = DeviceIdProviderFailure.EXCEPTION,
            exceptionClass = error.javaClass.simpleName
        )
    }

    // Keeps the latest failed poll, so that the tenth failure is returned when no poll succeeds.
    var lastResult: DeviceIdProviderResult? = null
    repeat(REYUN_DEVICE_ID_POLL_COUNT) {
        try {
            // Waits before every lookup, including the first one, which gives the SDK time after
            // init.
            wait(REYUN_DEVICE_ID_POLL_INTERVAL_MILLIS)
        } catch (error: Exception) {
            if (error is InterruptedException) Thread.currentThread().interrupt()
            return DeviceIdProviderResult.Failure(
                source = DeviceIdSource.REYUN,
                method = DeviceIdMethod.REYUN_GET_OAID,
                reason = DeviceIdProviderFailure.EXCEPTION,
                exceptionClass = error.javaClass.simpleName
            )
        }
        lastResult = resolveReyunDeviceId(getOaid, getDeviceId)
        if (lastResult is DeviceIdProviderResult.Success) return lastResult
    }
    // repeat runs ten times, and each pass either returns or sets lastResult, so checkNotNull does
    // not throw.
    return checkNotNull(lastResult)
}

internal fun resolveReyunDeviceId(
    getOaid: () -> String?,
    getDeviceId: () -> String?
): DeviceIdProviderResult {
    var exceptionType: String? = null
    // An exception from getOaid is recorded by its class name and leaves oaid null.
    val oaid = try {
        getOaid()
    } catch (error: Exception) {
        exceptionType = error.javaClass.simpleName
        null
    }

    // Example: if getOaid threw, the reason is EXCEPTION whatever classifyDeviceIdValue says; a
    // null from classifyDeviceIdValue means the OAID is used.
    val oaidFailure = exceptionType?.let { DeviceIdProviderFailure.EXCEPTION }
        ?: classifyDeviceIdValue(oaid)
    if (oaidFailure == null) {
        return providerResult(
            value = oaid,
            source = DeviceIdSource.REYUN,
            method = DeviceIdMethod.REYUN_GET_OAID
        )
    }

    // After an oaid failure, the device id is tried instead, and the oaid reason is kept as
    // fallbackReason.
    return try {
        providerResult(
            value = getDeviceId(),
            source = DeviceIdSource.REYUN,
            method = DeviceIdMethod.REYUN_GET_DEVICE_ID,
            fallbackReason = oaidFailure
        )
    } catch (error: Exception) {
        // The failure keeps both the device id exception class and the earlier oaid reason.
        DeviceIdProviderResult.Failure(
            source = DeviceIdSource.REYUN,
            method = DeviceIdMethod.REYUN_GET_DEVICE_ID,
            reason = DeviceIdProviderFailure.EXCEPTION,
            fallbackReason = oaidFailure,
            exceptionClass = error.javaClass.simpleName
        )
    }
}
