/*
 * Keeps one device id result in the app's key-value storage as JSON. read gives back only a
 * parseable result whose id survives DeviceIdValidator.normalize, marked fromCache. writeOnce
 * returns any stored result in place of the caller's, and stores the caller's result only when its
 * id is valid. All three operations hold one lock shared by every instance.
 */
package zyxd.fish.live.utils.device

import com.callenia.baselibrary.utils.MMKVCommonUtils
import com.google.gson.Gson

interface DeviceIdStore {
    fun read(): DeviceIdResult?

    fun writeOnce(result: DeviceIdResult): DeviceIdResult

    fun clear()
}

/** The store that outlives the process, on the app's key-value storage; same rules as InMemoryDeviceIdStore. */
class CacheDataDeviceIdStore : DeviceIdStore {
    private companion object {
        const val KEY = "device_id_result"
        val lock = Any()
        val gson = Gson()
    }

    override fun read(): DeviceIdResult? = synchronized(lock) {
        val json = MMKVCommonUtils.getString(KEY, "")
        if (json.isEmpty()) return null
        val stored = runCatching { gson.fromJson(json, DeviceIdResult::class.java) }.getOrNull()
        stored?.takeIf { DeviceIdValidator.normalize(it.id) != null }?.copy(fromCache = true)
    }

    override fun writeOnce(result: DeviceIdResult): DeviceIdResult = synchronized(lock) {
        read() ?: run {
            if (DeviceIdValidator.normalize(result.id) != null) {
                // Stored with fromCache=false; read sets the flag when it loads the result back.
                MMKVCommonUtils.putString(KEY, gson.toJson(result.copy(fromCache = false)))
            }
            result
        }
    }

    override fun clear() = synchronized(lock) { MMKVCommonUtils.putString(KEY, null) }
}
