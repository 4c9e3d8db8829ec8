package zyxd.fish.live.utils.device

import android.content.Context
import android.os.Build
import com.callenia.baselibrary.utils.LogUtil

/** fileMessage goes to the local log file; hubbleMessage, without the full id, to the report stream. */
data class DeviceIdReportMessage(val fileMessage: String, val hubbleMessage: String)

fun interface DeviceIdReportSink {
    fun report(message: DeviceIdReportMessage)
}

/** Writes each report to the app's log: the file line and the report-stream line under their own tags. */
object TencentDeviceIdReportSink : DeviceIdReportSink {
    const val FILE_TAG = "DeviceIdManager_file"
    const val HUBBLE_TAG = "DeviceIdManager_hubble"

    override fun report(message: DeviceIdReportMessage) {
        LogUtil.d(FILE_TAG, message.fileMessage)
        LogUtil.d(HUBBLE_TAG, message.hubbleMessage)
    }
}

data class DeviceEnvironment(val brand: String?, val model: String?, val osVersion: String?, val sdkInt: Int) {
    fun formatted(): String = "brand=$brand model=$model os=$osVersion sdk=$sdkInt"
}

object AndroidDeviceEnvironmentProvider {
    fun get(context: Context): DeviceEnvironment =
        DeviceEnvironment(Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
}
