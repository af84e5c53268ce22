/*
 * Room contract for the auto_configs table: getAll streams the whole table as a Flow, and the
 * other calls block until they finish.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.elrero.oneui.domain.entity.AutoConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AutoConfigDao {
    @Query("SELECT * FROM auto_configs")
    fun getAll(): Flow<List<AutoConfigEntity>>

    /**
     * With LIMIT 1, duplicate names bring back one row, and no match gives null.
     */
    @Query("SELECT * FROM auto_configs WHERE name = ? LIMIT 1")
    fun getByName(name: String): AutoConfigEntity?

    @Insert
    fun insert(entity: AutoConfigEntity): Long

    @Update
    fun update(entity: AutoConfigEntity)

    @Query("UPDATE auto_configs SET name = ? WHERE id = ?")
    fun rename(name: String, id: Long)

    @Query("DELETE FROM auto_configs WHERE id = ?")
    fun delete(id: Long)
}
