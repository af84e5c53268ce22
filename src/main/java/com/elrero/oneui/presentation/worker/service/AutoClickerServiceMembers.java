/*
 * Static setters that write the data store manager, the settings store and the script repository
 * straight into an AutoClickerService's fields, so an injector can fill them once the service
 * exists.
 */
package com.elrero.oneui.presentation.worker.service;

import androidx.datastore.core.DataStore;

import app.model.SettingsModel;
import repository.AutoConfigRepo;
import storage.DataStoreManager;

public final class AutoClickerServiceMembers {
  public static void injectDataStoreManager(AutoClickerService instance, DataStoreManager value) {
    instance.dataStoreManager = value;
  }

  public static void injectSettingsStore(AutoClickerService instance, DataStore<SettingsModel> value) {
    instance.settingsStore = value;
  }

  public static void injectAutoConfigRepo(AutoClickerService instance, AutoConfigRepo value) {
    instance.autoConfigRepo = value;
  }
}
