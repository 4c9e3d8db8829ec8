package zyxd.fish.live.utils.device

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.callenia.baselibrary.utils.ConfigValue
import com.callenia.baselibrary.utils.LogUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/** Public entry point that wires the new device-id pipeline into the existing app. */
object DeviceIdManager {

    /**
     * Prefix added to every log line from this object.
     */
    private const val TAG = "DeviceIdManager_"
    private const val DEFAULT_TIMEOUT_MILLIS = 6_000L
    private const val LEGACY_CACHE_FILE = "device_id_manager_v1"

    private val lock = Any()
    private var coordinator: DeviceIdCoordinator? = null
    private var packageName: String? = null
    private var workerExecutor: ExecutorService? = null
    private var timeoutExecutor: ScheduledExecutorService? = null

    /**
     * Starts device-id resolution. Concurrent entry points share one coordinator, which is bound to a
     * single application package.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(
        context: Context,
        timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS,
        callback: (DeviceIdOutcome) -> Unit,
    ) {
        // Zero or negative timeouts are rejected before any shared state is touched.
        require(timeoutMillis > 0) { "timeoutMillis must be greater than zero" }
        val appContext = context.applicationContext
        val active = synchronized(lock) {
            val currentPackage = appContext.packageName
            val existingPackage = packageName
            // The first caller fixes the package; a call from a different package throws rather
            // than reuse a coordinator built for another application.
            if (existingPackage != null && existingPackage != currentPackage) {
                throw IllegalStateException(
                    "DeviceIdManager cannot be shared by different applications"
                )
            }
            packageName = currentPackage
            // Only the first call builds the coordinator, so a later call's timeoutMillis is
            // ignored while one exists.
            coordinator ?: createCoordinator(appContext, timeoutMillis).also { coordinator = it }
        }
        // Runs after the lock is released, so starting the coordinator never holds the lock.
        active.initialize(callback)
    }

    @JvmStatic
    fun getCached(context: Context): DeviceIdResult? {
        return CacheDataDeviceIdStore().read()
    }

    /** Re-enters the pipeline only when no cache and no in-flight request exists. */
    @JvmStatic
    fun retryIfNeeded(context: Context, trigger: String): Boolean {
        val appContext = context.applicationContext
        // Starts only when there is no cached id and no running request; otherwise returns false
        // without side effects.
        val shouldStart = DeviceIdRetryPolicy.shouldStart(
            hasCachedId = getCached(appContext) != null,
            requestRunning = synchronized(lock) { coordinator?.isRunning() == true },
        )
        if (!shouldStart) return false
        LogUtil.d(TAG, "retry trigger=$trigger")
        // If a coordinator already exists, its original timeout applies rather than this default.
        initialize(appContext, DEFAULT_TIMEOUT_MILLIS) {
            // The outcome is not used by a retry.
        }
        return true
    }

    /**
     * Clears every identifier cache while holding the same lock used by initialization. This keeps the
     * old/new SharedPreferences operations in one critical section, so a concurrent write cannot occur
     * between the two clears.
     */
    @JvmStatic
    fun clearCache(context: Context) {
        synchronized(lock) {
            // Stopped first, so a request still in flight neither refills the cleared cache nor retries.
            coordinator?.stop()
            CacheDataDeviceIdStore().clear()
            clearLegacyCache(context)
            // Dropping the coordinator makes the next initialize build a fresh one; the executors
            // are kept for reuse.
            coordinator = null
        }
    }

    /** Drops the coordinator and shuts down the worker and timeout threads. */
    @JvmStatic
    fun shutdown() {
        synchronized(lock) {
            coordinator = null
            packageName = null
            // shutdownNow interrupts running tasks; nulling the fields makes the next
            // createCoordinator create new pools.
            workerExecutor?.shutdownNow()
            timeoutExecutor?.shutdownNow()
            workerExecutor = null
            timeoutExecutor = null
        }
    }

    private fun createCoordinator(
        context: Context,
        timeoutMillis: Long,
    ): DeviceIdCoordinator {
        // Runs under the caller's lock, so every new coordinator starts with the legacy file
        // wiped.
        clearLegacyCache(context)
        val workers = workerExecutor ?: Executors.newFixedThreadPool(WORKER_THREAD_COUNT)
            .also { workerExecutor = it }
        val timeouts = timeoutExecutor
            ?: Executors.newSingleThreadScheduledExecutor().also { timeoutExecutor = it }
        // Read once, this flag decides whether the HUAWEI provider is added and also steers
        // selection.
        val isHuaweiOrHonor = ConfigValue.isHuaweiOrHonor()
        val providers = buildList {
            if (isHuaweiOrHonor) add(HuaweiDeviceIdProvider(context, workers))
            add(ReyunDeviceIdProvider(context, workers))
            add(MsaDeviceIdProvider(context))
            add(UmengDeviceIdProvider(context))
        }.map { LoggingDeviceIdProvider(it) }
        return DeviceIdCoordinator(
            providers = providers,
            cacheStore = CacheDataDeviceIdStore(),
            isHuaweiOrHonor = isHuaweiOrHonor,
            timeoutMillis = timeoutMillis,
            timeoutScheduler = ExecutorTimeoutScheduler(timeouts),
            mainExecutor = Handler(Looper.getMainLooper())::post,
            retryDelaysMillis = DeviceIdRetryPolicy.delaysMillis,
            reportSink = TencentDeviceIdReportSink,
            environmentProvider = { AndroidDeviceEnvironmentProvider.get(context) },
        )
    }

    private fun clearLegacyCache(context: Context) {
        context.applicationContext.getSharedPreferences(LEGACY_CACHE_FILE, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }

    private const val WORKER_THREAD_COUNT = 2
}
