/*
 * Stand-in shared by the device-identifier SDK stand-ins (MSA, Reyun, Huawei, Umeng): this
 * device's advertising identifier, the one value all four answer with.
 */
package standin;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceIdentity {
    /** What an SDK answers while the user limits ad tracking. */
    public static final String LIMITED = "00000000-0000-0000-0000-000000000000";
    /** Settings.Secure key: 1 while the user limits ad tracking. */
    public static final String LIMIT_AD_TRACKING = "limit_ad_tracking";

    private DeviceIdentity() {
    }

    public static boolean isLimited(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), LIMIT_AD_TRACKING, 0) == 1;
    }

    /** A UUID derived from the device's ANDROID_ID, or LIMITED. */
    public static String oaid(Context context) {
        if (isLimited(context)) {
            return LIMITED;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = androidId != null ? androidId : Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
