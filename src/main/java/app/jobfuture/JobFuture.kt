/*
 * Adapts a coroutine Job to a Guava ListenableFuture. Reads, listeners and cancel go to a
 * SettableFuture, and the Job's completion is mirrored onto it. A value must be given with set
 * before the job completes normally, or the require check fails.
 */
package app.jobfuture

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

class JobFuture<R>(
    private val job: Job,
    private val underlying: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> {

    fun set(value: R) {
        underlying.set(value)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        // Cancelling the future leaves the job running, because only the job's completion flows
        // into the future.
        return underlying.cancel(mayInterruptIfRunning)
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        underlying.addListener(listener, executor)
    }

    override fun get(): R {
        return underlying.get()
    }

    override fun isCancelled(): Boolean {
        return underlying.isCancelled
    }

    override fun isDone(): Boolean {
        return underlying.isDone
    }

    override fun get(timeout: Long, unit: TimeUnit): R {
        return underlying.get(timeout, unit)
    }

    init {
        // Mirror the job's outcome onto the underlying future
        job.invokeOnCompletion { e: Throwable? ->
            when (e) {
                // A normal completion without an earlier set fails this check.
                null -> require(underlying.isDone)
                is CancellationException -> underlying.cancel(true)
                else -> underlying.setException(e.cause ?: e)
            }
        }
    }
}
