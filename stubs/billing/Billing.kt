// Stand-in for the maker's billing wrapper (a billing service that is not served and cannot be
// reached here). It answers unpaid: every product it reports is unpurchased, and a purchase it is
// asked for never completes. Only a test's own call to completePurchase makes one succeed. It keeps
// the licence key as it is given and makes no key.
package billing

import android.app.Activity
import android.content.Context

interface BillingListener {
    fun onProductInfoUpdated(list: List<ProductInfo>)
    fun onPurchased(purchaseInfo: PurchaseInfo)
}

/** purchaseState: 1 purchased, 2 pending, anything else not bought. */
class ProductInfo(
    val productId: String,
    val title: String,
    val description: String,
    val amount: String,
    var purchased: Boolean = false,
    var countPurchased: Int = 0,
    var purchaseState: Int = 0,
) {
    /** 1 done, 2 pending, -1 none. */
    val state: Int
        get() = when {
            purchased || purchaseState == 1 -> 1
            purchaseState == 2 -> 2
            else -> -1
        }
}

class PurchaseInfo(val productId: String, val purchased: Boolean, val countPurchased: Int)

class PurchaseEvent(val purchaseInfo: PurchaseInfo)

/** The product ids are the list given as testDevices. */
class BillingManager(
    private val context: Context,
    private val testDevices: List<String>,
    val licenseKey: String,
) {
    private var listener: BillingListener? = null

    fun setBillingListener(listener: BillingListener) {
        this.listener = listener
        listener.onProductInfoUpdated(testDevices.map { ProductInfo(it, "Product $it", "", "") })
    }

    /** There is no billing service here: the purchase flow never starts, so nothing is bought. */
    fun purchase(activity: Activity, productId: String): Boolean = false

    /** For tests only: reports a successful purchase of productId to the listener. */
    fun completePurchase(productId: String) {
        listener?.onPurchased(PurchaseInfo(productId, true, 1))
    }

    fun destroy() {
        listener = null
    }
}
