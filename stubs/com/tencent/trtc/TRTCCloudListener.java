/* Stand-in for the Tencent RTC SDK (com.tencent.trtc): room events; every method does nothing by default. */
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    /** result is the time entry took in ms, or a negative error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    /** userVolumes holds TRTCCloudDef.TRTCVolumeInfo. */
    public void onUserVoiceVolume(ArrayList<Object> userVolumes, int totalVolume) {
    }

    public void onConnectionLost() {
    }

    /** remoteQuality holds TRTCCloudDef.TRTCQuality. */
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<Object> remoteQuality) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public interface TRTCAudioFrameListener {
        void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame frame, String userId);

        void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onVoiceEarMonitorAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);
    }
}
