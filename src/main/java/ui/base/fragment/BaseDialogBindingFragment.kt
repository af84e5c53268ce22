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
import h1.a_2

open class BaseDialogBindingFragment<VB : a_2>(
    private val onBindView: (LayoutInflater, ViewGroup?, Boolean) -> a_2
) : DialogFragment() {

    /**
     * Valid only while the view exists. getBinding() throws outside that window.
     */
    private var binding: VB? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = onBindView(inflater, container, false) as VB
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to 90% of the screen width (for example, 1080 px gives 972) and to
        // content height. The transparent background lets the layout's own shape show.
        S1()?.window?.let { d ->
            val display = Rect(0,0, Resources.getSystem().displayMetrics.widthPixels,Resources.getSystem().displayMetrics.heightPixels)
            val width = (display.width() * 0.9f).toInt()
            d.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            d.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(w1(), android.R.color.transparent)))
        }
    }

    /**
     * Hooks run in this order. Listeners are set before observers, unlike BaseFragment.
     */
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

    fun getBinding() = binding!!
}
