// Stand-in for Google Mobile Ads (an ad service; there is no ad network here). It loads no ad:
// every request ends in onAdFailedToLoad.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class AdLoader private constructor(private val adListener: AdListener?) {
    fun loadAd(request: AdRequest) {
        // The failure is reported at once, inside the loadAd call, unlike the SDK, which loads
        // asynchronously.
        adListener?.onAdFailedToLoad(LoadAdError(3, "No fill: no ad network"))
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(adListener)
    }
}
