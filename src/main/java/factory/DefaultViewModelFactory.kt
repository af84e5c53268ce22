/*
 * Sends screen views, events and a user property to Firebase Analytics, keeps the current search
 * query, and calls back into the activity to buy or to close it. firebaseAnalytics must be set
 * before any tracking call, or reading the lateinit field throws.
 */
package factory

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics

/** The activity's helper for the screens: analytics events and a few activity actions. */
class DefaultViewModelFactory(private val activity: FragmentActivity) {

    /** Set by AnalyticsInjector right after construction. */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** The app bar's search query; "" when there is none. */
    var query = ""
        private set

    fun trackScreen(name: String, bundle: Bundle?) {
        // A bundle that is passed in is changed in place and gains the screen name; with none, a
        // new one is made.
        val params = bundle ?: Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    fun logEvent(name: String, bundle: Bundle?) = firebaseAnalytics.logEvent(name, bundle)

    /**
     * User properties are strings, so a count of 3 goes out as "3".
     */
    fun setWarningCount(count: Int) = firebaseAnalytics.setUserProperty("warning_count", count.toString())

    fun setSearchQuery(query: String) {
        this.query = query
    }

    /** Starts buying productId through the activity's billing manager. */
    fun purchase(productId: String) {
        // The event is logged first, so it is sent even when the activity is not a MainActivity
        // and nothing is bought.
        logEvent("PURCHASE_$productId", null)
        (activity as? MainActivity)?.billingManager?.purchase(activity, productId)
    }

    /** Leaves the app from the welcome warning. */
    fun dismiss() = activity.finish()
}
