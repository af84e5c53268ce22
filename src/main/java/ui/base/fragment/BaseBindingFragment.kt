package ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import h1.a_2

open class BaseBindingFragment<VB : a_2>(
    private val onBindView: (LayoutInflater, ViewGroup?, Boolean) -> a_2
) : BaseFragment() {
    /**
     * Set only between onCreateView and onDestroyView. Clearing it lets the destroyed view
     * hierarchy be released.
     */
    private var binding: VB? = null
    private var isActive = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unchecked cast, so onBindView must return an instance of VB.
        binding = onBindView(inflater, container, false) as VB
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    /**
     * Throws outside the onCreateView to onDestroyView window.
     */
    fun getBinding() = binding!!
}
