/*
 * Drives the home screen of an auto-clicker. It lists saved scripts from DashboardViewModel's flow
 * in a RecyclerView and wires the static rows to navigation, settings or feedback actions.
 * Creating or running a script is handed to AutoClickerService by broadcast, but only after
 * checking that the accessibility service is enabled; otherwise a dialog offers to open
 * accessibility settings. A popup menu on each row deletes or renames a script through the view
 * model. An emission from the activity-scoped native ad data reveals the content, and the injected
 * listener records screen and click events.
 */
package com.elrero.oneui.presentation.feature.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.android.getAccessibilitySettingsIntent
import app.android.isAccessibilityServiceEnabled
import app.android.openAppSettings
import app.android.sendFeedback
import app.databinding.DashboardFragmentBinding
import app.databinding.RowScriptBinding
import app.dialog.InputDialogFragment
import app.dialog.MessageDialogFragment
import app.model.AutoConfigModel
import adapter.BindingListAdapter
import com.elrero.autoclicker.R
import com.elrero.oneui.presentation.base.OneUIViewModel
import com.elrero.oneui.presentation.worker.service.AutoClickerService
import kotlinx.coroutines.flow.collect
import base.showNativeAd
import factory.DefaultViewModelFactory
import javax.inject.Inject

class DashboardFragment :
    HiltDashboardFragment<DashboardFragmentBinding>(DashboardFragmentBinding::inflate) {

    /**
     * It is read in onCreate right after super.onCreate, so it must already be injected by then or
     * the lateinit access throws.
     */
    @Inject
    lateinit var listener: DefaultViewModelFactory

    val dashboardViewModel: DashboardViewModel by viewModels()
    /**
     * Scoped to the activity, so the ad data, purchase flow and data store are shared with other
     * fragments of that activity rather than recreated per screen.
     */
    private val oneUIViewModel: OneUIViewModel by activityViewModels()

    /**
     * It is lazy because onBind reads rowAdapter.currentList. Rows are matched by name, and
     * content counts as equal when name, action count and repeat mode match, so a change to any
     * other field does not trigger a rebind.
     */
    private val rowAdapter: BindingListAdapter<AutoConfigModel> by lazy {
        BindingListAdapter(
            bindingInflaters = listOf(RowScriptBinding::inflate),
            onSame = { oldItem, newItem -> oldItem.name == newItem.name },
            onBind = { vb,item, i ->

                if (vb is RowScriptBinding) {
                    // Only the last row hides its divider. With three scripts, positions 0 and 1
                    // show it and position 2 hides it.
                    vb.oneUiRowDivider.visibility =
                        if (i != rowAdapter.currentList.size - 1) View.VISIBLE else View.GONE
                    vb.root.setOnClickListener {
                        onRunClick(item, it)
                    }
                    vb.menuAction.setOnClickListener {
                        onMoreClick(item, it)
                    }
                    vb.oneUiRowTitle.text = item.name
                }

            },
            onContent = { oldItem, newItem -> oldItem.name == newItem.name && oldItem.actions.size == newItem.actions.size && oldItem.repeatMode == newItem.repeatMode },
        )
    }

    /**
     * The result callback is empty, so returning from settings changes nothing here. Permission is
     * checked again on the next create or run click. It is registered as a property initializer
     * because launchers must be registered before the fragment is started.
     */
    private val accessibilityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener.trackScreen("HOME",null)
    }

    override fun onDataReady() {
        runRepeatWhenStarted {
            // Each emitted list replaces the adapter contents. An empty list hides the recycler
            // view entirely, leaving only the static rows.
            dashboardViewModel.scripts.collect {
                rowAdapter.submitList(it)
                binding.recyclerView.visibility =
                    if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }

        }
        // This is tied to viewLifecycleOwner so it stops with the view. Any emission, even null,
        // swaps the loading view for the content, but an ad is only shown when one is present.
        oneUIViewModel.nativeAdData.observe(viewLifecycleOwner) { nativeAd ->
            binding.contentLayout.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            nativeAd?.let {
                oneUIViewModel.showNativeAd(
                    requireActivity(),
                    it,
                    binding.nativeAdContainer
                )
            }
        }
    }


    /**
     * Despite its name, this only attaches click handlers to the static rows.
     */
    override fun setupObservers() {
        binding.createContainer.setOnClickListener { onCreateScriptClick(it) }
        binding.versionLayout.setOnClickListener { onOverlayClick(it) }
        binding.problemsLayout.setOnClickListener { onSupportClick(it) }
        binding.appearanceLayout.setOnClickListener { onSettingsClick(it) }
        binding.privacyLayout.setOnClickListener { onFeedbackClick(it) }
        binding.setupConfigLayout.setOnClickListener { onConfigClick(it) }
        binding.instructionsLayout.setOnClickListener { onInstructionsClick(it) }
    }

    override fun onViewReady() {
        binding.appBarExpand.setupAppBar()
        binding.appBarExpand.upgradeButton.setOnClickListener { onUpgradeClick(it) }
        binding.recyclerView.adapter = rowAdapter
    }


    private fun showAccessibilityDialog() {
        MessageDialogFragment.newInstance(
            getString(R.string.accessibility),
            getString(R.string.accessibility_sum_auto_clicker),
            getString(R.string.ok),
            getString(R.string.cancel)
        ) {
            onPermissionResult(it)
        }.show(childFragmentManager, getString(R.string.accessibility))

    }

    /**
     * The event is logged for both answers, while settings are opened only on OK.
     */
    private fun onPermissionResult(ok: Boolean) {
        if (ok)
            accessibilityLauncher.launch(requireContext().getAccessibilitySettingsIntent())

        listener.logEvent(
            if (ok) "ACTIVE_CLICK_OK" else "ACTIVE_CLICK_CANCEL",
            null
        )
    }

    private fun onSupportClick(view: View) = navigate(R.id.supportFragment)

    private fun onSettingsClick(view: View) = navigate(R.id.settingsFragment)

    private fun onFeedbackClick(view: View) = requireContext().sendFeedback()

    private fun onConfigClick(view: View) {
        // The label travels under the key "arg_frag_label" for the config screen to read.
        navigate(R.id.configFragment, bundleOf("arg_frag_label" to getString(R.string.default_config)))
    }

    private fun onInstructionsClick(view: View) =
        navigate(R.id.instructionsFragment)

    /**
     * Two callbacks are passed to runPurchase: the first reads showAdFlag, and the second gets a
     * purchased flag. If it is true, the donate screen opens. If it is false, an upgrade prompt
     * appears whose OK calls setSearchQuery with an empty string. CLICK_PURCHASE is logged each
     * time the second callback runs.
     */
    private fun onUpgradeClick(view: View) = oneUIViewModel.runPurchase(
        { oneUIViewModel.dataStoreManager.showAdFlag.getValue() },
        { purchased ->
            listener.logEvent(
                "CLICK_PURCHASE",
                null
            )
            if (purchased)
                navigate(R.id.donateFragment)
            else
                MessageDialogFragment.newInstance(
                    getString(R.string.upgrade),
                    getString(R.string.premium_sum),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                ) { if (it) listener.setSearchQuery("") }
                    .show(childFragmentManager, getString(R.string.upgrade))
        }
    )


    private fun onCreateScriptClick(view: View) {
        val isGranted = requireContext().isAccessibilityServiceEnabled()

        // The early return means no broadcast is sent and no CREATE_SCRIPT event is logged until
        // permission is enabled. This dialog uses the permission title, but it shares its tag with
        // the run-path dialog.
        if (!isGranted) {
            MessageDialogFragment.newInstance(
                getString(R.string.permission),
                getString(R.string.accessibility_sum_auto_clicker),
                getString(R.string.ok),
                getString(R.string.cancel),
            ) { onPermissionResult(it) }
                .show(childFragmentManager, getString(R.string.accessibility))

            return
        }
        // Creation happens entirely in the service reacting to this broadcast; the list updates
        // only when the view model's flow re-emits.
        requireContext().sendBroadcast(Intent(AutoClickerService.CREATE_ACTION))

        listener.logEvent(
            "CREATE_SCRIPT",
            null
        )
    }

    private fun onOverlayClick(view: View) {
        requireContext().openAppSettings()
    }

    private fun onRunClick(item: AutoConfigModel, view: View) {
        val isGranted = requireContext().isAccessibilityServiceEnabled()

        if (isGranted) {
            // The script is named only by its name in EXTRA_NAME, which matches the name-based
            // identity the adapter uses.
            requireContext().sendBroadcast(
                Intent(AutoClickerService.RUN_ACTION)
                    .putExtra(AutoClickerService.EXTRA_NAME, item.name)
            )
            // This is logged only when the run broadcast was actually sent.
            listener.logEvent(
                "RUN_SCRIPT",
                null
            )
        } else
            showAccessibilityDialog()


    }

    private fun onMoreClick(item: AutoConfigModel, view: View) {
        // The menu is anchored to the row's menu button that was tapped, so it appears beside that
        // row.
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.script_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { onMenuItemClick(item,it) }
        popupMenu.show()
    }

    private fun onMenuItemClick(item: AutoConfigModel, menuItem: MenuItem): Boolean {
        // Ids other than delete and rename do nothing, yet the click is still reported as handled
        // by the true returned below.
        when (menuItem.itemId) {
            R.id.menuDelete -> {
                dashboardViewModel.deleteScript(item)
                listener.logEvent(
                    "DELETE_SCRIPT_HOME",
                    null
                )
            }

            R.id.menuRename -> {
                // The current name pre-fills the input, and an empty entry leaves the script
                // unchanged. RENAME_SCRIPT_HOME is logged when the dialog opens, whatever the user
                // then does.
                InputDialogFragment(
                    getString(R.string.rename),
                    item.name,
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel),
                    false
                ) { info ->
                    if (info.isNotEmpty())
                        dashboardViewModel.renameScript(item, info)
                }.show(childFragmentManager, "AddTextDialogFragment")

                listener.logEvent(
                    "RENAME_SCRIPT_HOME",
                    null
                )
            }
        }
        return true
    }

    companion object
}
