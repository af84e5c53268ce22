/*
 * Builds the activity's helper in two steps: create makes it, then inject must fill
 * firebaseAnalytics before any tracking call reads it.
 */
package factory

import androidx.fragment.app.FragmentActivity

object DefaultViewModelFactoryProvider {
    @JvmStatic
    fun create(activity: FragmentActivity) = DefaultViewModelFactory(activity)
}

object AnalyticsInjector {
    @JvmStatic
    fun inject(instance: DefaultViewModelFactory, firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics
    }
}
