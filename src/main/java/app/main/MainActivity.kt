/*
 * Hosts the navigation graph under a bottom navigation view and links billing and native ads to a
 * shared view model. onCreate connects the bottom bar to the nav controller, shows or hides it on
 * each destination change, starts watching the ads-disabled flag and then creates the billing
 * manager, whose product and purchase callbacks feed the view model. onDestroy releases that
 * manager. Each flag change either clears the native ad or asks for a new one.
 */
package app.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.RequestManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.elrero.autoclicker.R
import com.elrero.oneui.databinding.ActivityOneUiBinding
import com.elrero.oneui.presentation.base.OneUIViewModel
import app.dialog.LayoutDialogFragment
import billing.BillingListener
import billing.BillingManager
import billing.ProductInfo
import billing.PurchaseInfo
import logging.Logger

open class MainActivity : BaseActivity<ActivityOneUiBinding>(ActivityOneUiBinding::inflate) {

    private val topLevelDestinationIds = setOf(
        R.id.dashboardFragment,
    )

    private val layoutDialog: LayoutDialogFragment by lazy {
        LayoutDialogFragment.newInstance()
    }
    val viewModel: OneUIViewModel by viewModels()

    /**
     * Null until setupBilling runs in onCreate; only this class can assign it.
     */
    var billingManager: BillingManager? = null
        private set

    /**
     * Not assigned in this class; reading it before something assigns it throws.
     */
    lateinit var requestManager: RequestManager
    /**
     * Looked up again on every read instead of being stored.
     */
    val navController: NavController
        get() = Navigation.findNavController(this, R.id.nav_host_fragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener { controller, destination: NavDestination, arguments ->
            onDestinationChanged(
                controller,
                destination,
                arguments,
            )
        }

        observeAdFlag()
        setupBilling()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips release if the manager was never created.
        billingManager?.destroy()
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val isTopLevelDestination = topLevelDestinationIds.contains(destination.id)
        // With only one top-level id the size check fails for every destination, so the bottom bar
        // stays hidden; the dashboard, for example, gives true and then false.
        val shouldShowBottomNavigation = isTopLevelDestination && topLevelDestinationIds.size > 1
        binding.navView.isVisible = shouldShowBottomNavigation
    }

    private fun setupBilling() {
        // Mobile Ads is initialized before any ad load, since the flag observer only receives
        // values once the activity is started.
        MobileAds.initialize(this)
        val manager = BillingManager(
            context = this,
            testDevices = listOf(
                "0",
                "1",
                "2",
                "3",
                "4",
                "5"
            ),
            licenseKey = "YOUR_BASE64_LICENSE_KEY_PLACEHOLDER"
        )
        // The listener is set before the manager is stored, so product and purchase updates reach
        // the view model from the start.
        manager.setBillingListener(object : BillingListener {
            override fun onProductInfoUpdated(list: List<ProductInfo>) {
                Logger.log("iap_tag updateProductInfo ${list.size}")
                viewModel.updateProductInfo(list)
            }

            override fun onPurchased(purchaseInfo: PurchaseInfo) {
                viewModel.onProductPurchased(purchaseInfo)
            }
        })
        billingManager = manager
    }

    /**
     * Purchased: no ad. Otherwise an ad is asked for; any answer, even none, ends the dashboard's
     * loading.
     */
    private fun onAdsDisabledChanged(adsDisabled: Boolean) {
        if (adsDisabled) {
            viewModel.setNativeAd(null)
            return
        }
        // Every false flag starts a new load, and a loaded ad replaces the view model's current
        // one.
        AdLoader.Builder(this, NATIVE_AD_UNIT_ID)
            .forNativeAd { viewModel.setNativeAd(it) }
            .withAdListener(object : AdListener() {
                // A failed load still sets a null ad, so whatever waits on the ad always gets an
                // answer.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    viewModel.setNativeAd(null)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun observeAdFlag() {
        // Observing with the activity as owner stops delivery when it is destroyed, and values
        // arrive only while it is at least started.
        viewModel.adsDisabled.observe(this) { adsDisabled ->
            onAdsDisabledChanged(adsDisabled)
        }
    }

    companion object {
        private const val NATIVE_AD_UNIT_ID = "native_dashboard"
    }
}
