/*
 * A vertical LinearLayout that reads its title from the OneUIRow styleable and shows it in a
 * TextView it adds to itself.
 */
package com.elrero.core.presentation.base.view.row

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.elrero.autoclicker.R

/**
 * A settings row: its title comes from the layout's app:title.
 */
class OneUIRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // The text is read before recycle, because a recycled TypedArray must not be used again.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.OneUIRow)
        // Without the attribute this gives null, and the TextView is left empty.
        val title = attributes.getText(R.styleable.OneUIRow_title)
        attributes.recycle()
        addView(TextView(context).apply {
            text = title
            setTextAppearance(R.style.TextAppearance_MaterialComponents_Subtitle1)
        })
    }
}
