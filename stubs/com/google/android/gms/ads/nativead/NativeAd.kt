// Stand-in for Google Mobile Ads' native ads (an ad service; there is no ad network here, so no
// NativeAd is ever loaded). NativeAdView is the plain container an ad would be drawn in.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout

abstract class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView(context: Context) : FrameLayout(context) {
    var nativeAd: NativeAd? = null
        private set

    /**
     * Only stores the ad, unlike the SDK, which also tracks impressions and clicks.
     */
    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
