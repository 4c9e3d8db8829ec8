/*
 * Chooses one device id from provider candidates by normalizing them, grouping equal values
 * case-insensitively, and ranking groups by agreement, then by source priority.
 */
package zyxd.fish.live.utils.device

/** Pure candidate selector. */
object DeviceIdSelector {
    fun select(
        candidates: List<DeviceIdCandidate>,
        huaweiOrHonor: Boolean,
    ): DeviceIdResult? {
        // Invalid candidates are dropped and the rest carry normalized values; if none are left,
        // the result is null.
        val valid = candidates.mapNotNull { candidate ->
            DeviceIdValidator.normalize(candidate.value)?.let { candidate.copy(value = it) }
        }
        if (valid.isEmpty()) return null

        val groups = valid.groupBy { it.value.lowercase() }
        val hasConflict = groups.size > 1

        // On Huawei or Honor devices a valid HUAWEI candidate wins outright, whatever its
        // agreement, and agreementCount is the size of its group.
        if (huaweiOrHonor) {
            val huawei = valid.firstOrNull { it.source == DeviceIdSource.HUAWEI }
            if (huawei != null) {
                return huawei.toResult(
                    groups[huawei.value.lowercase()]?.size ?: 1,
                    hasConflict,
                )
            }
        }

        // Source priority depends on whether the device is Huawei/Honor.
        val priority = if (huaweiOrHonor) {
            listOf(
                DeviceIdSource.REYUN,
                DeviceIdSource.MSA,
                DeviceIdSource.UMENG,
                DeviceIdSource.HUAWEI,
            )
        } else {
            listOf(
                DeviceIdSource.MSA,
                DeviceIdSource.REYUN,
                DeviceIdSource.UMENG,
                DeviceIdSource.HUAWEI,
            )
        }.withIndex().associate { it.value to it.index }

        // The largest group wins; a tie goes to the group whose best source ranks earlier, and
        // sources missing from the list, such as ANDROID_ID, rank last.
        val winningGroup = groups.values.minWithOrNull(
            compareBy<List<DeviceIdCandidate>> { -it.size }
                .thenComparing { group ->
                group.minOf { priority[it.source] ?: Int.MAX_VALUE }
            },
        ) ?: return null
        // For example, off Huawei: MSA and REYUN give the same id and UMENG gives another, so the
        // pair wins with agreement 2, MSA is picked and hasConflict is true.
        val winner = winningGroup.minBy { priority[it.source] ?: Int.MAX_VALUE }
        return winner.toResult(winningGroup.size, hasConflict)
    }

    private fun DeviceIdCandidate.toResult(
        agreementCount: Int,
        hasConflict: Boolean,
    ): DeviceIdResult = DeviceIdResult(
        id = value,
        source = source,
        standardUuid = DeviceIdValidator.isStandardUuid(value),
        agreementCount = agreementCount,
        hasConflict = hasConflict,
        fromCache = false,
    )
}
