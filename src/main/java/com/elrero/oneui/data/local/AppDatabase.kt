/*
 * Room database with one entity, AutoConfigEntity, at schema version 1; getAutoConfigDao gives its
 * DAO.
 */
package com.elrero.oneui.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.elrero.oneui.domain.entity.AutoConfigEntity
import dao.AutoConfigDao

@Database(entities = [AutoConfigEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getAutoConfigDao(): AutoConfigDao
}
