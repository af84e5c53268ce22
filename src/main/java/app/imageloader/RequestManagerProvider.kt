/*
 * Returns the Glide request manager for a context, so image requests start from one place.
 */
package app.imageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object RequestManagerProvider {

    fun requestManagerFor(context: Context): RequestManager = Glide.with(context)

}
