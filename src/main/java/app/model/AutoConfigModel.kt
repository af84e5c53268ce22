/*
 * Mutable named configuration that groups a list of actions with repeat and cycle settings.
 */
package app.model

/**
 * An id of -1 is the default, so a new instance starts with that id.
 */
data class AutoConfigModel(
    var id: Long = -1,
    var name: String = "",

    var actions: MutableList<AutoActionModel> = mutableListOf(),

    var repeatMode: Int = 0,
    var downTime: Long = 300,
    var numberOfCycles: Int = 1,

    var isAntiDetection: Boolean = true,
    var showView: Boolean = true,

    )
