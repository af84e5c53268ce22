/*
 * Gives all three SeekBar callbacks empty defaults, so a subclass that handles only progress stays
 * short; the nullable SeekBar argument is never read.
 */
package widget

import android.widget.SeekBar

/**
 * A SeekBar listener that does nothing: subclasses override only the callbacks they need.
 */
open class SeekBarChangeAdapter : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
