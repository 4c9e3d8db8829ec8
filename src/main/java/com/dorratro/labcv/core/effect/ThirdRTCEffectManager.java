/*
 * Wraps an EffectManager for a third-party RTC video pipeline and serializes calls into it through
 * one shared lock, so setup, parameter changes and texture processing from different threads do
 * not overlap. The effect manager is built in the constructor with a resource helper and a license
 * helper, but it is ready only after init returns true. init and destroy toggle the volatile
 * bEffectInit flag. Repeated init calls return at once after a success, and destroy does nothing
 * until init has succeeded.
 */
package com.dorratro.labcv.core.effect;

import android.content.Context;
import android.util.Log;

import com.dorratro.labcv.core.license.EffectLicenseHelper;
import com.dorratro.labcv.core.util.ImageUtil;
import com.dorratro.labcv.core.util.LogUtils;
import com.dorratro.labcv.effectsdk.EffectsSDKEffectConstants;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ThirdRTCEffectManager {
    private static final String TAG = "ThirdRTCEffectManager";

    private Lock effectLock = new ReentrantLock();
    protected final Context mContext;
    protected EffectManager mEffectManager;
    public ImageUtil mImageUtil;
    public volatile boolean bEffectInit = false;
    private ConcurrentLinkedQueue effectUpdateEventQue = new ConcurrentLinkedQueue();

    public ThirdRTCEffectManager(Context context) {
        // A null context is only logged. Construction still continues and passes null on to the
        // helpers.
        if (context == null) {
            Log.d(TAG, "create EffectTORTC instace failed: context is null");
        }
        mContext = context;
        mEffectManager = new EffectManager(context, new EffectResourceHelper(context), EffectLicenseHelper.getInstance(context));
        mImageUtil = new ImageUtil();
    }

    public void processEffectUpdateEvent() {
        if (!effectUpdateEventQue.isEmpty()) {
            // 队列中的事件类型在本构建中不存在，转换必然失败
            Object event = effectUpdateEventQue.element();
            if (event != null) {
                throw new ClassCastException();
            }
            throw new NullPointerException();
        }
    }

    // 美颜设置
    public boolean updateComposerNodeIntensity(String node, String key, float intensity) {
        effectLock.lock();
        boolean r = mEffectManager.updateComposerNodeIntensity(node, key, intensity);
        effectLock.unlock();
        return r;
    }

    // init：EffectsSDK初始化
    public boolean init() {
        if (bEffectInit) {
            return true;
        }
        // The image utility is recreated under the lock on each attempt, replacing the one made in
        // the constructor.
        effectLock.lock();
        mImageUtil = new ImageUtil();

        int r = mEffectManager.init();
        effectLock.unlock();
        // A zero code from the effect manager means success. Any other code, for example -1, is
        // logged and leaves the flag false, so a later init call tries again.
        if (r != 0) {
            LogUtils.e("oneKeyEnhance mEffectManager.init() fail!! error code =" + r);
            bEffectInit = false;
        } else {
            bEffectInit = true;
        }
        return bEffectInit;
    }

    public boolean setFilter(String res) {
        effectLock.lock();
        boolean r = mEffectManager.setFilter(res);
        effectLock.unlock();

        return r;
    }

    public boolean setComposeNodes(String[] res) {
        effectLock.lock();
        boolean r = mEffectManager.setComposeNodes(res);
        effectLock.unlock();

        return r;
    }

    // destroy: 销毁EffectManager和ImageUtil资源
    public int destroy() {
        // Returns 0 without touching the manager when init never succeeded or destroy already ran.
        if (!bEffectInit) {
            return 0;
        }
        effectLock.lock();
        int result = mEffectManager.destroy();
        mImageUtil.release();
        effectLock.unlock();
        // Cleared only after both releases return, so a later init rebuilds everything.
        bEffectInit = false;

        return result;
    }

    public boolean updateFilterIntensity(float intensity) {
        effectLock.lock();
        boolean r = mEffectManager.updateFilterIntensity(intensity);
        effectLock.unlock();
        return r;
    }

    //设置是否为前置摄像头
    public void setFrontCamera(boolean isFrontCamera) {
        effectLock.lock();
        mEffectManager.setCameraPosition(isFrontCamera);
        effectLock.unlock();
    }

    // process：调用sdk处理纹理
    public boolean process(int textureId, int texture_width, int texture_height, int output, EffectsSDKEffectConstants.Rotation rotation, long timeStamp) {
        effectLock.lock();
        // Runs under the same lock as init and destroy, so a frame is never processed while the
        // manager is being set up or torn down.
        boolean result = mEffectManager.process(textureId, texture_width, texture_height, output, rotation, timeStamp);
        effectLock.unlock();
        return result;
    }
}
