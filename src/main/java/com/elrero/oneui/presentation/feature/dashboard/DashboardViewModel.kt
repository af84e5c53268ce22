/*
 * Exposes the repository's scripts as a flow that re-sorts each emitted list by name, with the
 * upstream collected on the io dispatcher. Deleting and renaming each run through launchOnIo and
 * identify the script only by its id. The settings and loading flows are held privately and are
 * not exposed.
 */
package com.elrero.oneui.presentation.feature.dashboard

import androidx.datastore.core.DataStore
import base.BaseViewModel
import storage.DataStoreManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import app.model.AutoConfigModel
import app.model.SettingsModel
import repository.AutoConfigRepo

class DashboardViewModel(
    private val io: CoroutineDispatcher,
    private val dataStoreManager: DataStoreManager,
    private val autoConfigRepo: AutoConfigRepo,
    private val settingsStore: DataStore<SettingsModel>,
) : BaseViewModel(io) {
    
    private val settingsState = settingsStore.data.flowOn(io)
    
    private val loadingState = dataStoreManager.loadingState()
    
    /**
     * Scripts, sorted by name
     */
    val scripts = SortedScriptsFlow(autoConfigRepo.allScripts()).flowOn(io)
    
    /**
     * Only item.id reaches the repository, so the item's other fields play no part in which script
     * is deleted.
     */
    fun deleteScript(item: AutoConfigModel) = launchOnIo {
        autoConfigRepo // delete the item
            .delete(item.id)
    }
    
    fun renameScript(item: AutoConfigModel, newName: String) = launchOnIo {
        // The repository takes the new name first and the id second, so swapping them would not be
        // caught by the types if the id is a String.
        autoConfigRepo // rename the item
            .rename(newName, item.id)
    }
    
    /**
     * Each collect starts a fresh collection of the upstream and passes every list it emits
     * through the sorting collector.
     */
    private class SortedScriptsFlow(
        private val upstream: Flow<List<AutoConfigModel>>,
    ) : Flow<List<AutoConfigModel>> {
        
        override suspend fun collect(collector: FlowCollector<List<AutoConfigModel>>) {
            upstream.collect(SortedScriptsCollector(collector))
        }
        
        private class SortedScriptsCollector(
            private val downstream: FlowCollector<List<AutoConfigModel>>,
        ) :
            FlowCollector<List<AutoConfigModel>> {
            
            override suspend fun emit(value: List<AutoConfigModel>) {
                // sortedWith is stable, so scripts with equal names keep their upstream order, and
                // it returns a new list without changing the emitted one; for names "b", "a", "b"
                // the output is "a", "b", "b".
                val sorted = value.sortedWith(ScriptNameComparator()).toMutableList()
                downstream.emit(sorted)
            }
        }
        
        private class ScriptNameComparator : Comparator<AutoConfigModel> {
            override fun compare(o1: AutoConfigModel, o2: AutoConfigModel): Int {
                return compareValues(o1.name, o2.name)
            }
        }
    }
}
