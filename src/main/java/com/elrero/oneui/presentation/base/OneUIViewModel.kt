/*
 * Exposes ad, purchase and settings state to the UI and writes changes back through
 * DataStoreManager and a SettingsModel DataStore. Each distinct trigger value from the data store
 * starts a remote config fetch, and the value is then passed on paired with the read flag. Product
 * lists and purchases flow into productList, and both also write showAdFlag, which backs
 * adsDisabled. Writes are launched on the io dispatcher, and LiveData is updated with postValue so
 * it works off the main thread.
 */
package com.elrero.oneui.presentation.base

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import base.BaseViewModel
import billing.PurchaseEvent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.preferences.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import billing.ProductInfo
import billing.PurchaseInfo
import app.model.SettingsModel
import storage.DataStoreManager
import events.EventTrackRepository

class OneUIViewModel(
    context: Context,
    private val io: CoroutineDispatcher,
    val dataStoreManager: DataStoreManager,
    private val remoteConfig: FirebaseRemoteConfig,
    private val eventTrackRepo: EventTrackRepository,
    val settingsStore: DataStore<SettingsModel>,
) : BaseViewModel(io) {

    // PreferenceValue for direct flag management (read / write)
    private val readFlag = dataStoreManager.readFlag
    private val showAdFlag = dataStoreManager.showAdFlag

    // data store
    private val timestamp = dataStoreManager.timestamp

    // Emits each upstream value paired with the read flag, after refreshing remote config
    val configChanges: Flow<Pair<Int, Boolean>> = run {
        // Because of distinctUntilChanged, writing the same trigger value twice in a row fetches
        // only once.
        val baseFlow = RemoteConfigFlow(
            dataStoreManager.configTrigger.flow.distinctUntilChanged(),
            this@OneUIViewModel
        )
        // flowOn(io) runs the upstream, which includes the fetch and the read-flag read in
        // ConfigCollector, on io whatever dispatcher the collector uses.
        baseFlow.flowOn(io)
    }

    private val count = dataStoreManager.count

    /**
     * Holds the loaded native ad; the private MutableLiveData keeps writes inside this class, and
     * a null value means no ad is shown.
     */
    private val nativeAd = MutableLiveData<NativeAd>()
    val nativeAdData: LiveData<NativeAd> = nativeAd

    /** True once a product is purchased. */
    val adsDisabled: LiveData<Boolean> = showAdFlag.flow.asLiveData()

    /** Null when there is no ad to show. */
    fun setNativeAd(ad: NativeAd?) = nativeAd.postValue(ad)



    // Flow that refreshes remote config before each upstream value is passed on
    private class RemoteConfigFlow(
        private val upstream: Flow<Int>,
        private val viewModel: OneUIViewModel
    ) : Flow<Pair<Int, Boolean>> {
        // The flow is cold, so each collection builds its own ConfigCollector and subscribes to
        // the trigger flow again.
        override suspend fun collect(collector: FlowCollector<Pair<Int, Boolean>>) {
            upstream.collect(ConfigCollector(collector, viewModel))
        }

        // Wraps the downstream collector
        private class ConfigCollector(
            private val collector: FlowCollector<Pair<Int, Boolean>>,
            private val viewModel: OneUIViewModel
        ) : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // Trigger Firebase Remote Config fetch
                try {
                    // await suspends until the fetch and activation finish, so the value emitted
                    // below is passed on only after the attempt ends. A failed fetch is swallowed,
                    // so the value is still emitted with whatever config was last active.
                    viewModel.remoteConfig.fetchAndActivate().await()
                } catch (e: Exception) {
                    // Ignore fetch failure
                }

                // The paired Boolean is readFlag's value: true until the welcome warning is read.
                val isWarningUnread = viewModel.getReadFlag().getValue()

                // Emitting downstream inside emit keeps one fetch per upstream value and keeps the
                // order of the trigger values.
                collector.emit(Pair(value, isWarningUnread))
            }
        }
    }


    // purchase state
    private val purchaseEvents = SingleLiveEvent<PurchaseEvent>()

    val loadingEvents = SingleLiveEvent<Boolean>()

    private val productList = MutableLiveData<List<ProductInfo>>()
    val productListData: LiveData<List<ProductInfo>> = productList

    private val selectedIndex = MutableLiveData<Int>()
    val selectedIndexData: LiveData<Int> = selectedIndex

    /**
     * ConfigCollector and markRead both reach the same flag through this accessor.
     */
    fun getReadFlag() = readFlag

    /** Reads on io, then hands the value to onResult on the main thread. */
    fun <T> runPurchase(read: suspend () -> T, onResult: (T) -> Unit) {
        // If read throws, onResult is never called, because the exception ends the coroutine
        // before the switch to Main.
        scope.launch(io) {
            val value = read()
            withContext(Dispatchers.Main) { onResult(value) }
        }
    }

    fun markRead() {
        scope.launch(io) {
            // Writing false records that the warning was read, so later configChanges emissions
            // pair their value with false.
            getReadFlag().setValue(false)
        }
    }

    fun onProductPurchased(
        purchaseInfo: PurchaseInfo
    ) {
        scope.launch(io) {
            var purchasedIndex = -1

            // If productList has no value yet, nothing is posted and purchasedIndex stays -1, so
            // the steps below are skipped as well.
            productList.value?.let { list ->
                val updatedList = list.mapIndexed { index, product ->
                    if (product.productId == purchaseInfo.productId) {
                        // If several products share the id, the last one wins. For example, ids
                        // [a, b, c] and a purchase of b give index 1.
                        purchasedIndex = index
                        // The matching products are changed in place, so updatedList is a new list
                        // that holds the same ProductInfo objects.
                        product.purchased = purchaseInfo.purchased
                        product.countPurchased = purchaseInfo.countPurchased
                    }
                    product
                }
                // Posting a new list instance makes observers receive the updated products.
                productList.postValue(updatedList)
            }

            if (purchasedIndex >= 0) {
                // A found purchase clears the shown ad, sets showAdFlag to true and selects the
                // purchased row, in that order.
                nativeAd.postValue(null)

                dataStoreManager.showAdFlag.setValue(true)
                selectedIndex.postValue(purchasedIndex)
            }
        }
    }

    fun updateProductInfo(list: List<ProductInfo>) {
        scope.launch(io) {
            // The flag is true when any product has purchaseState 1 or 2, and false otherwise. An
            // empty list therefore writes false.
            val isPurchased =
                list.any { it.purchaseState == 1 || it.purchaseState == 2 }
            // The flag is written before the list is posted, so adsDisabled may update before
            // productListData does.
            dataStoreManager.showAdFlag.setValue(isPurchased)
            productList.postValue(list)
        }
    }

    /**
     * Every argument defaults to null, meaning "leave as is", so callers pass only the fields they
     * change.
     */
    fun updateSettingsModel(
        durationClick: Int? = null,
        durationSwipe: Int? = null,
        delayTime: Int? = null,
        repeatMode: Int? = null,
        downTime: Long? = null,
        numberOfCycles: Int? = null,
        pointSize: Int? = null,
        menuSize: Int? = null,
        antiDetection: Boolean? = null,
        showView: Boolean? = null
    ) {
        scope.launch(io) {
            // Read current data
            val current = settingsStore.data.first()

            // Skip the update when every given value equals the current one
            val isUnchanged =
                (durationClick == null || durationClick == current.durationClick) &&
                        (durationSwipe == null || durationSwipe == current.durationSwipe) &&
                        (delayTime == null || delayTime == current.delayTime) &&
                        (repeatMode == null || repeatMode == current.repeatMode) &&
                        (downTime == null || downTime == current.downTime) &&
                        (numberOfCycles == null || numberOfCycles == current.numberOfCycles) &&
                        (pointSize == null || pointSize == current.pointSize) &&
                        (menuSize == null || menuSize == current.menuSize) &&
                        (antiDetection == null || antiDetection == current.isAntiDetection) &&
                        (showView == null || showView == current.showView)

            // For example, durationClick = 100 with a stored value of 100 and every other argument
            // null returns here. A call with all arguments null returns here too, so no write
            // takes place.
            if (isUnchanged) return@launch

            // Update data
            settingsStore.updateData { current ->
                // A null argument keeps the stored value handed to the transform, which includes
                // any update written since the read above; only non-null arguments replace it.
                SettingsModel(
                    durationClick = durationClick ?: current.durationClick,
                    durationSwipe = durationSwipe ?: current.durationSwipe,
                    delayTime = delayTime ?: current.delayTime,
                    repeatMode = repeatMode ?: current.repeatMode,
                    downTime = downTime ?: current.downTime,
                    numberOfCycles = numberOfCycles ?: current.numberOfCycles,
                    pointSize = pointSize ?: current.pointSize,
                    menuSize = menuSize ?: current.menuSize,
                    isAntiDetection = antiDetection ?: current.isAntiDetection,
                    showView = showView ?: current.showView
                )
            }
        }
    }
}
