package zyxd.fish.live

import com.callenia.baselibrary.utils.ConfigValue
import zyxd.fish.live.utils.device.DeviceIdManager
import zyxd.fish.live.utils.device.awaitMain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command: Robolectric plays the host, creates App from the manifest, and this
 * prints what each started job returned.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("App: ${app.javaClass.name} package=${ConfigValue.PKG_NAME}")
        awaitMain { ConfigValue.DEVICE_ID.ifEmpty { null } }
        println("Device id: ConfigValue.DEVICE_ID=${ConfigValue.DEVICE_ID} cached=${DeviceIdManager.getCached(app)}")
    }
}
