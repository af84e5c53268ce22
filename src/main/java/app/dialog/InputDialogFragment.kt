/*
 * Shows a text-entry dialog with a title, an editable message field and optional OK and Cancel
 * buttons. The texts and the result callback come in as constructor values, not arguments. When
 * either button is pressed, the callback is invoked with a string and then the dialog is
 * dismissed. The OK button is enabled only while the field holds non-blank text.
 */
package app.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import timber.log.Timber
import com.elrero.core.databinding.AddTextDialogFragmentBinding
import ui.base.fragment.BaseDialogBindingFragment

class InputDialogFragment(
    private val title: String? = null,
    private val message: String? = null,
    private val positiveText: String? = null,
    private val negativeText: String? = null,
    private val hintMode: Boolean = false,
    private val callback: ((String) -> Unit)? = null) :

    BaseDialogBindingFragment<AddTextDialogFragmentBinding>(AddTextDialogFragmentBinding::inflate) {

    companion object {}

    /**
     * Exceptions from adding the fragment are logged through Timber rather than thrown, so a
     * failed show leaves no dialog and no callback.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: Exception) {
            Timber.e(e, "show exception")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The texts and the callback are not saved, so a dialog restored by the system closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogTitle.text = title

        // In hint mode the message is only shown as a placeholder
        if (this.hintMode) {
            binding.dialogMessage.hint = message
        } else {
            binding.dialogMessage.setText(message)
        }

        // Only null hides a button. An empty string still shows it, with a blank label.
        if (positiveText != null) {
            binding.btnOk.text = positiveText
        } else {
            binding.btnOk.visibility = View.GONE
        }
        if (negativeText != null) {
            binding.btnCancel.text = negativeText
        } else {
            binding.btnCancel.visibility = View.GONE
        }

        // The watcher is attached after the initial text is set, so the enabled state of OK stays
        // as the layout defines it until the first edit.
        binding.dialogMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty. For example, "  " trims to "" and
                // disables OK, while " a " enables it.
                binding.btnOk.isEnabled = s != null && s.toString().trim().isNotEmpty()
            }
        })

        binding.btnOk.setOnClickListener {
            onOkClicked(it)
        }

        binding.btnCancel.setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun onOkClicked(view: View) {
        // Sends the trimmed text, so " a " is delivered as "a". A null text is delivered as "".
        this.callback?.invoke(binding.dialogMessage.text?.toString()?.trim().orEmpty())
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        // Cancel passes an empty string, the same value OK would send for blank text, so the
        // callback gets no separate cancel signal.
        this.callback?.invoke("")
        dismiss()
    }

}
