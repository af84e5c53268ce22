/*
 * Checks how JobFuture follows its Job: get returns the value given to set once the job completes,
 * cancelling the job marks the future cancelled, and a job that fails with an exception makes get
 * throw an ExecutionException with that same exception as its cause.
 */
package app.jobfuture

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class JobFutureTest {
    @Test
    fun valueComesFromSetAndTheJobsCancelOrFailureIsMirrored() {
        val done = Job()
        val future = JobFuture<String>(done)
        future.set("ok")
        done.complete()
        assertEquals("ok", future.get())

        val cancelled = Job()
        val cancelledFuture = JobFuture<String>(cancelled)
        cancelled.cancel()
        assertTrue(cancelledFuture.isCancelled)

        val failed = Job()
        val failedFuture = JobFuture<String>(failed)
        val error = IllegalStateException("boom")
        failed.completeExceptionally(error)
        val thrown = runCatching { failedFuture.get() }.exceptionOrNull() as ExecutionException
        assertSame(error, thrown.cause)
        // join only waits for the job and does not rethrow its failure.
        runBlocking { failed.join() }
    }
}
