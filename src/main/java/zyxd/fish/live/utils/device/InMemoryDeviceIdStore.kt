/*
 * Thread-safe in-memory store where the first valid write wins and reads return it marked as
 * cached.
 */
package zyxd.fish.live.utils.device

class InMemoryDeviceIdStore : DeviceIdStore {
    private var stored: DeviceIdResult? = null
    private val lock = Any()

    override fun read(): DeviceIdResult? = synchronized(lock) { stored?.copy(fromCache = true) }

    /**
     * Later writes get the stored value back instead; an invalid id is returned but never stored.
     */
    override fun writeOnce(result: DeviceIdResult): DeviceIdResult = synchronized(lock) {
        stored?.copy(fromCache = true) ?: run {
            if (DeviceIdValidator.normalize(result.id) != null) {
                stored = result.copy(fromCache = false)
            }
            result
        }
    }

    override fun clear() = synchronized(lock) { stored = null }
}
