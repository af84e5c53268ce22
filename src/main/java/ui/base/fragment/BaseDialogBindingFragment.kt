/*
 * Builds the dialog's view binding from the constructor's lambda in onCreateView and drops it in
 * onDestroyView. onViewCreated calls the open hooks in a fixed order: initViews, setupListeners,
 * observeViewModel, setupOnBackPressed. A subclass can therefore rely on its views being prepared
 * before listeners and observers attach. onStart then resizes the dialog window.
 */
package ui.base.fragment

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

open class BaseDialogBindingFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : DialogFragment() {

    /**
     * Valid only while the view exists. binding throws outside that window.
     */
    private var viewBinding: VB? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = bindingInflater(inflater, container, false) as VB
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * This runs on every start, so the window size is reapplied each time the dialog becomes
     * visible again.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { d ->
            val display = Rect(0,0, Resources.getSystem().displayMetrics.widthPixels,Resources.getSystem().displayMetrics.heightPixels)
            // Width is 90% of the full screen from system display metrics, so 1,080 px gives 972,
            // while the height wraps its content.
            val width = (display.width() * 0.9f).toInt()
            d.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background leaves only the layout's own drawing visible instead
            // of the default dialog frame.
            d.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        observeViewModel()
        setupOnBackPressed()
    }

    open fun setupOnBackPressed() {}

    open fun initViews() {}

    open fun observeViewModel() {}

    open fun setupListeners() {}

    val binding: VB get() = viewBinding!!
}
