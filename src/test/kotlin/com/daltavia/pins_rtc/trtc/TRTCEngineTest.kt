/*
 * Drives the TRTCEngine singleton against TRTCCloud.sharedInstance and reads the cloud's state
 * back. Robolectric's main looper is advanced so that posted callbacks and timed music progress
 * arrive. A listener records each room event as text in heard. Because the engine and the cloud
 * are shared singletons, every test exits the room afterwards, and storedVolumes puts the mic and
 * music volumes that the engine applies on entry.
 */
package com.daltavia.pins_rtc.trtc

import android.os.Bundle
import android.os.Looper
import com.callenia.baselibrary.utils.MMKVCommonKey
import com.callenia.baselibrary.utils.MMKVCommonUtils
import com.daltavia.pins_rtc.bean.ChatRoomMusicItemBean
import com.daltavia.pins_rtc.bean.LrcPlayInfo
import com.daltavia.pins_rtc.bean.NetworkQuality
import com.daltavia.pins_rtc.bean.RoomParams
import com.daltavia.pins_rtc.bean.VolumeInfo
import com.daltavia.pins_rtc.interfaces.IAudioRTCEventListener
import com.daltavia.pins_rtc.utils.MusicPlayerHelper
import com.google.gson.Gson
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TRTCEngineTest {
    private val app = RuntimeEnvironment.getApplication()
    private val engine = TRTCEngine.getInstance()
    private val cloud = TRTCCloud.sharedInstance(app)
    private val heard = mutableListOf<String>()
    private val listener = object : IAudioRTCEventListener {
        override fun enterRoomSuc() { heard += "entered" }
        override fun onRoomError(code: Int, msg: String?, extraInfo: Bundle?) { heard += "error $code" }
        override fun onRemoteUserEnterRoom(userId: String?) { heard += "enter $userId" }
        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) { heard += "leave $userId" }
        override fun onUserVoiceVolume(volumes: ArrayList<VolumeInfo>, totalVolume: Int) { heard += "volume $volumes" }
        override fun onNetworkQuality(quality: NetworkQuality) { heard += "quality $quality" }
        override fun onUserAudioAvailable(userId: String?, available: Boolean) { heard += "audio $userId $available" }
    }

    /**
     * Advances the main looper's clock by millis and runs whatever becomes due; 0 runs only what
     * is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun enter(userSig: String = "sig") {
        engine.init(app)
        engine.setRtcEventListener(listener)
        engine.enterRoom(RoomParams("1001", "u1", false, 1_400_000_000, userSig))
        // Idles so that the entry callback posted to the main thread reaches the listener before
        // enter returns.
        idle()
    }

    @Before
    fun storedVolumes() {
        MMKVCommonUtils.putInt(MMKVCommonKey.CHAT_ROOM_MIC_VOLUME, 60)
        MMKVCommonUtils.putInt(MMKVCommonKey.CHAT_ROOM_MUSIC_VOLUME, 40)
    }

    @After
    fun leave() = engine.exitRoom()

    @Test
    fun enteringARoomIsHeardAndAFailedEntryIsAnError() {
        enter()
        assertEquals(listOf("entered"), heard)
        assertEquals("1001", cloud.roomId)
        // The stored mic volume 60 goes to the capture and voice volumes, and the stored music
        // volume 40 goes to playout.
        assertEquals(60, cloud.audioCaptureVolume)
        assertEquals(60, cloud.audioEffectManager.voiceCaptureVolume)
        assertEquals(40, cloud.audioPlayoutVolume)
        engine.exitRoom()
        heard.clear()
        // An empty user sig gets ERR_USER_SIG_INVALID instead of an entry.
        enter(userSig = "")
        assertEquals(listOf("error ${TRTCCloud.ERR_USER_SIG_INVALID}"), heard)
    }

    @Test
    fun micAndRoleSwitchesDriveLocalAudio() {
        enter()
        // switchRole(true) makes the cloud an anchor with local audio started;
        // updateMicSwitch(true) then stops it.
        engine.switchRole(true)
        assertTrue(cloud.isLocalAudioStarted)
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, cloud.role)
        engine.updateMicSwitch(true)
        assertFalse(cloud.isLocalAudioStarted)
        // The test expects the capture volume to stay at 60 after this call while the mic switch
        // is on.
        engine.setAudioCaptureVolume(10)
        assertEquals(60, cloud.audioCaptureVolume)
        // Switching to anchor again while the switch is on does not restart audio; turning the
        // switch off does.
        engine.switchRole(true)
        assertFalse(cloud.isLocalAudioStarted)
        engine.updateMicSwitch(false)
        assertTrue(cloud.isLocalAudioStarted)
        engine.switchRole(false)
        assertFalse(cloud.isLocalAudioStarted)
        assertEquals(TRTCCloudDef.TRTCRoleAudience, cloud.role)
    }

    @Test
    fun musicCallbacksOfTheCurrentTrackOnlyReachTheHelper() {
        val helper = MusicPlayerHelper.getInstance()
        enter()
        engine.startPlayMusic(7, "a.mp3", ChatRoomMusicItemBean(7), false)
        // The stored music volume 40 is applied to the track's playout.
        assertEquals(40, cloud.audioEffectManager.getMusicPlayoutVolume(7))
        engine.startPlayMusic(8, "b.mp3", ChatRoomMusicItemBean(8), false)
        // The test expects the helper to be still empty after one task and to show track 8 after
        // the next idle, so track 7's callbacks never reach it.
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertNull(helper.localPlayingMusicInfo)
        idle()
        assertEquals(ChatRoomMusicItemBean(8), helper.localPlayingMusicInfo)
        idle(500)
        // Tracks in this cloud last 1000 ms, so at 500 ms progress is 500 of 1000. At 1000 ms the
        // track completes: the helper's track is cleared and progress stays at 1000.
        assertEquals(500L to 1000L, helper.progressMs to helper.durationMs)
        idle(500)
        assertNull(helper.localPlayingMusicInfo)
        assertEquals(1000L, helper.progressMs)

        engine.startPlayMusic(9, "c.mp3", ChatRoomMusicItemBean(9), false)
        engine.stopPlayMusic()
        engine.startPlayMusic(10, "d.mp3", ChatRoomMusicItemBean(10), false)
        // Stopping one track, then exiting the room while another plays, leaves nothing that
        // reaches the helper later.
        engine.exitRoom()
        idle(1000)
        assertNull(helper.localPlayingMusicInfo)
    }

    @Test
    fun aPausedTrackHoldsItsPlaceAndAResumeGoesOnFromThere() {
        val helper = MusicPlayerHelper.getInstance()
        enter()
        engine.startPlayMusic(11, "first.mp3", ChatRoomMusicItemBean(11), false)
        idle(500)
        engine.pausePlayMusic()
        // While the track is paused, 2000 ms pass with progress held at 500. After the resume,
        // another 500 ms complete the 1000 ms track.
        idle(2000)
        assertEquals(ChatRoomMusicItemBean(11), helper.localPlayingMusicInfo)
        assertEquals(500L, helper.progressMs)
        engine.resumePlayMusic()
        idle(500)
        assertNull(helper.localPlayingMusicInfo)
        assertEquals(1000L, helper.progressMs)
    }

    @Test
    fun lyricProgressRidesLocalFramesAndRemoteFramesReachTheHelper() {
        enter()
        engine.switchRole(true)
        // No lyric progress has been sent yet, so the frame carries no extra data.
        assertNull(cloud.captureFrame()!!.extraData)
        engine.sendLrcProgress(1200, 3000, "song", "info", "img", "singer", ri = 5)
        // The first frame after sending carries this short JSON; the next frame carries the
        // payload that is compared with LrcPlayInfo below.
        assertEquals("""{"b":0,"c":0,"g":5}""", String(cloud.captureFrame()!!.extraData))
        val sent = String(cloud.captureFrame()!!.extraData)
        assertEquals(LrcPlayInfo("song", 3000, 1200, "info", "img", "singer", 0), Gson().fromJson(sent, LrcPlayInfo::class.java))

        cloud.receiveRemoteFrame("u2", sent.toByteArray())
        assertEquals(1200, MusicPlayerHelper.getInstance().remoteLrcProgress!!.c)
        // A frame that is not JSON is ignored, and the earlier progress is kept.
        cloud.receiveRemoteFrame("u2", "not json".toByteArray())
        assertEquals(1200, MusicPlayerHelper.getInstance().remoteLrcProgress!!.c)
    }

    @Test
    fun roomEventsReachTheListenerAndExitTearsDownOnce() {
        enter()
        heard.clear()
        val sdk = cloud.listener
        sdk.onUserVoiceVolume(arrayListOf(TRTCCloudDef.TRTCVolumeInfo().apply { userId = "u2"; volume = 70 }), 70)
        sdk.onUserVoiceVolume(arrayListOf(), 0)
        sdk.onNetworkQuality(TRTCCloudDef.TRTCQuality().apply { userId = "u1"; quality = 2 }, arrayListOf())
        sdk.onNetworkQuality(null, arrayListOf())
        sdk.onRemoteUserEnterRoom("0")
        sdk.onRemoteUserEnterRoom("u2")
        sdk.onRemoteUserLeaveRoom("u2", 0)
        sdk.onUserAudioAvailable("u2", true)
        // The empty volume list, the null quality and user id 0 produced no event; only the other
        // five calls were heard.
        assertEquals(
            listOf(
                "volume [VolumeInfo(userId=u2, volume=70)]", "quality NetworkQuality(userId=u1, quality=2)",
                "enter u2", "leave u2", "audio u2 true",
            ),
            heard,
        )

        engine.exitRoom()
        assertNull(cloud.listener)
        assertNull(cloud.roomId)
        // Exiting after init alone, with no room entered, leaves the cloud's listener set.
        engine.init(app)
        engine.exitRoom()
        assertTrue(cloud.listener != null)
    }
}
