package zyxd.fish.live

import android.app.Application
import com.callenia.baselibrary.utils.ConfigValue
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        ConfigValue.PKG_NAME = packageName
    }
}
