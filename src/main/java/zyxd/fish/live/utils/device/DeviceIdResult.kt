package zyxd.fish.live.utils.device

/** One value a provider answered with. */
data class DeviceIdCandidate(val value: String, val source: DeviceIdSource)

/** The id the pipeline settled on; fromCache marks one read back from the store. */
data class DeviceIdResult(
    val id: String,
    val source: DeviceIdSource,
    val standardUuid: Boolean,
    val agreementCount: Int,
    val hasConflict: Boolean,
    val fromCache: Boolean,
)

/** What every initialize callback gets. */
sealed class DeviceIdOutcome {
    data class Success(val result: DeviceIdResult) : DeviceIdOutcome()

    /** No valid id after the last retry; results are that attempt's provider results. */
    data class Failure(val results: List<DeviceIdProviderResult>) : DeviceIdOutcome()
}

object DeviceIdValidator {
    private val UUID_PATTERN =
        Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
    private val PLACEHOLDERS = setOf("null", "unknown")

    /** The trimmed value, or null for blank text, a placeholder word, or an id of zeros only. */
    fun normalize(value: String?): String? {
        val trimmed = value?.trim().orEmpty()
        if (trimmed.isEmpty() || trimmed.lowercase() in PLACEHOLDERS) return null
        if (trimmed.all { it == '0' || it == '-' }) return null
        return trimmed
    }

    fun isStandardUuid(value: String): Boolean = UUID_PATTERN.matches(value)
}
