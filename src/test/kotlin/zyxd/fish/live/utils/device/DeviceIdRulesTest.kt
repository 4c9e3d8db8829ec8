/*
 * Plain JUnit tests of the rules underneath the manager: how DeviceIdSelector picks one id among
 * candidates, and how a Reyun lookup falls back and how its result is formatted into report text.
 */
package zyxd.fish.live.utils.device

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DeviceIdRulesTest {
    private fun candidate(value: String, source: DeviceIdSource) = DeviceIdCandidate(value, source)

    @Test
    fun selectorPrefersHuaweiThenTheLargestGroupThenPriority() {
        val mixed = listOf(
            candidate("aaaa-1", DeviceIdSource.MSA),
            candidate("BBBB-2", DeviceIdSource.REYUN),
            candidate("bbbb-2", DeviceIdSource.UMENG),
            candidate("cccc-3", DeviceIdSource.HUAWEI),
        )
        val huawei = DeviceIdSelector.select(mixed, huaweiOrHonor = true)!!
        assertEquals(DeviceIdSource.HUAWEI, huawei.source)
        // The Huawei candidate wins although the other sources disagree with it, and that
        // disagreement is flagged.
        assertTrue(huawei.hasConflict)
        val other = DeviceIdSelector.select(mixed, huaweiOrHonor = false)!!
        // "BBBB-2" and "bbbb-2" match case-insensitively, so that group of 2 beats the single ids,
        // and the first listed spelling is kept.
        assertEquals("BBBB-2" to 2, other.id to other.agreementCount)
        val tie = DeviceIdSelector.select(mixed.take(2), huaweiOrHonor = true)!!
        // MSA and REYUN each stand alone and no Huawei candidate exists, so the tie goes by
        // priority, where REYUN ranks above MSA.
        assertEquals(DeviceIdSource.REYUN, tie.source)
        // A list holding only these two candidates selects nothing, so neither counts as an id.
        assertNull(DeviceIdSelector.select(listOf(candidate("0000-0000", DeviceIdSource.MSA), candidate(" null ", DeviceIdSource.UMENG)), false))
    }

    @Test
    fun reyunFallbackReasonAndExceptionReachTheReport() {
        // The OAID lookup answers null, so the device-id lookup is used and the reason for the
        // fallback is kept.
        val fallback = resolveReyunDeviceId({ null }, { "device-42" })
        assertEquals(DeviceIdMethod.REYUN_GET_DEVICE_ID, fallback.method)
        assertEquals(DeviceIdProviderFailure.EMPTY_RESULT, fallback.fallbackReason)
        val report = DeviceIdReportFormatter.format(fallback, 5, 1)
        assertTrue(report.fileMessage.endsWith("status=success deviceId=device-42 fallbackReason=EMPTY_RESULT"))
        // The report shows only the last four characters of "device-42".
        assertTrue(report.hubbleMessage.contains("suffix=e-42 "))

        // The OAID is rejected as invalid, then the fallback throws; the report keeps both reasons
        // and the exception's simple class name, with sdkCode left empty.
        val failed = resolveReyunDeviceId({ "0000" }, { throw IllegalStateException() })
        val failedReport = DeviceIdReportFormatter.format(failed, 5, 2).fileMessage
        assertTrue(failedReport, failedReport.endsWith(
            "status=failure reason=EXCEPTION fallbackReason=INVALID_RESULT exception=IllegalStateException sdkCode="
        ))
    }
}
