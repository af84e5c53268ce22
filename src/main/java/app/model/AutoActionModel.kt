/*
 * Mutable holder for one action: integer point pairs, repeat count, timing values and flags.
 */
package app.model

data class AutoActionModel(
    var order: Int = 0,
    var points: MutableList<Pair<Int, Int>> = mutableListOf(),

    var repeat: Int = 1,
    var durationTime: Long = 0L,
    var delayTime: Long = 0L,

    var antiDetection: Boolean = true,
    var showView: Boolean = true,

    )
