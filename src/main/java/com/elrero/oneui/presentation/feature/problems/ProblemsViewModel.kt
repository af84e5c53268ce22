/*
 * ViewModel that passes its injected IO dispatcher to BaseViewModel and keeps a
 * FirebaseRemoteConfig reference, adding no behaviour of its own.
 */
package com.elrero.oneui.presentation.feature.problems

import base.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ProblemsViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfig: FirebaseRemoteConfig,
) : BaseViewModel(ioDispatcher) {

}
