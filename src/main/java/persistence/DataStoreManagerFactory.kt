package persistence

import android.content.Context
import app.imageloader.RequestManagerProvider
import com.bumptech.glide.RequestManager

object DataStoreManagerFactory {
    @JvmStatic
    fun create(context: Context): RequestManager = RequestManagerProvider.requestManagerFor(context)
}
