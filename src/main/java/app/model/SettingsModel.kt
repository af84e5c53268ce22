/*
 * Immutable settings snapshot for kotlinx.serialization; no field has a default, so decoding needs
 * every field present.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName keeps the encoded type name separate from this class's package.
 */
@Serializable
@SerialName("com.elrero.oneui.domain.model.SettingsModel")
data class SettingsModel(


    // Setting
    val durationClick: Int,
    val durationSwipe: Int,
    val delayTime: Int,

    val repeatMode: Int,
    val downTime: Long,
    val numberOfCycles: Int,

    val pointSize: Int,
    val menuSize: Int,
    val isAntiDetection: Boolean,
    val showView: Boolean,
)
