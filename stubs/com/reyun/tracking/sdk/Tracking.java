/*
 * Stand-in for the Reyun tracking SDK: after initWithKeyAndChannelId with an app key, getOaid
 * answers this device's OAID (standin.DeviceIdentity) and getDeviceId an id derived from it;
 * before that, or while ad tracking is limited, they answer null and "unknown".
 */
package com.reyun.tracking.sdk;

import android.app.Application;
import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import standin.DeviceIdentity;

public final class Tracking {
    private static Application application;
    private static boolean started;

    private Tracking() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void preInit(Application app, String appKey) {
        application = app;
    }

    public static void initWithKeyAndChannelId(Application app, InitParameters parameters) {
        application = app;
        started = parameters.appKey != null && !parameters.appKey.isEmpty();
    }

    public static String getOaid(Context context) {
        if (!started || DeviceIdentity.isLimited(context)) {
            return null;
        }
        return DeviceIdentity.oaid(context);
    }

    public static String getDeviceId() {
        if (!started || DeviceIdentity.isLimited(application)) {
            return "unknown";
        }
        String oaid = DeviceIdentity.oaid(application);
        return UUID.nameUUIDFromBytes(oaid.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
