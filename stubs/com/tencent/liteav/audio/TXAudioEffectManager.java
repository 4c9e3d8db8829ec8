/*
 * Stand-in for the Tencent RTC SDK's audio effect manager: there is no decoder or speaker here.
 * A started track answers onStart at once, then plays TRACK_MILLIS on the main looper's clock:
 * onPlayProgress every PROGRESS_MILLIS and onComplete at the end. pausePlayMusic holds a track at
 * its position and resumePlayMusic goes on from there; stopPlayMusic ends it; a track with an
 * empty path is refused.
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
    private final Map<Integer, Track> playing = new HashMap<>();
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
        Track track = new Track();
        synchronized (this) {
            playing.put(id, track);
        }
        TXMusicPlayObserver observer = observer(id);
        if (observer != null) {
            observer.onStart(id, 0);
        }
        play(id, track, 0);
        return true;
    }

    /** Posts the track's events after position, each at its time from now. */
    private synchronized void play(int id, Track track, long position) {
        track.startedAt = SystemClock.uptimeMillis() - position;
        track.heldAt = -1;
        for (long at = PROGRESS_MILLIS; at <= TRACK_MILLIS; at += PROGRESS_MILLIS) {
            if (at <= position) {
                continue;
            }
            long point = at;
            mainHandler.postAtTime(() -> {
                TXMusicPlayObserver current = observer(id);
                if (current != null) {
                    current.onPlayProgress(id, point, TRACK_MILLIS);
                    if (point == TRACK_MILLIS) {
                        current.onComplete(id, 0);
                    }
                }
            }, track, track.startedAt + at);
        }
    }

    public void stopPlayMusic(int id) {
        Track track;
        synchronized (this) {
            track = playing.remove(id);
        }
        if (track != null) {
            mainHandler.removeCallbacksAndMessages(track);
        }
    }

    public synchronized void pausePlayMusic(int id) {
        Track track = playing.get(id);
        if (track != null && track.heldAt < 0) {
            mainHandler.removeCallbacksAndMessages(track);
            track.heldAt = Math.min(SystemClock.uptimeMillis() - track.startedAt, TRACK_MILLIS);
        }
    }

    public synchronized void resumePlayMusic(int id) {
        Track track = playing.get(id);
        if (track != null && track.heldAt >= 0) {
            play(id, track, track.heldAt);
        }
    }

    private static class Track {
        long startedAt;
        long heldAt = -1;
    }

    /**
     * Only stores the value for the getter, where the real SDK changes that track's playback
     * volume.
     */
    public synchronized void setMusicPlayoutVolume(int id, int volume) {
        musicVolumes.put(id, volume);
    }

    public synchronized Integer getMusicPlayoutVolume(int id) {
        return musicVolumes.get(id);
    }

    /**
     * Only stores the value, where the real SDK changes the microphone's capture volume.
     */
    public void setVoiceCaptureVolume(int volume) {
        voiceCaptureVolume = volume;
    }

    public int getVoiceCaptureVolume() {
        return voiceCaptureVolume;
    }

    /**
     * Does nothing here, where the real SDK switches in-ear monitoring of the microphone on or
     * off.
     */
    public void enableVoiceEarMonitor(boolean enable) {
    }
}
