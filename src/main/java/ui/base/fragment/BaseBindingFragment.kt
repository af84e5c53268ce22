/*
 * Inflates a view binding through the constructor's lambda in onCreateView and clears it in
 * onDestroyView. binding is therefore usable only between those two calls and throws outside them.
 */
package ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

open class BaseBindingFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BaseFragment() {
    private var viewBinding: VB? = null
    private var isActive = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unchecked cast, so bindingInflater must return an instance of VB.
        viewBinding = bindingInflater(inflater, container, false) as VB
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance itself survives, for example on the back stack.
        viewBinding = null
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    val binding: VB get() = viewBinding!!
}
