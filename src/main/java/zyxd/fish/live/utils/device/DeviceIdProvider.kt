package zyxd.fish.live.utils.device

/** One source of device ids; request answers through callback exactly once, on any thread. */
interface DeviceIdProvider {
    val source: DeviceIdSource

    fun request(attempt: Int, callback: (DeviceIdProviderResult) -> Unit)
}

enum class DeviceIdProviderFailure { EMPTY_RESULT, INVALID_RESULT, UNSUPPORTED, SDK_INIT_ERROR, EXCEPTION, TIMEOUT }

sealed class DeviceIdProviderResult {
    abstract val source: DeviceIdSource
    abstract val method: DeviceIdMethod
    abstract val fallbackReason: DeviceIdProviderFailure?

    /** fallbackReason is why the provider's first method gave nothing before this one answered. */
    data class Success(
        val candidate: DeviceIdCandidate,
        override val method: DeviceIdMethod,
        override val fallbackReason: DeviceIdProviderFailure? = null,
    ) : DeviceIdProviderResult() {
        override val source: DeviceIdSource get() = candidate.source
    }

    data class Failure(
        override val source: DeviceIdSource,
        override val method: DeviceIdMethod,
        val reason: DeviceIdProviderFailure,
        override val fallbackReason: DeviceIdProviderFailure? = null,
        val sdkCode: Int? = null,
        val exceptionClass: String? = null,
    ) : DeviceIdProviderResult()
}
