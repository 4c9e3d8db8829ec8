/*
 * Wraps the shared TRTC cloud SDK as one process-wide audio room engine. init configures the SDK
 * and installs the room listener and the audio-frame listener. enterRoom, switchRole and
 * updateMicSwitch then drive the room and the microphone, and exitRoom detaches everything and
 * resets state through recycle. Background music runs through the audio effect manager. Its
 * callbacks are posted to the main thread and dropped unless their captured generation, the
 * current audio file id and the exit guard still match. Lyric info written by sendLrcProgress is
 * serialized into local audio frames, and extra data on remote frames is parsed back for
 * MusicPlayerHelper.
 */
package com.daltavia.pins_rtc.trtc

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.callenia.baselibrary.utils.ConfigValue
import com.callenia.baselibrary.utils.LogUtil
import com.callenia.baselibrary.utils.MMKVCommonKey
import com.callenia.baselibrary.utils.MMKVCommonUtils
import com.callenia.baselibrary.utils.trtc.RingToneHelper
import com.callenia.baselibrary.utils.trtc.TrtcRoomExitGuard
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.daltavia.pins_rtc.bean.ChatRoomMusicItemBean
import com.daltavia.pins_rtc.bean.LrcPlayInfo
import com.daltavia.pins_rtc.bean.NetworkQuality
import com.daltavia.pins_rtc.bean.RoomParams
import com.daltavia.pins_rtc.bean.VolumeInfo
import com.daltavia.pins_rtc.interfaces.IAudioRTCEventListener
import com.daltavia.pins_rtc.interfaces.IEngine
import com.daltavia.pins_rtc.interfaces.IRtcEngine
import com.daltavia.pins_rtc.utils.MusicPlayerHelper
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONException

class TRTCEngine : IRtcEngine {

    /**
     * Also the lock object for sendLrcProgress, recycle and the audio-thread reader, so a frame
     * never serializes a half-written update.
     */
    private val lrcPlayInfo by lazy { LrcPlayInfo() }
    private val gson by lazy {
        Gson()
    }

    private val TAG: String = "TRTCEngine"
    var isFromOtherRoom = false
    /**
     * Reset by enterRoom; tryBeginExit lets one exitRoom through per room, and canOperateAudio
     * gates mic, role and music calls.
     */
    private  val  roomExitGuard= TrtcRoomExitGuard()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Bumped on enterRoom, exitRoom, startPlayMusic and stopPlayMusic. Observers capture it at
     * start, so if a track starts at generation 5 and stopPlayMusic moves it to 6, a late progress
     * callback from 5 is ignored.
     */
    private val audioLifecycleGeneration = AtomicLong(0)
    /**
     * Written only by switchRole; updateMicSwitch restarts capture only while this is true.
     */
    var mIsAnchor = false
        private set

    /**
     * -1 means that transition may run. switchRole sets the one it performed to 1 and the other to
     * -1, so a repeated call with the same direction does nothing until the opposite call; recycle
     * resets both.
     */
    private var onMicState = -1
    private var downMicState = -1

    /**
     * Null before init and after exitRoom; most calls go through ?. and silently do nothing then.
     */
    private var mTRTCCloud: TRTCCloud? = null
    private var mEffectManager: TXAudioEffectManager? = null

    private var playProgress: Long = 0//音乐播放进度
    /**
     * Set by updateMicSwitch; while true, setAudioCaptureVolume only logs.
     */
    private var mIsCloseMic = false

    private var isPlayMusic = false
    private var isPauseMusic = false
    /**
     * Id of the last track given to startPlayMusic, 0 when none; pause, resume, stop and volume
     * calls all target it.
     */
    private var audioFileId = 0

    /**
     * Cleared by exitRoom, so it must be set again before the next room's events are forwarded.
     */
    private var eventListener: IAudioRTCEventListener? = null


    companion object {
        private var mTRTCEngine: TRTCEngine? = null

        /**
         * Lazily created singleton, so every caller shares this engine and all of its room and
         * music state.
         */
        fun getInstance(): TRTCEngine {
            if (mTRTCEngine == null) {
                synchronized(TRTCEngine::class.java) {
                    if (mTRTCEngine == null) {
                        mTRTCEngine = TRTCEngine()
                    }
                }
            }
            return mTRTCEngine!!
        }

    }

    /**
     * Resets mic, role and music flags and blanks the shared lyric info under its lock; it does
     * not touch SDK objects.
     */
    fun recycle() {
        onMicState = -1
        downMicState = -1
        mIsAnchor = false
        playProgress = 0
        audioFileId = 0
        isPauseMusic = false
        isPlayMusic = false
        mIsCloseMic = false

        synchronized(lrcPlayInfo) {
            lrcPlayInfo.a = ""
            lrcPlayInfo.b = 0
            lrcPlayInfo.c = 0
            lrcPlayInfo.d = ""
            lrcPlayInfo.e = ""
            lrcPlayInfo.f = ""
        }
    }

    /**
     * Must run before enterRoom. It takes the shared TRTCCloud for the application context,
     * reports volumes every 800 ms, routes to the speaker and uses media volume. It applies stored
     * volumes, defaulting to 100, and returns itself.
     */
    override fun init(context: Context): IEngine {
        LogUtil.d(TAG, "当前的上下麦的状态 init 1")
        mTRTCCloud = TRTCCloud.sharedInstance(context.applicationContext)
        mTRTCCloud?.setListener(InternalListener())
        val qosParam = TRTCCloudDef.TRTCNetworkQosParam()
        qosParam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH
        qosParam.controlMode = 1
        mTRTCCloud?.setNetworkQosParam(qosParam)
        mTRTCCloud?.enableAudioVolumeEvaluation(800, true)
        mEffectManager = mTRTCCloud?.audioEffectManager
        mTRTCCloud?.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
        mTRTCCloud?.setSystemVolumeType(TRTCCloudDef.TRTCSystemVolumeTypeMedia)
        mTRTCCloud?.setAudioCaptureVolume(MMKVCommonUtils.getInt(MMKVCommonKey.CHAT_ROOM_MUSIC_VOLUME,100))
        // Goes through the engine method, so it reaches both the cloud and the effect manager
        // unless the mic is marked closed.
        setAudioCaptureVolume(
            MMKVCommonUtils.getInt(
                MMKVCommonKey.CHAT_ROOM_MIC_VOLUME,
                100
            )
        )
        initAudioFrameListener()
        return this
    }

    /**
     * The guard is reset first so audio calls work again after a previous exit. The generation
     * bump drops any music callbacks left from the previous room. The return value is always 0;
     * the real result arrives in onEnterRoom.
     */
    override fun enterRoom(params: RoomParams): Int {
        roomExitGuard.resetForNewRoom()
        audioLifecycleGeneration.incrementAndGet()
        val trtcParams = TRTCCloudDef.TRTCParams()
        trtcParams.strRoomId = params.roomIdStr
        trtcParams.userId = params.userId
        trtcParams.role =
            if (params.isAnchor) TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience
        trtcParams.sdkAppId = params.sdkAppId
        trtcParams.userSig = params.userSig
        trtcParams.privateMapKey = params.privateMapKey
        mTRTCCloud?.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
        // Reapplies stored music and mic volumes, and setMusicPlayoutVolume also sets the overall
        // SDK playout volume.
        setMusicPlayoutVolume(MMKVCommonUtils.getInt(MMKVCommonKey.CHAT_ROOM_MUSIC_VOLUME,100))
        setAudioCaptureVolume(MMKVCommonUtils.getInt(MMKVCommonKey.CHAT_ROOM_MIC_VOLUME, 100))

        return 0
    }

    @Synchronized
    override fun exitRoom() {
        // Only the first call after enterRoom gets past here; later calls are logged and ignored.
        if (!roomExitGuard.tryBeginExit()) {
            LogUtil.d(TAG, "ignore duplicate exitRoom")
            return
        }
        val cloud = mTRTCCloud
        // Never initialized: only the listener and local state are cleared.
        if (cloud == null) {
            eventListener = null
            mEffectManager = null
            recycle()
            return
        }
        // Bumped before teardown so music callbacks already queued on the main handler are
        // discarded.
        audioLifecycleGeneration.incrementAndGet()
        // The observer is detached only if a track was started or paused.
        if (isPlayMusic || isPauseMusic) {
            mEffectManager?.setMusicObserver(audioFileId, null)
        }
        mEffectManager?.enableVoiceEarMonitor(false)
        // Recording, volume evaluation and both listeners are shut off before cloud.exitRoom, so
        // no frame or room callbacks reach this engine during teardown.
        cloud.stopAudioRecording()
        cloud.enableAudioVolumeEvaluation(0, false)
        cloud.setAudioFrameListener(null)
        cloud.setListener(null)
        RingToneHelper.getInstance().detachForTrtcExit("TRTCEngine.exitRoom")
        cloud.exitRoom()
        eventListener = null
        mEffectManager = null
        // Dropping the cloud means init must run again before the next enterRoom has any effect.
        mTRTCCloud = null
        recycle()
    }

    /**
     * 麦位麦克风控制
     */
    override fun updateMicSwitch(switchOpen: Boolean) {
        if (!roomExitGuard.canOperateAudio()) {
            return
        }
        // True stops local audio. False restarts capture at music quality, and then only for an
        // anchor, and reapplies the stored mic volume. The flag is stored even when the cloud is
        // null.
        mIsCloseMic = switchOpen
        mTRTCCloud ?: return
        if (mIsCloseMic) {
            LogUtil.d(TAG, "当前的上下麦的状态 当前的麦克风状态啊 trtc麦克风 关闭")
            mTRTCCloud?.stopLocalAudio()
        } else {
            LogUtil.d(TAG, "当前的上下麦的状态 当前的麦克风状态啊 trtc麦克风 打开，mIsAnchor:$mIsAnchor")
            if (mIsAnchor) {
                mTRTCCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
                setAudioCaptureVolume(
                    MMKVCommonUtils.getInt(
                        MMKVCommonKey.CHAT_ROOM_MIC_VOLUME,
                        100
                    )
                )
            }
        }
    }

    /**
     * Guarded by the exit guard. Going on mic makes the user an anchor, enables low-latency mode
     * through the experimental API and starts local audio. Going off mic makes the user an
     * audience member and stops local audio.
     */
    override fun switchRole(onMic: Boolean) {
        if (!roomExitGuard.canOperateAudio()) {
            return
        }
        LogUtil.d(TAG, "当前的上下麦的状态 switchRole 1")
        mTRTCCloud?.run {
            if (onMic) {
                if (onMicState == -1) {
                    onMicState = 1
                    downMicState = -1
                    LogUtil.d(TAG, "当前的上下麦的状态 switchRole 2")
                    mIsAnchor = true
                    // Inside run the innermost receiver is the TRTCCloud, so this calls the SDK's
                    // switchRole(Int), not this method.
                    switchRole(TRTCCloudDef.TRTCRoleAnchor)
                    callExperimentalAPI("{\"api\":\"setLowLatencyModeEnabled\",\"params\":{\"enable\":true}}")
                    startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
                    LogUtil.reportChatRoomMsg("trtc推流上麦", TAG)
                }
            } else {
                if (downMicState == -1) {
                    onMicState = -1
                    downMicState = 1
                    LogUtil.d(TAG, "当前的上下麦的状态 switchRole 3")
                    mIsAnchor = false
                    switchRole(TRTCCloudDef.TRTCRoleAudience)
                    mTRTCCloud?.stopLocalAudio()
                    LogUtil.reportChatRoomMsg("trtc停止推流下麦", TAG)
                }
            }
            // This runs on every call, even when no transition happened. It resolves to the
            // TRTCCloud's own setAudioCaptureVolume, so it applies whether or not the mic is
            // marked closed.
            setAudioCaptureVolume(
                MMKVCommonUtils.getInt(
                    MMKVCommonKey.CHAT_ROOM_MIC_VOLUME,
                    100
                )
            )
        }
    }

    /**
     * 播放音乐
     * @param id 音乐ID
     * @param path 数据源
     * @param obj 音乐bean
     */

    @Synchronized
    fun startPlayMusic(
        id: Int,
        path: String,
        obj: ChatRoomMusicItemBean,
        isNeedSwitchFloatWindow: Boolean
    ) {
        if (!roomExitGuard.canOperateAudio()) {
            return
        }
        if (ConfigValue.isOpenLog) {
            LogUtil.d(TAG, "当前的音乐播放啊 " + id + "_" + path)
        }
        // Any playing track is stopped first, which bumps the generation. The new id is then
        // recorded, and the fresh generation is captured by the observer.
        val effectManager = mEffectManager
        if (effectManager != null) {
            if (isPlayMusic) {
                stopPlayMusic()
            }
            audioFileId = id
            val generation = audioLifecycleGeneration.incrementAndGet()
            val param = TXAudioEffectManager.AudioMusicParam(audioFileId, path)
            // publish is set so the music is mixed into the stream sent to the room.
            param.publish = true
            // Runs after audioFileId is updated so the volume targets the new track.
            setMusicPlayoutVolume(MMKVCommonUtils.getInt(MMKVCommonKey.CHAT_ROOM_MUSIC_VOLUME,100))
            // Each callback posts to the main thread and rechecks isCurrentMusicCallback there
            // before touching playProgress or MusicPlayerHelper.
            effectManager.setMusicObserver(audioFileId, object : TXAudioEffectManager.TXMusicPlayObserver{
                override fun onStart(id: Int, code: Int) {
                    mainHandler.post {
                        if (!isCurrentMusicCallback(generation, id)) {
                            return@post
                        }
                        if (ConfigValue.isOpenLog) {
                            LogUtil.d(TAG, "当前的音乐播放啊 onStart")
                        }
                        MusicPlayerHelper.getInstance().onPrepared(obj)
                    }
                }

                override fun onPlayProgress(id: Int, curTimeMs: Long, totalTimeMs: Long) {
                    mainHandler.post {
                        if (!isCurrentMusicCallback(generation, id)) {
                            return@post
                        }
                        playProgress = curTimeMs
                        MusicPlayerHelper.getInstance().onProgress(totalTimeMs, curTimeMs)
                    }
                }

                override fun onComplete(id: Int, errCode: Int) {
                    mainHandler.post {
                        if (!isCurrentMusicCallback(generation, id)) {
                            return@post
                        }
                        if (ConfigValue.isOpenLog) {
                            LogUtil.d(TAG, "当前的音乐播放啊 onComplete")
                        }
                        MusicPlayerHelper.getInstance().onCompletion()
                    }
                }
            })
            // If the SDK refuses the track, the observer is removed again and isPlayMusic stays
            // false.
            isPlayMusic = effectManager.startPlayMusic(param)
            if (!isPlayMusic) {
                effectManager.setMusicObserver(audioFileId, null)
            }
        }
    }

    /**
     * All three must hold. With a track started at generation 7 with id 12, a callback is dropped
     * after any later start, stop, enter or exit, or once the guard blocks audio.
     */
    private fun isCurrentMusicCallback(generation: Long, playingAudioFileId: Int): Boolean {
        return generation == audioLifecycleGeneration.get() &&
            roomExitGuard.canOperateAudio() &&
            playingAudioFileId == audioFileId
    }

    /**
     * The generation is bumped even without an effect manager. The observer is detached before
     * stopping so no completion reaches MusicPlayerHelper. audioFileId is kept.
     */
    @Synchronized
    fun stopPlayMusic() {
        audioLifecycleGeneration.incrementAndGet()
        if (mEffectManager != null) {
            mEffectManager?.setMusicObserver(audioFileId, null)
            mEffectManager?.stopPlayMusic(audioFileId)
            isPlayMusic = false
            isPauseMusic = false
        }
    }

    /**
     * Unlike startPlayMusic, pause and resume do not check the exit guard; they only flip
     * isPauseMusic.
     */
    @Synchronized
    fun pausePlayMusic() {
        if (mEffectManager != null) {
            mEffectManager?.pausePlayMusic(audioFileId)
            isPauseMusic = true
        }
    }

    @Synchronized
    fun resumePlayMusic() {
        if (mEffectManager != null) {
            mEffectManager?.resumePlayMusic(audioFileId)
            isPauseMusic = false
        }
    }

    /**
     * When not closed, it sets both the cloud capture volume and the effect manager voice capture
     * volume to v.
     */
    fun setAudioCaptureVolume(v: Int) {
        if (mIsCloseMic) {
            if (ConfigValue.isOpenLog) {
                LogUtil.d(TAG, "当前的上下麦的状态 当前的麦克风状态啊 设置当前的麦克风的音量收音,麦克风已关闭：$v")
            }
        } else {
            mTRTCCloud?.run {
                mTRTCCloud?.setAudioCaptureVolume(v)
            }
            mEffectManager?.run {
                if (ConfigValue.isOpenLog) {
                    LogUtil.d(TAG, "当前的上下麦的状态 当前的麦克风状态啊 设置当前的麦克风的音量收音：$v")
                }
                mEffectManager?.setVoiceCaptureVolume(v)
            }
        }
    }

    /**
     * 设置音乐播放器的音量
     */
    fun setMusicPlayoutVolume(v: Int) {
        if (ConfigValue.isOpenLog) {
            LogUtil.d(TAG, "当前设置的音乐播放器的音量大小1 setMusicPlayoutVolume 1：$v")
        }
        if (audioFileId != 0) {
            mEffectManager?.run {
                if (ConfigValue.isOpenLog) {
                    LogUtil.d(TAG, "当前设置的音乐播放器的音量大小1 setMusicPlayoutVolume 2：$v")
                }
                mEffectManager?.setMusicPlayoutVolume(audioFileId, v)
            }
        } else {
            val localPlayingMusicInfo = MusicPlayerHelper.getInstance().localPlayingMusicInfo
            if (localPlayingMusicInfo != null) {
                mEffectManager?.run {
                    if (ConfigValue.isOpenLog) {
                        LogUtil.d(
                            TAG,
                            "当前设置的音乐播放器的音量大小1 setMusicPlayoutVolume 2：$v"
                        )
                    }
                    // Resolves to the effect manager's two-argument setMusicPlayoutVolume, not
                    // this one-argument method.
                    setMusicPlayoutVolume(localPlayingMusicInfo.id, v)
                }
            }
        }
        mTRTCCloud?.run {
            if (ConfigValue.isOpenLog) {
                LogUtil.d(TAG, "当前设置的音乐播放器的音量大小1 setMusicPlayoutVolume 3：$v")
            }
            setAudioPlayoutVolume(v)
        }
    }

    /**
     * 静音远端音频
     * 主要用于屏蔽其他人的声音
     */
    override fun muteAllRemoteAudio(mute: Boolean) {
        LogUtil.d(TAG, "当前的上下麦的状态 muteAllRemoteAudio:$mute")
        mTRTCCloud?.muteAllRemoteAudio(mute)
    }

    override fun setRtcEventListener(listener: IAudioRTCEventListener) {
        eventListener = listener
    }

    /**
     * Written under the lock the audio thread reads under. i goes to c and i2 to b, and ri
     * defaults to 0.
     */
    fun sendLrcProgress(i: Int, i2: Int, s: String?, info: String?, imgUrl: String?, s2: String?,ri: Int = 0) = synchronized(lrcPlayInfo) {
        lrcPlayInfo.c = i
        lrcPlayInfo.b = i2
        lrcPlayInfo.a = s
        lrcPlayInfo.d = info
        lrcPlayInfo.e = imgUrl
        lrcPlayInfo.f = s2
        lrcPlayInfo.g = ri
    }

    /**
     * Installed by init after mTRTCCloud is assigned; exitRoom removes it.
     */
    private fun initAudioFrameListener() {
        mTRTCCloud?.setAudioFrameListener(object : TRTCCloudListener.TRTCAudioFrameListener {
            override fun onCapturedAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            }

            override fun onLocalProcessedAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
                // Runs on the audio thread: read, clear and serialize under the lock that
                // sendLrcProgress writes under.
                try { synchronized(lrcPlayInfo) {
                    // Non-zero g is sent once as a frame carrying only g and then cleared. So
                    // after sendLrcProgress with ri = 3, the next frame carries only g = 3, and
                    // later frames carry the full info while c is non-zero.
                    if (lrcPlayInfo.g != 0) {
                        // 只携带 g 字段发送一次，随后清零
                        val mLrcPlayInfo = LrcPlayInfo(g = lrcPlayInfo.g)
                        lrcPlayInfo.g = 0
                        if (frame != null) {
                            frame.extraData =
                                gson.toJson(mLrcPlayInfo).toByteArray()
                        }
                    } else {
                        // With c at 0 no lyric data is attached, and the return leaves the whole
                        // callback.
                        if (lrcPlayInfo.c == 0) {
                            frame?.extraData = null
                            return
                        }
                        if (frame != null) {
                            frame.extraData = gson.toJson(lrcPlayInfo).toByteArray()
                        }
                    }

                } } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onMixedPlayAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            }

            override fun onMixedAllAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            }

            override fun onVoiceEarMonitorAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            }

            // Runs on the SDK audio thread, and the parsed info is handed to MusicPlayerHelper
            // there without posting. Bytes are decoded as UTF-8, matching toByteArray on the
            // sending side.
            override fun onRemoteUserAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?, userId: String?) {
                if(frame?.extraData?.isNotEmpty() == true){
                    val jsonStr = String(frame.extraData)
                    try {
                        val mLrcPlayInfo = gson.fromJson(jsonStr,LrcPlayInfo::class.java)
                        if (ConfigValue.isOpenLog) {
                            LogUtil.d(TAG, "当前接收到的歌词进度信息 onRemoteUserAudioFrame:时间计时" + mLrcPlayInfo)
                        }
                        if(mLrcPlayInfo!=null) {
                            MusicPlayerHelper.getInstance().handleRemoteLrcProgress(mLrcPlayInfo)
                        }
                    }catch (e: JSONException) {
                        e.printStackTrace()
                        e.printStackTrace()
                        LogUtil.d(TAG, "当前接收到的歌词进度信息 崩溃了：" + Unit)
                    }catch (e: JsonParseException) {
                        e.printStackTrace()
                        LogUtil.d(TAG, "当前接收到的歌词进度信息 崩溃了：" + Unit)
                    }
                }
            }
        })
    }

    /**
     * Reads eventListener at each callback, so once exitRoom clears it nothing more is forwarded.
     */
    inner class InternalListener : DefaultTRTCCloudListener() {

        /**
         * Every error is forwarded first; the listed codes only add log lines.
         */
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            if (eventListener != null) {
                eventListener?.onRoomError(errCode, errMsg, extraInfo)
            }
            when (errCode) {
                -3301 -> if (ConfigValue.isOpenLog) {
                    Log.e(TAG, "-----进房失败")
                    LogUtil.d(TAG, "当前的上下麦的状态-----进房失败")
                }

                -3320 -> if (ConfigValue.isOpenLog) {
                    Log.e(TAG, "-----sig error")
                    LogUtil.d(TAG, "当前的上下麦的状态-----ERR_USER_SIG_INVALID")
                }

                -1301 -> if (ConfigValue.isOpenLog) {
                    Log.e(TAG, "-----摄像头 error")
                    LogUtil.d(TAG, "当前的上下麦的状态-----摄像头 error")
                }

                -1314, -1315, -1316 -> if (ConfigValue.isOpenLog) {
                    Log.e(TAG, "-----摄像头 error")
                    LogUtil.d(TAG, "当前的上下麦的状态-----摄像头 error")
                }
            }
        }

        override fun onWarning(warnCode: Int, warnMsg: String?, extraInfo: Bundle?) {
            super.onWarning(warnCode, warnMsg, extraInfo)
            checkMicStatus(warnCode)
        }


        /**
         * 检查麦克相关状态
         */
        private fun checkMicStatus(warnCode: Int) {
            // These warning codes are only logged, and only when logging is on.
            when (warnCode) {
                1203,
                1204,
                1205,
                -> {
                    if (ConfigValue.isOpenLog) {
                        Log.d(TAG, "------麦克风未授权")
                    }
                }
            }
        }

        /**
         * A negative code is reported as a room error, and a positive code calls enterRoomSuc. A
         * code of exactly 0 forwards nothing.
         */
        override fun onEnterRoom(code: Long) {
            super.onEnterRoom(code)
            if (ConfigValue.isOpenLog) {
                Log.d(TAG, "EnterRoom---$code")
            }
            //进房回调
            if (ConfigValue.isOpenLog) {
                Log.e(TAG, "-----摄像头 error")
                LogUtil.d(TAG, "当前的上下麦的状态-----onEnterRoom:code:$code")
            }
            if (code < 0) {
                if (eventListener != null) {
                    eventListener?.onRoomError(code.toInt(), "onEnterRoom Result < 0", null)
                }
            } else {
                if (eventListener != null) {
                    if (code > 0) {
                        eventListener?.enterRoomSuc()
                    }
                }
            }
        }

        override fun onExitRoom(code: Int) {
            super.onExitRoom(code)
            //退房回调
            if (ConfigValue.isOpenLog) {
                Log.d(TAG, "当前的上下麦的状态 ExitRoom---$code")
            }
        }

        /**
         * Ids equal to the string "0" are neither logged nor forwarded.
         */
        override fun onRemoteUserEnterRoom(roomId: String?) {
            super.onRemoteUserEnterRoom(roomId)
            if (!TextUtils.equals(roomId, "0")) {
                if (ConfigValue.isOpenLog) {
                    Log.d(TAG, "onRemoteUserEnterRoom---$roomId")
                }
                if (eventListener != null) {
                    eventListener?.onRemoteUserEnterRoom(roomId)
                }
            }
        }

        override fun onRemoteUserLeaveRoom(roomId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(roomId, reason)
            if (!TextUtils.equals(roomId, "0")) {
                if (ConfigValue.isOpenLog) {
                    Log.d(TAG, "onRemoteUserLeaveRoom---$roomId===$reason")
                }
                if (eventListener != null) {
                    eventListener?.onRemoteUserLeaveRoom(roomId, reason)
                }
            }
        }

        /**
         * A null or empty list returns before the listener is called, so it never receives an
         * empty volume list.
         */
        override fun onUserVoiceVolume(
            userVolumes: ArrayList<Any?>?,
            totalVolume: Int
        ) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            if (ConfigValue.isOpenLog && eventListener == null) {
                Log.d(TAG, "当前的上下麦的状态 onUserVoiceVolume---eventListener==null")
            }
            if (userVolumes == null || userVolumes.isEmpty()) {
                return
            }
            val volumeInfoList = ArrayList<VolumeInfo>(userVolumes.size)
            // Unchecked cast; every element is assumed to be the SDK's TRTCVolumeInfo.
            val volumeInfos = userVolumes as ArrayList<TRTCCloudDef.TRTCVolumeInfo>
            for (volumeInfo in volumeInfos) {
                volumeInfoList.add(VolumeInfo(volumeInfo.userId, volumeInfo.volume))
            }
            if (eventListener != null) {
                eventListener?.onUserVoiceVolume(volumeInfoList, totalVolume)
            }
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            if (eventListener != null) {
                eventListener?.onConnectionLost()
            }
        }

        /**
         * Only local quality is forwarded, and nothing at all when it is null; the remote list is
         * ignored.
         */
        override fun onNetworkQuality(
            localQuality: TRTCCloudDef.TRTCQuality?,
            remoteQuality: ArrayList<Any?>?
        ) {
            super.onNetworkQuality(localQuality, remoteQuality)
            if(localQuality==null )return
            if (eventListener != null) {
                eventListener?.onNetworkQuality(NetworkQuality(localQuality.userId, localQuality.quality))
            }
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            if (ConfigValue.isOpenLog) {
                Log.d(TAG, "当前的上下麦的状态 onUserAudioAvailable---")
                if (eventListener == null) {
                    Log.d(TAG, "当前的上下麦的状态 onUserAudioAvailable---eventListener==null")
                }
            }
            if (eventListener != null) {
                eventListener?.onUserAudioAvailable(userId, available)
            }
        }
    }

}
