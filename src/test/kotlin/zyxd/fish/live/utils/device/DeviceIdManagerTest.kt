/*
 * Robolectric tests of how the app resolves and caches a device id, driven through DeviceIdManager
 * and through DeviceIdCoordinator instances built by hand. DeviceIdManager is process-wide, so
 * each test first waits in @Before until the app start has stored an id in ConfigValue.DEVICE_ID,
 * and @After shuts the manager down and clears that value. Setting "limit_ad_tracking" in
 * Settings.Secure makes the MSA provider report no support, which is how the failure tests make
 * providers fail. The coordinator tests pass an in-memory store, an inline main executor and their
 * own scheduler, so retries and timeouts happen under the test's control.
 */
package zyxd.fish.live.utils.device

import android.provider.Settings
import com.callenia.baselibrary.utils.ConfigValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import zyxd.fish.live.awaitMain
import org.robolectric.shadows.ShadowBuild
import java.util.concurrent.ScheduledThreadPoolExecutor

@RunWith(RobolectricTestRunner::class)
class DeviceIdManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starts a resolution and returns its outcome; the local stays null until the callback runs,
     * and awaitMain is given it as its condition.
     */
    private fun initialize(timeoutMillis: Long = 6_000): DeviceIdOutcome {
        var outcome: DeviceIdOutcome? = null
        DeviceIdManager.initialize(app, timeoutMillis) { outcome = it }
        return awaitMain { outcome }
    }

    @Before
    fun waitForTheAppStart() {
        // ifEmpty turns an empty DEVICE_ID into null, so the wait lasts until the app start has
        // stored a real id.
        awaitMain { ConfigValue.DEVICE_ID.ifEmpty { null } }
    }

    @After
    fun tearDown() {
        DeviceIdManager.shutdown()
        // Cleared so the next test's @Before sees only an id stored by its own app start.
        ConfigValue.DEVICE_ID = ""
    }

    @Test
    fun appStartStoresTheAgreedIdAndTheNextStartReadsTheCache() {
        val cached = DeviceIdManager.getCached(app)!!
        assertEquals(cached.id, ConfigValue.DEVICE_ID)
        assertEquals(DeviceIdSource.MSA, cached.source)
        // Three sources returned the same id when the brand is not Huawei.
        assertEquals(3, cached.agreementCount)
        assertTrue(cached.standardUuid)

        val again = initialize() as DeviceIdOutcome.Success
        assertTrue(again.result.fromCache)
        assertEquals(cached.id, again.result.id)

        // With the cache gone the next start resolves through the providers again, and the same id
        // comes back because they all answer for the same device.
        DeviceIdManager.clearCache(app)
        val fresh = initialize() as DeviceIdOutcome.Success
        assertFalse(fresh.result.fromCache)
        assertEquals(cached.id, fresh.result.id)
    }

    @Test
    fun onHuaweiTheHuaweiProviderTakesPartAndWins() {
        // The app start already resolved without the brand, so the manager is stopped and the
        // cache cleared before the brand is set; otherwise the cached MSA result would come back.
        DeviceIdManager.shutdown()
        DeviceIdManager.clearCache(app)
        ShadowBuild.setBrand("HUAWEI")
        val result = (initialize() as DeviceIdOutcome.Success).result
        assertEquals(DeviceIdSource.HUAWEI, result.source)
        assertEquals(4, result.agreementCount)
    }

    @Test
    fun retryStartsOnlyWithoutCacheAndWithoutARunningRequest() {
        // Stays false while an id is cached; after clearing it is true once, then false again
        // because that retry is still running.
        assertFalse(DeviceIdManager.retryIfNeeded(app, "test"))
        DeviceIdManager.clearCache(app)
        assertTrue(DeviceIdManager.retryIfNeeded(app, "test"))
        assertFalse(DeviceIdManager.retryIfNeeded(app, "test"))
        // A timeout of zero is rejected before any request starts.
        assertThrows(IllegalArgumentException::class.java) { DeviceIdManager.initialize(app, 0) {} }
    }

    @Test
    fun everyProviderFailingRetriesAfterThePolicyDelaysAndReportsEachResult() {
        // While tracking is limited, MSA answers UNSUPPORTED and Umeng EMPTY_RESULT, so every
        // attempt fails.
        Settings.Secure.putInt(app.contentResolver, "limit_ad_tracking", 1)
        val delays = mutableListOf<Long>()
        val reports = mutableListOf<DeviceIdReportMessage>()
        val timeouts = ExecutorTimeoutScheduler(ScheduledThreadPoolExecutor(1))
        // Delays from the retry policy are recorded and run at once, so no test time passes
        // between attempts; any other delay is a provider timeout and goes to a real executor. The
        // empty lambda is the cancel handle.
        val scheduler = DeviceIdTimeoutScheduler { delay, task ->
            if (delay in DeviceIdRetryPolicy.delaysMillis) { delays += delay; task(); {} }
            else timeouts.schedule(delay, task)
        }
        var outcome: DeviceIdOutcome? = null
        DeviceIdCoordinator(
            providers = listOf(MsaDeviceIdProvider(app), UmengDeviceIdProvider(app)).map { LoggingDeviceIdProvider(it) },
            cacheStore = InMemoryDeviceIdStore(),
            isHuaweiOrHonor = false,
            timeoutMillis = 5_000,
            timeoutScheduler = scheduler,
            mainExecutor = { it.run() },
            retryDelaysMillis = DeviceIdRetryPolicy.delaysMillis,
            reportSink = { reports += it },
            environmentProvider = { AndroidDeviceEnvironmentProvider.get(app) },
        ).initialize { outcome = it }

        assertEquals(DeviceIdRetryPolicy.delaysMillis, delays)
        val failure = outcome as DeviceIdOutcome.Failure
        assertEquals(
            listOf(DeviceIdProviderFailure.UNSUPPORTED, DeviceIdProviderFailure.EMPTY_RESULT),
            failure.results.map { (it as DeviceIdProviderResult.Failure).reason },
        )
        // Eight reports are two providers times four attempts, the last one being attempt=4.
        assertEquals(8, reports.size)
        assertTrue(reports.last().fileMessage.startsWith("brand="))
        assertTrue(reports.last().fileMessage.contains("provider=UMENG method=UMENG_GET_OAID attempt=4"))
    }

    @Test
    fun shutdownWhileARequestRunsEndsItQuietlyAndALaterStartResolves() {
        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Failures on background threads after shutdown would otherwise go unseen by the test, so
        // they are collected here.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            Settings.Secure.putInt(app.contentResolver, "limit_ad_tracking", 1)
            DeviceIdManager.clearCache(app)
            DeviceIdManager.initialize(app) {}
            Thread.sleep(300)
            DeviceIdManager.shutdown()
            // Sleeps past the first retry delay, so a retry scheduled before shutdown would have
            // run and thrown by now.
            Thread.sleep(DeviceIdRetryPolicy.delaysMillis[0] + 1_000)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), synchronized(uncaught) { uncaught.toList() })
        // Tracking is allowed again, so a new start after shutdown must succeed.
        Settings.Secure.putInt(app.contentResolver, "limit_ad_tracking", 0)
        assertTrue(initialize() is DeviceIdOutcome.Success)
    }

    @Test
    fun aSilentProviderIsReportedAsTimedOutAndTheOthersDecide() {
        // Never calls the callback, so only the coordinator's timeout can end its request.
        val silent = object : DeviceIdProvider {
            override val source = DeviceIdSource.REYUN
            override fun request(attempt: Int, callback: (DeviceIdProviderResult) -> Unit) {}
        }
        val reports = mutableListOf<DeviceIdReportMessage>()
        var outcome: DeviceIdOutcome? = null
        // A 100 ms timeout and no retry delays, so the silent provider times out once and the
        // decision rests on Umeng alone.
        DeviceIdCoordinator(
            listOf(silent, UmengDeviceIdProvider(app)), InMemoryDeviceIdStore(), false, 100,
            ExecutorTimeoutScheduler(ScheduledThreadPoolExecutor(1)), { it.run() }, emptyList(),
            { reports += it }, { null },
        ).initialize { outcome = it }
        val result = (awaitMain { outcome } as DeviceIdOutcome.Success).result
        assertEquals(DeviceIdSource.UMENG, result.source)
        assertTrue(reports.any { it.fileMessage.contains("provider=REYUN method=REYUN_GET_OAID attempt=1") && it.fileMessage.contains("reason=TIMEOUT") })
    }
}
