/*
 * Constructor-injected ViewModel that takes a DataStoreManager, a FirebaseRemoteConfig and an IO
 * dispatcher; only the dispatcher reaches BaseViewModel, and it declares no members.
 */
package com.elrero.oneui.presentation.feature.welcome

import base.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import storage.DataStoreManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WelcomeViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val remoteConfig: FirebaseRemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(ioDispatcher)
