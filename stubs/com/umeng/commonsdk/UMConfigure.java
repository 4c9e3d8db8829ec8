/*
 * Stand-in for Umeng's OAID call: the listener gets this device's OAID (standin.DeviceIdentity),
 * or null while ad tracking is limited.
 */
package com.umeng.commonsdk;

import android.content.Context;

import standin.DeviceIdentity;

public final class UMConfigure {
    private UMConfigure() {
    }

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(DeviceIdentity.isLimited(context) ? null : DeviceIdentity.oaid(context));
    }
}
