package com.elrero.oneui.presentation.feature.config

import androidx.datastore.core.DataStore
import app.model.SettingsModel
import base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import repository.AutoConfigRepo
import storage.DataStoreManager

class ConfigViewModel(
    private val io: CoroutineDispatcher,
    private val dataStoreManager: DataStoreManager,
    private val autoConfigRepo: AutoConfigRepo,
    private val settingsStore: DataStore<SettingsModel>,
) : BaseViewModel(io)
