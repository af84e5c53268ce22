/*
 * Shows a fixed layout resource as a dialog whose window background is transparent, so only the
 * inflated layout is drawn.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrero.core.R

class LayoutDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): LayoutDialogFragment {
            return LayoutDialogFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists. This clears the default window
        // background.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The two-argument inflate attaches the view to container whenever container is non-null.
        return inflater.inflate(R.layout.layout_dialog, container)
    }

}
