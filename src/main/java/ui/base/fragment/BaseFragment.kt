package ui.base.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

open class BaseFragment : Fragment() {

    /**
     * Looked up again on each access, so it is only usable while this fragment is attached.
     */
    val navController get() = NavHostFragment.findNavController(this)

    /**
     * When a target is given, it is applied to navController before navigating to id.
     */
    fun navigate(id: Int, bundle: Bundle? = null, startDestinationId: Int? = null) {
        startDestinationId?.let { target ->
            navController.graph.setStartDestination(target)
        }
        navController.navigate(id, bundle)
    }

    /**
     * Override [initViews] for view initialization.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are initialised before observers and listeners are attached, so those can rely on
        // initialised views.
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupObservers()
        setupListeners()
    }

    /**
     * Override [setupListeners] to set View listeners.
     */
    open fun setupListeners() {}

    /**
     * Override [setupObservers] to set observers.
     */
    open fun setupObservers() {}

    /**
     * Override [initViews] for view initialization.
     */
    open fun initViews() {}

    /**
     * This method is access to the lifecycleScope to start a coroutine when a lifecycle is in
     * STARTED state
     */
    fun runRepeatWhenStarted(action: suspend () -> Unit) {
        // Tied to the view lifecycle, so action is cancelled when the view drops below STARTED and
        // restarted on return. This must be called after the view is created.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                action()
            }
        }
    }

    fun Toolbar.setupToolbar(isDialog: Boolean = false) {
        setupWithNavController(navController)
    }
}
