/*
 * Stand-in for Huawei's advertising-id client: answers this device's OAID (standin.DeviceIdentity),
 * the zero id while ad tracking is limited.
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;

import standin.DeviceIdentity;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(DeviceIdentity.oaid(context));
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
