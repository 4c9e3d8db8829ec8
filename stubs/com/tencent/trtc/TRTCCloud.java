/*
 * Stand-in for the Tencent RTC SDK's TRTCCloud: there is no microphone, speaker or media server
 * here. It keeps the state the app sets (room, role, local audio, volumes), answers enterRoom with
 * onEnterRoom on the main thread (the entry time, or -3320 for a missing user signature), and
 * passes frames to the audio-frame listener: captureFrame() runs one captured frame through it
 * while local audio is on, receiveRemoteFrame() one that a remote user sent.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;

public class TRTCCloud {
    public static final int ERR_USER_SIG_INVALID = -3320;

    private static TRTCCloud instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private TRTCCloudListener listener;
    private TRTCCloudListener.TRTCAudioFrameListener audioFrameListener;
    private String roomId;
    private int role = TRTCCloudDef.TRTCRoleAudience;
    private boolean localAudioStarted;
    private boolean remoteAudioMuted;
    private int audioCaptureVolume = 100;
    private int audioPlayoutVolume = 100;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** The listener the room's events go to. */
    public TRTCCloudListener getListener() {
        return listener;
    }

    public void setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener) {
        this.audioFrameListener = listener;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs, boolean enableVad) {
    }

    public void setAudioRoute(int route) {
    }

    public void setSystemVolumeType(int type) {
    }

    public void callExperimentalAPI(String json) {
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        boolean signed = params.userSig != null && !params.userSig.isEmpty();
        if (signed) {
            roomId = params.strRoomId;
            role = params.role;
        }
        mainHandler.post(() -> {
            TRTCCloudListener current = listener;
            if (current != null) {
                current.onEnterRoom(signed ? Math.max(1, SystemClock.elapsedRealtime() - start) : ERR_USER_SIG_INVALID);
            }
        });
    }

    public void exitRoom() {
        roomId = null;
        localAudioStarted = false;
        TRTCCloudListener current = listener;
        mainHandler.post(() -> {
            if (current != null) {
                current.onExitRoom(0);
            }
        });
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public void startLocalAudio(int quality) {
        localAudioStarted = true;
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    public void stopAudioRecording() {
    }

    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    public void setAudioCaptureVolume(int volume) {
        audioCaptureVolume = volume;
    }

    public void setAudioPlayoutVolume(int volume) {
        audioPlayoutVolume = volume;
    }

    /** One captured frame through the frame listener; null while local audio is off. */
    public TRTCCloudDef.TRTCAudioFrame captureFrame() {
        if (!localAudioStarted) {
            return null;
        }
        TRTCCloudDef.TRTCAudioFrame frame = new TRTCCloudDef.TRTCAudioFrame();
        TRTCCloudListener.TRTCAudioFrameListener current = audioFrameListener;
        if (current != null) {
            current.onCapturedAudioFrame(frame);
            current.onLocalProcessedAudioFrame(frame);
        }
        return frame;
    }

    /** A frame a remote user sent, with its extra data. */
    public void receiveRemoteFrame(String userId, byte[] extraData) {
        TRTCCloudDef.TRTCAudioFrame frame = new TRTCCloudDef.TRTCAudioFrame();
        frame.extraData = extraData;
        TRTCCloudListener.TRTCAudioFrameListener current = audioFrameListener;
        if (current != null && !remoteAudioMuted) {
            current.onRemoteUserAudioFrame(frame, userId);
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRole() {
        return role;
    }

    public boolean isLocalAudioStarted() {
        return localAudioStarted;
    }

    public int getAudioCaptureVolume() {
        return audioCaptureVolume;
    }

    public int getAudioPlayoutVolume() {
        return audioPlayoutVolume;
    }
}
