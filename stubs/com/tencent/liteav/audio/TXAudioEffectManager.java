/*
 * Stand-in for the Tencent RTC SDK's audio effect manager: there is no decoder or speaker here.
 * A started track answers onStart at once, then plays TRACK_MILLIS on the main looper's clock:
 * onPlayProgress every PROGRESS_MILLIS and onComplete at the end. stopPlayMusic ends it; a track
 * with an empty path is refused.
 */
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    public static final long TRACK_MILLIS = 1000;
    public static final long PROGRESS_MILLIS = 500;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, Integer> musicVolumes = new HashMap<>();
    private final Map<Integer, Object> playing = new HashMap<>();
    private int voiceCaptureVolume = 100;

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public synchronized void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) {
            observers.remove(id);
        } else {
            observers.put(id, observer);
        }
    }

    private synchronized TXMusicPlayObserver observer(int id) {
        return observers.get(id);
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        if (param.path == null || param.path.isEmpty()) {
            return false;
        }
        int id = param.id;
        stopPlayMusic(id);
        Object token = new Object();
        synchronized (this) {
            playing.put(id, token);
        }
        TXMusicPlayObserver observer = observer(id);
        if (observer != null) {
            observer.onStart(id, 0);
        }
        for (long at = PROGRESS_MILLIS; at <= TRACK_MILLIS; at += PROGRESS_MILLIS) {
            long position = at;
            mainHandler.postAtTime(() -> {
                TXMusicPlayObserver current = observer(id);
                if (current != null) {
                    current.onPlayProgress(id, position, TRACK_MILLIS);
                    if (position == TRACK_MILLIS) {
                        current.onComplete(id, 0);
                    }
                }
            }, token, SystemClock.uptimeMillis() + at);
        }
        return true;
    }

    public void stopPlayMusic(int id) {
        Object token;
        synchronized (this) {
            token = playing.remove(id);
        }
        if (token != null) {
            mainHandler.removeCallbacksAndMessages(token);
        }
    }

    public void pausePlayMusic(int id) {
    }

    public void resumePlayMusic(int id) {
    }

    public synchronized void setMusicPlayoutVolume(int id, int volume) {
        musicVolumes.put(id, volume);
    }

    public synchronized Integer getMusicPlayoutVolume(int id) {
        return musicVolumes.get(id);
    }

    public void setVoiceCaptureVolume(int volume) {
        voiceCaptureVolume = volume;
    }

    public int getVoiceCaptureVolume() {
        return voiceCaptureVolume;
    }

    public void enableVoiceEarMonitor(boolean enable) {
    }
}
