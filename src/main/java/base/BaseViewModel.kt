/*
 * Base view model that runs suspend blocks on the dispatcher it is given, inside viewModelScope.
 * showNativeAd replaces a container's content with a view for a native ad.
 */
package base

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

open class BaseViewModel(private val io: CoroutineDispatcher) : ViewModel() {
    val scope = viewModelScope

    /**
     * Jobs started here are cancelled when the view model is cleared.
     */
    fun launchOnIo(block: suspend () -> Unit) = scope.launch(io) { block() }
}

/** Puts the ad's view into container, in place of whatever it held. */
fun BaseViewModel.showNativeAd(activity: Activity, nativeAd: NativeAd, container: FrameLayout) {
    container.removeAllViews()
    container.addView(NativeAdView(activity).apply { setNativeAd(nativeAd) })
}
