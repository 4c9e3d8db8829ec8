/*
 * Runs the app's main jobs one after another in a single test and prints each outcome. The jobs
 * are the device id, an IM conversation, an RTC room with music, and the return gift pack dialog
 * against a local AppServer. Each step idles or awaits the main looper, because its answer is
 * posted there or arrives from another thread.
 */
package zyxd.fish.live

import androidx.lifecycle.ViewModel
import com.callenia.baselibrary.utils.ConfigValue
import com.daltavia.pins_imbase.QimConversationClient
import com.daltavia.pins_imbase.listener.IMConversationListener
import com.daltavia.pins_rtc.bean.ChatRoomMusicItemBean
import com.daltavia.pins_rtc.bean.RoomParams
import com.daltavia.pins_rtc.interfaces.IAudioRTCEventListener
import com.daltavia.pins_rtc.trtc.TRTCEngine
import com.daltavia.pins_rtc.utils.MusicPlayerHelper
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.daltavia.pins_imbase.bean.GlobalRewardPopupBean
import org.robolectric.Robolectric
import standin.AppServer
import zyxd.fish.live.dialog.ReturnGiftPackDialog
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import standin.ImServer
import zyxd.fish.live.utils.device.DeviceIdManager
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
        println("App: ${app.javaClass.name} package=${ConfigValue.PKG_NAME} channel=${ConfigValue.getCHANNEL()}")
        // Blocks until the device id pipeline has filled DEVICE_ID, up to awaitMain's 15 s
        // default.
        awaitMain { ConfigValue.DEVICE_ID.ifEmpty { null } }
        println("Device id: ConfigValue.DEVICE_ID=${ConfigValue.DEVICE_ID} cached=${DeviceIdManager.getCached(app)}")

        // The anonymous ViewModel is never cleared, so this listener stays registered. The
        // callbacks that are not overridden keep the interface's defaults.
        QimConversationClient.register("start", object : ViewModel() {}, object : IMConversationListener {
            override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                conversationList?.forEach { println("IM: new conversation ${it.conversationID} '${it.showName}' unread=${it.unreadCount}") }
            }
        })
        // A first put of this id fires the onNewConversation callback printed above.
        ImServer.putConversation(V2TIMConversation("c2c_10086", null, "Service", 1, V2TIMMessage(1_700_000_000)))

        val engine = TRTCEngine.getInstance()
        engine.init(app)
        engine.setRtcEventListener(object : IAudioRTCEventListener {
            override fun enterRoomSuc() = println("RTC: entered room 1001")
        })
        engine.enterRoom(RoomParams("1001", "u1", true, 1_400_000_000, "user-sig"))
        engine.startPlayMusic(7, "song.mp3", ChatRoomMusicItemBean(7), false)
        // 500 ms of looper time deliver the room entry and 500 ms of track progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val music = MusicPlayerHelper.getInstance()
        println("RTC: playing ${music.localPlayingMusicInfo} at ${music.progressMs}/${music.durationMs} ms")
        engine.exitRoom()

        // Requests go to the local server through ConfigValue.doMain; pack 42 holds two awards.
        val server = AppServer()
        ConfigValue.doMain = server.baseUrl()
        server.addPack(42, listOf(mapOf("icon" to "", "name" to "Rose", "desc" to "x3"), mapOf("icon" to "", "name" to "Coins", "desc" to "100")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ReturnGiftPackDialog.newInstance()
            .setData(GlobalRewardPopupBean("", "", "A gift for your return", "Welcome back", "", 42))
            .setOnReceiveClick { println("Gift pack: received") }
        dialog.show(activity.supportFragmentManager, ReturnGiftPackDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.tvOpen.performClick()
        // The open click's request is answered on another thread, so the award count is awaited.
        val awards = awaitMain { dialog.binding.rv.adapter!!.itemCount.takeIf { it > 0 } }
        println("Gift pack: '${dialog.binding.tvContent.text}' opened=${server.isOpened(42)} awards shown=$awards")
        // Receive dismisses the dialog, so isAdded prints false after the idle.
        dialog.binding.tvReceive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        println("Gift pack: dialog still shown=${dialog.isAdded}")
        // Stops the local server started for the dialog step.
        server.stop()
    }
}
