// Stand-in for Firebase Remote Config (not served, and no Firebase project is reachable here).
// A fetch reaches no server, so it activates nothing and completes with false.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    /**
     * The Task is already complete, unlike the SDK's network fetch.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
