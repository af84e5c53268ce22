/*
 * Gets the Glide RequestManager for a context from RequestManagerProvider, for injection into
 * MainActivity.
 */
package persistence

import android.content.Context
import app.imageloader.RequestManagerProvider
import com.bumptech.glide.RequestManager

object RequestManagerFactory {
    @JvmStatic
    fun create(context: Context): RequestManager = RequestManagerProvider.requestManagerFor(context)
}
