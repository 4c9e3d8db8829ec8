/*
 * Resolves a device id in attempts that race every provider against a timer. Answers land in a
 * per-attempt array, and whichever comes first of the final answer or the timeout flips that
 * attempt's finished flag and ends it; the other path then does nothing. lock guards waiting,
 * running and stopped, so a caller arriving mid-run joins that run instead of starting another.
 */
package zyxd.fish.live.utils.device

import android.os.SystemClock
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** Runs task after delayMillis; the returned function cancels it. */
fun interface DeviceIdTimeoutScheduler {
    fun schedule(delayMillis: Long, task: () -> Unit): () -> Unit
}

class ExecutorTimeoutScheduler(private val executor: ScheduledExecutorService) : DeviceIdTimeoutScheduler {
    override fun schedule(delayMillis: Long, task: () -> Unit): () -> Unit {
        // After DeviceIdManager.shutdown the executor refuses work: a dropped coordinator's late
        // attempt then schedules nothing more.
        val future = try {
            executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            return {}
        }
        // cancel(false) lets a task that has already started run on, and once the task has run,
        // cancel has no effect.
        return { future.cancel(false) }
    }
}

/**
 * One resolution at a time: answers from the cache when it holds an id; otherwise asks every
 * provider, gives up waiting at timeoutMillis, picks with DeviceIdSelector, stores the pick, and
 * retries after each of retryDelaysMillis while no valid id came back. Every waiting callback gets
 * the one outcome through mainExecutor.
 */
class DeviceIdCoordinator(
    private val providers: List<DeviceIdProvider>,
    private val cacheStore: DeviceIdStore,
    private val isHuaweiOrHonor: Boolean,
    private val timeoutMillis: Long,
    private val timeoutScheduler: DeviceIdTimeoutScheduler,
    private val mainExecutor: (Runnable) -> Unit,
    private val retryDelaysMillis: List<Long>,
    private val reportSink: DeviceIdReportSink,
    private val environmentProvider: () -> DeviceEnvironment?,
) {
    private val lock = Any()
    /**
     * Callbacks waiting for the current run; deliver hands them the outcome and empties the list.
     */
    private val waiting = mutableListOf<(DeviceIdOutcome) -> Unit>()
    private var running = false
    private var stopped = false

    fun isRunning(): Boolean = synchronized(lock) { running }

    /** From now on this coordinator stores nothing and starts no further attempt; its callers still get an outcome. */
    fun stop() = synchronized(lock) { stopped = true }

    fun initialize(callback: (DeviceIdOutcome) -> Unit) {
        // A cached id answers straight away, even while a run is going, without joining that run.
        val cached = cacheStore.read()
        if (cached != null) {
            mainExecutor(Runnable { callback(DeviceIdOutcome.Success(cached)) })
            return
        }
        synchronized(lock) {
            waiting += callback
            // A run is already under way, and this callback will get its outcome.
            if (running) return
            running = true
        }
        runAttempt(1)
    }

    private fun runAttempt(attempt: Int) {
        val start = SystemClock.elapsedRealtime()
        // One slot per provider in list order; the first answer fills a slot and later answers for
        // it are dropped.
        val results = arrayOfNulls<DeviceIdProviderResult>(providers.size)
        val finished = AtomicBoolean(false)
        // Replaced at the schedule call below, before any provider is asked, so record always
        // cancels the real timer.
        var cancelTimeout: () -> Unit = {}

        fun record(index: Int, result: DeviceIdProviderResult) {
            val complete = synchronized(results) {
                if (finished.get() || results[index] != null) return
                results[index] = result
                // complete turns true only when the last empty slot is filled, for example by the
                // third answer of three.
                results.all { it != null }
            }
            report(result, start, attempt)
            // The flag lets only one of this path and the timeout end the attempt.
            if (complete && finished.compareAndSet(false, true)) {
                cancelTimeout()
                onAttemptFinished(attempt, results.filterNotNull())
            }
        }

        cancelTimeout = timeoutScheduler.schedule(timeoutMillis) {
            val collected = synchronized(results) {
                if (!finished.compareAndSet(false, true)) return@schedule
                // Each empty slot becomes a TIMEOUT failure and is reported; answers already in
                // are kept.
                providers.mapIndexed { index, provider ->
                    results[index] ?: DeviceIdProviderResult.Failure(
                        provider.source,
                        provider.source.defaultMethod(),
                        DeviceIdProviderFailure.TIMEOUT,
                    ).also { report(it, start, attempt) }
                }
            }
            onAttemptFinished(attempt, collected)
        }
        providers.forEachIndexed { index, provider ->
            try {
                provider.request(attempt) { record(index, it) }
            } catch (e: Exception) {
                // A provider that throws counts as answered, so the attempt can complete before
                // the timeout.
                record(
                    index,
                    DeviceIdProviderResult.Failure(
                        provider.source,
                        provider.source.defaultMethod(),
                        DeviceIdProviderFailure.EXCEPTION,
                        exceptionClass = e.javaClass.simpleName,
                    ),
                )
            }
        }
    }

    private fun report(result: DeviceIdProviderResult, start: Long, attempt: Int) {
        val elapsed = SystemClock.elapsedRealtime() - start
        reportSink.report(DeviceIdReportFormatter.format(result, elapsed, attempt, environmentProvider()))
    }

    private fun onAttemptFinished(attempt: Int, results: List<DeviceIdProviderResult>) {
        val candidates = results.filterIsInstance<DeviceIdProviderResult.Success>().map { it.candidate }
        val selected = DeviceIdSelector.select(candidates, isHuaweiOrHonor)
        when {
            // Callers get what writeOnce returns; after stop, the pick is delivered but not
            // stored.
            selected != null ->
                deliver(DeviceIdOutcome.Success(synchronized(lock) { if (stopped) selected else cacheStore.writeOnce(selected) }))
            // With delays [1000, 5000], a failed attempt 1 waits 1000 ms and a failed attempt 2
            // waits 5000 ms, while a failure on attempt 3 is final.
            attempt <= retryDelaysMillis.size -> timeoutScheduler.schedule(retryDelaysMillis[attempt - 1]) {
                // A stop during the wait ends the run with this attempt's failures.
                if (synchronized(lock) { stopped }) deliver(DeviceIdOutcome.Failure(results)) else runAttempt(attempt + 1)
            }
            else -> deliver(DeviceIdOutcome.Failure(results))
        }
    }

    private fun deliver(outcome: DeviceIdOutcome) {
        val callbacks = synchronized(lock) {
            // Cleared before the callbacks run, so a callback that calls initialize again starts a
            // fresh run.
            running = false
            waiting.toList().also { waiting.clear() }
        }
        // Every callback gets the same outcome, all in one task on mainExecutor.
        mainExecutor(Runnable { callbacks.forEach { it(outcome) } })
    }
}
