package zyxd.fish.live

import android.app.Application
import com.callenia.baselibrary.utils.ConfigValue
import com.tencent.mmkv.MMKV
import zyxd.fish.live.utils.device.DeviceIdManager
import zyxd.fish.live.utils.device.DeviceIdSwitchRouter

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        ConfigValue.PKG_NAME = packageName
        DeviceIdManager.initialize(this) { outcome ->
            DeviceIdSwitchRouter.accept(outcome) { ConfigValue.DEVICE_ID = it }
        }
    }
}
