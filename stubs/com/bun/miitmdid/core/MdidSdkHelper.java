/*
 * Stand-in for the MSA SDK (device identifiers): InitSdk answers through the listener with this
 * device's OAID (standin.DeviceIdentity), or isSupport=false while ad tracking is limited.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

import standin.DeviceIdentity;

public final class MdidSdkHelper {
    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        boolean supported = !DeviceIdentity.isLimited(context);
        String oaid = DeviceIdentity.oaid(context);
        listener.onSupport(supported, supported ? () -> oaid : null);
        return 0;
    }
}
