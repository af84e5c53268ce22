/*
 * Runs a block and logs any Throwable instead of rethrowing it. On failure the first function
 * returns null, and the second passes the Throwable to the handler.
 */
package app.android

import logging.Logger

fun <T> runCatching(block: () -> T): T? {
    return try { block() } catch (throwable: Throwable) {
        Logger.error("runCatch error $throwable"); null }
}

fun runCatchingWithHandler(block: () -> Unit, exception: (Throwable) -> Unit) {
    return try { block() } catch (throwable: Throwable) {
        Logger.error("runCatch error $throwable"); exception(throwable)
    }
}
