/*
 * Renders one provider result as a pair of report messages that share a prefix of environment,
 * source, method, attempt and elapsed time.
 */
package zyxd.fish.live.utils.device

/**
 * Builds two report messages: the first carries the full id, the second only its last four
 * characters.
 */
object DeviceIdReportFormatter {
    fun format(
        result: DeviceIdProviderResult,
        elapsedMs: Long,
        attempt: Int,
        environment: DeviceEnvironment? = null,
    ): DeviceIdReportMessage {
        // Environment text, when present, gets a trailing space so it joins the prefix; otherwise
        // the prefix starts at provider=.
        val context = environment?.formatted()?.let { "$it " }.orEmpty()
        val base = "${context}provider=${result.source} method=${result.method} " +
            "attempt=$attempt elapsedMs=$elapsedMs"
        return when (result) {
            is DeviceIdProviderResult.Success -> {
                val value = result.candidate.value
                DeviceIdReportMessage(
                    fileMessage = "$base status=success deviceId=$value " +
                        "fallbackReason=${result.fallbackReason.orEmpty()}",
                    hubbleMessage = "$base status=success suffix=${value.takeLast(4)} " +
                        "fallbackReason=${result.fallbackReason.orEmpty()}",
                )
            }
            is DeviceIdProviderResult.Failure -> {
                // A failure carries no id, so both messages get the same text.
                val status = "status=failure reason=${result.reason} " +
                    "fallbackReason=${result.fallbackReason.orEmpty()} " +
                    "exception=${result.exceptionClass.orEmpty()} sdkCode=${result.sdkCode.orEmpty()}"
                DeviceIdReportMessage("$base $status", "$base $status")
            }
        }
    }

    /**
     * Null fields print as an empty string, so an absent fallback reason renders as
     * fallbackReason= with nothing after it.
     */
    private fun Any?.orEmpty(): String = this?.toString() ?: ""
}
