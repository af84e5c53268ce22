/*
 * Shows donation products in a list, and each row gets an icon chosen by product id and a status
 * icon chosen by purchase state. Tapping a row whose state is -1 asks the injected factory to
 * purchase that product. Any other state shows a thank-you toast instead. The product list comes
 * from the activity-scoped OneUIViewModel and is reversed before it reaches the adapter. A
 * non-negative selected index then shows a toast and refreshes the matching row, mapped back
 * through that reversal.
 */
package com.elrero.oneui.presentation.feature.donate

import adapter.BindingListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import billing.ProductInfo
import com.elrero.autoclicker.R
import com.elrero.core.databinding.RowDonateBinding
import app.databinding.DonateFragmentBinding
import com.elrero.oneui.presentation.base.OneUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.android.showFragmentToast
import app.android.showToast
import javax.inject.Inject
import factory.DefaultViewModelFactory

@AndroidEntryPoint
class DonateFragment :
    HiltDonateFragment<DonateFragmentBinding>(DonateFragmentBinding::inflate) {
    
    @Inject
    lateinit var listener: DefaultViewModelFactory
    
    private val oneUIViewModel: OneUIViewModel by activityViewModels()

    /**
     * The row callbacks read listener and requireContext only when a row is bound or clicked, not
     * when the adapter is created.
     */
    private val adapter by lazy {
        BindingListAdapter<ProductInfo>(
            listOf(RowDonateBinding::inflate),
            { oldItem, newItem ->
                oldItem.productId == newItem.productId
            },
            { binding, item, _ ->
                with(binding as RowDonateBinding) {
                    // product texts
                    title.text = item.title
                    description.text = item.description
                    
                    // product's picture
                    icon.setImageResource(
                        when (item.productId) {
                            "1" -> R.drawable.ic_coffee
                            "2" -> R.drawable.ic_pizza
                            "3" -> R.drawable.ic_luxury_meal
                            "4" -> R.drawable.ic_translation
                            "5" -> R.drawable.ic_big_support
                            else -> R.drawable.ic_donate
                        }
                    )
                    
                    // progress status icon
                    when (item.state) {
                        // State 1 shows the done icon and state 2 the pending icon; every other
                        // state hides the status view.
                        1 -> {
                            status.setImageResource(R.drawable.ic_donate_done)
                            status.visibility = View.VISIBLE
                        }
                        2 -> {
                            status.setImageResource(R.drawable.ic_donate_pending)
                            status.visibility = View.VISIBLE
                        }
                        else -> {
                            status.visibility = View.GONE
                        }
                    }
                    
                    container.setOnClickListener {
                        // check if donated the same product before
                        if (item.state == -1)
                            listener.purchase(item.productId)
                        else
                            requireContext().showToast(R.string.thank_so_much_for_your_donation)
                    }
                }
            },
            { oldItem, newItem ->
                oldItem.state == newItem.state &&
                        oldItem.productId == newItem.productId && oldItem.amount == newItem.amount
            },
        )
    }
    
    override fun setupListeners() {
        super.setupListeners()
        
        oneUIViewModel.selectedIndexData.observe(viewLifecycleOwner) {
            // Negative indices are ignored.
            if (it >= 0) {
                showFragmentToast(R.string.thank_so_much_for_your_donation)
                // The index counts in the view model's order, which the adapter holds reversed;
                // with 5 items, index 0 maps to position 5 - 1 - 0 = 4.
                adapter.updateItem(adapter.itemCount - 1 - it)
            }
        }
        
        oneUIViewModel.productListData.observe(viewLifecycleOwner) {
            // An empty list is not submitted, so the adapter keeps its previous items even though
            // the list is hidden.
            if (it.isNotEmpty()) {
                // submit product list to adapter to be shown
                val newList = it.toMutableList()
                newList.reverse()
                adapter.submitList(newList)
            }
            
            // show the status view when there are no products
            binding.donateStatus.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.donatesList.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
    
    override fun initViews() {
        binding.toolbar.setupToolbar()
        binding.donatesList.adapter = adapter
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged with no parameters each time the fragment is created, including when it is
        // recreated.
        listener.logEvent("DONATE", null)
    }

    companion object
}
