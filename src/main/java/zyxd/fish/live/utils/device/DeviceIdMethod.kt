/*
 * Names the route by which a device id was obtained.
 */
package zyxd.fish.live.utils.device

enum class DeviceIdMethod { CACHE_HIT, HUAWEI_ADVERTISING_ID, REYUN_GET_OAID, REYUN_GET_DEVICE_ID, MSA_GET_OAID, UMENG_GET_OAID, ANDROID_ID }
