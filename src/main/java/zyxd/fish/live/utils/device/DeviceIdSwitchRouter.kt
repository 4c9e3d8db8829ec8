package zyxd.fish.live.utils.device

import kotlin.jvm.JvmStatic

/** Routing rules for device-id consumers. */
object DeviceIdSwitchRouter {
    /**
     * Returns the normalized cached id (or "null") when [useNew] is set, otherwise the value of
     * [oldReader].
     */
    @JvmStatic
    fun read(useNew: Boolean, cacheDataId: String?, oldReader: () -> String): String =
        if (useNew) DeviceIdValidator.normalize(cacheDataId) ?: "null" else oldReader()

    /** Passes a normalized successful id to [onAccepted] and reports whether it did. */
    @JvmStatic
    fun accept(outcome: DeviceIdOutcome, onAccepted: (String) -> Unit): Boolean {
        // Non-success outcomes, and successes whose id fails normalization, return false without
        // calling onAccepted.
        val success = outcome as? DeviceIdOutcome.Success ?: return false
        val normalized = DeviceIdValidator.normalize(success.result.id) ?: return false
        onAccepted(normalized)
        return true
    }
}
