/*
 * Helpers that turn a raw provider value into a success or a typed failure, and map each source to
 * its default method.
 */
package zyxd.fish.live.utils.device

fun DeviceIdSource.defaultMethod(): DeviceIdMethod = when (this) {
    DeviceIdSource.HUAWEI -> DeviceIdMethod.HUAWEI_ADVERTISING_ID
    DeviceIdSource.REYUN -> DeviceIdMethod.REYUN_GET_OAID
    DeviceIdSource.MSA -> DeviceIdMethod.MSA_GET_OAID
    DeviceIdSource.UMENG -> DeviceIdMethod.UMENG_GET_OAID
    DeviceIdSource.ANDROID_ID -> DeviceIdMethod.ANDROID_ID
}

/**
 * Null or blank gives EMPTY_RESULT, a value the validator rejects gives INVALID_RESULT, and null
 * means the value is usable.
 */
fun classifyDeviceIdValue(value: String?): DeviceIdProviderFailure? = when {
    value.isNullOrBlank() -> DeviceIdProviderFailure.EMPTY_RESULT
    DeviceIdValidator.normalize(value) == null -> DeviceIdProviderFailure.INVALID_RESULT
    else -> null
}

fun providerResult(
    value: String?,
    source: DeviceIdSource,
    method: DeviceIdMethod,
    fallbackReason: DeviceIdProviderFailure? = null,
): DeviceIdProviderResult {
    val failure = classifyDeviceIdValue(value)
    // The candidate holds the normalized value; requireNotNull cannot throw here because the
    // classification above already found the normalized value non-null.
    return if (failure == null) {
        DeviceIdProviderResult.Success(
            candidate = DeviceIdCandidate(requireNotNull(DeviceIdValidator.normalize(value)), source),
            method = method, fallbackReason = fallbackReason,
        )
    } else {
        DeviceIdProviderResult.Failure(source, method, failure, fallbackReason)
    }
}
