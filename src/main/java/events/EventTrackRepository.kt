/*
 * Holds the FirebaseAnalytics instance it is built with and declares nothing more.
 */
package events

import com.google.firebase.analytics.FirebaseAnalytics

class EventTrackRepository(private val firebaseAnalytics: FirebaseAnalytics)
