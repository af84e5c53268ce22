package com.elrero.oneui.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One saved script; actionData holds its actions as JSON. */
@Entity(tableName = "auto_configs")
data class AutoConfigEntity(
    val name: String,
    val actionData: String,
    val repeatMode: Int,
    val downTime: Long,
    val numberOfCycles: Int,
    val isAntiDetection: Boolean,
    val showView: Boolean,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
