/*
 * Shows a title-and-message alert with a single OK button. newInstance stores both texts in the
 * arguments Bundle, and onCreateDialog reads them back into an AlertDialog. Once the dialog is on
 * screen, the text of its positive button is recolored from a color resource.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elrero.core.R

class ConfirmDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(title: String?, msg: String?): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("msg", msg)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Adds the fragment through its own transaction. Any exception from the transaction, such as
     * committing after state was saved, is logged at debug level instead of propagating to the
     * caller.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: Exception) {
            Log.d("ConfirmDialog", "show exception", e)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // A missing argument or a null text becomes an empty string, so the builder always gets a
        // non-null title and message.
        val title = arguments?.getString("title") ?: ""
        val msg = arguments?.getString("msg") ?: ""
        builder
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(
                android.R.string.ok
            ) { dialog, id ->
                onPositiveClick(dialog, id)
            }

        val dialog: AlertDialog = builder.create()
        // The positive button is only reachable through getButton once the dialog is shown, so
        // tinting waits for the show listener.
        dialog.setOnShowListener { di ->
            tintPositiveButton(dialog, this, di)
        }

        return dialog
    }

    private fun onPositiveClick(dialog: DialogInterface, id: Int): Unit {}

    private fun tintPositiveButton(dialog: AlertDialog, fragment: ConfirmDialogFragment, di: DialogInterface) {
        val positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveBtn.setTextColor(fragment.resources.getColor(R.color.dialog_positive))
    }

}
