/*
 * Shows a non-cancelable dialog with a title, an HTML message, a positive button and an optional
 * negative button. newInstance stores the texts in the arguments Bundle, and the view reads them
 * back after inflation. Each button reports its choice to the constructor callback as true or
 * false and then dismisses. In onStart the window is made transparent and sized to 90 percent of
 * the screen width.
 */
package app.dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber
import com.elrero.core.databinding.MessageDialogBinding

/**
 * The callback is a constructor value and is not kept in the arguments, unlike the texts.
 */
class MessageDialogFragment(private val callback: ((positiveBtnToggled: Boolean) -> Unit)? = null) : DialogFragment() {

    private lateinit var binding: MessageDialogBinding

    companion object {
        /**
         * For negTitle, null hides the negative button and an empty string shows it with the
         * system Cancel label.
         */
        fun newInstance(title: String?, msg: String?, posTitle: String, negTitle: String?, callback: ((positiveBtnToggled: Boolean) -> Unit)?): MessageDialogFragment {
            val fragment = MessageDialogFragment(callback)
            val args = Bundle()
            args.putString("title", title)
            args.putString("msg", msg)
            args.putString("pos", posTitle)
            // The negative title is stored under "nav". The key must match the read in
            // onViewCreated, or the negative button stays hidden.
            args.putString("nav", negTitle)

            fragment.arguments = args
            return fragment
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: Exception) {
            Timber.e(e, "show exception")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = this.arguments

        args?.let {
            binding.titleText.text = it.getString("title")
            // The message is parsed as HTML in legacy mode; a null message shows as empty.
            binding.messageText.text = Html.fromHtml(it.getString("msg", ""), Html.FROM_HTML_MODE_LEGACY)
            // A null or empty positive title falls back to the system OK label, so the positive
            // button never shows blank text.
            val pos = it.getString("pos")
            if (pos == null || pos.isEmpty()) {
                binding.btnPositive.text = getString(android.R.string.ok)
            } else {
                binding.btnPositive.text = pos
            }

            // An empty negative title falls back to the system "Cancel" text
            val neg = it.getString("nav")
            if (neg != null) {
                binding.btnNegative.visibility = View.VISIBLE
                if (neg.isEmpty()) {
                    binding.btnNegative.text = getString(android.R.string.cancel)
                } else {
                    binding.btnNegative.text = neg
                }
            } else {
                binding.btnNegative.visibility = View.GONE
            }
        }

        // The listeners are set even when arguments are absent. In that case the buttons keep
        // whatever text the layout gives them.
        binding.btnPositive.setOnClickListener {
            onPositiveClicked(it)
        }
        binding.btnNegative.setOnClickListener {
            onNegativeClicked(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // Back presses and outside touches no longer dismiss the dialog, so it only closes through
        // the buttons, and the callback always fires.
        isCancelable = false
        // Sizing is done here because the dialog window only exists from onStart onward.
        setWidthPercent(90)
    }

    private fun onPositiveClicked(view: View) {
        callback?.invoke(true)
        dismiss()
    }

    private fun onNegativeClicked(view: View) {
        callback?.invoke(false)
        dismiss()
    }

    /**
     * The width is a fraction of the full screen's pixel width, taken from the system resources.
     * For example, a 1080-pixel screen at 90 gives 1080 × 0.9 = 972 pixels.
     */
    fun setWidthPercent(percentage: Int) {
        val metrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)

        val percent = percentage.toFloat() / 100
        val dialogWidth = rect.width() * percent

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is truncated to whole pixels, and the height wraps the content.
        dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
