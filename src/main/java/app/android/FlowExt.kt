/*
 * Collects a flow with collectLatest and tracks, in a local flag, whether each value is the first.
 * Each call starts with a fresh flag.
 */
package app.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> Flow<T>.collectLatestFirst(action: (T, Boolean) -> Unit) {
    var isFirst: Boolean = true
    this.collectLatest {
        when (isFirst) {
            true -> { isFirst = false; action(it, true) }
            else -> action(it, false)
        }
    }
}

/**
 * Values after the first are ignored, but collection goes on until the flow ends or is cancelled.
 */
suspend fun <T> Flow<T>.collectLatestOnce(action: (T) -> Unit) {
    var isFirst: Boolean = true
    this.collectLatest {
        when (isFirst) {
            true -> { isFirst = false; action(it) }
            else -> Unit
        }
    }
}
