/*
 * Supplies Dispatchers.IO, the shared coroutine pool for blocking input and output work.
 */
package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcherProvider {
    @JvmStatic
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
