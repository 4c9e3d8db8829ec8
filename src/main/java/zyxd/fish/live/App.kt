/*
 * At process start it opens storage, records the package name and the manifest channel, then
 * starts device id resolution.
 */
package zyxd.fish.live

import android.app.Application
import android.content.pm.PackageManager
import com.callenia.baselibrary.utils.CacheData3
import com.callenia.baselibrary.utils.ConfigValue
import com.tencent.mmkv.MMKV
import zyxd.fish.live.utils.device.DeviceIdManager
import zyxd.fish.live.utils.device.DeviceIdSwitchRouter

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must come before CacheData3.CHANNEL and any other MMKVCommonUtils call.
        MMKV.initialize(this)
        ConfigValue.PKG_NAME = packageName
        // Without a CHANNEL meta-data string, !! throws and onCreate fails.
        val channel = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString("CHANNEL")!!
        ConfigValue.setCHANNEL(channel)
        CacheData3.CHANNEL = channel
        DeviceIdManager.initialize(this) { outcome ->
            DeviceIdSwitchRouter.accept(outcome) { ConfigValue.DEVICE_ID = it }
        }
    }
}
