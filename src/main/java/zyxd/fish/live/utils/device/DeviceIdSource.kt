package zyxd.fish.live.utils.device

/** App device-id providers. Priority is decided by [DeviceIdSelector]. */
enum class DeviceIdSource {
    /** Used only for Huawei/Honor. */
    HUAWEI,
    REYUN,
    MSA,
    UMENG,
    /**
     * Absent from both selector priority lists, so it always ranks last.
     */
    ANDROID_ID,
}
