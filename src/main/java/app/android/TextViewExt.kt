/*
 * View helpers: dp-to-pixel conversion, margin setting, and turning given substrings of a
 * TextView's text into clickable, underlined links.
 */
package app.android

import android.content.res.Resources
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Uses the system display density, and toInt truncates the result. For example, 3 dp at density
 * 2.625 gives 7.875, which becomes 7.
 */
fun dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
}

fun TextView.setClickableLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    // Links must be passed in text order, because each search starts one past the previous match.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Clear the selection highlight left by the click
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = true
            }
        }
        // Example: with the text "Terms and Privacy" and the links Terms and then Privacy, the
        // spans are 0..5 and 10..17.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // LinkMovementMethod routes touches to the ClickableSpans; without it the links are drawn but
    // don't respond.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // The cast throws unless the params support margins. Reassigning the params requests a new
    // layout.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    this.layoutParams = params
}
