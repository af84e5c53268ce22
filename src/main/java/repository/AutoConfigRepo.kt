/*
 * Converts scripts between AutoConfigModel and the stored AutoConfigEntity, whose actionData holds
 * the action list as a JSON array string. allScripts follows the DAO's Flow and maps each list it
 * emits, so it updates whenever the table changes. The other methods call the blocking DAO
 * directly and need a background thread.
 */
package repository

import app.model.AutoActionModel
import app.model.AutoConfigModel
import com.elrero.oneui.domain.entity.AutoConfigEntity
import dao.AutoConfigDao
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/** Scripts over the DAO: AutoConfigModel in, AutoConfigEntity (actions as JSON) stored. */
class AutoConfigRepo(private val dao: AutoConfigDao) {

    fun allScripts() = dao.getAll().map { list -> list.map { it.toModel() } }

    fun getByName(name: String): AutoConfigModel? = dao.getByName(name)?.toModel()

    /** Inserts a new script (id -1) or updates the stored one; returns its id. */
    fun save(config: AutoConfigModel): Long {
        val entity = config.toEntity()
        // Any negative id means a new script: id -1 is sent as 0 and stored as NULL so the
        // database assigns an id, and that new id is returned; id 7 updates row 7.
        if (config.id < 0) return dao.insert(entity.copy(id = 0))
        dao.update(entity)
        // The update reports no row count, so an id with no matching row is still returned
        // unchanged.
        return config.id
    }

    fun rename(name: String, id: Long) = dao.rename(name, id)

    fun delete(id: Long) = dao.delete(id)

    /**
     * The argument order matches the entity's constructor, and id passes through unchanged, so
     * save decides how a new script is stored.
     */
    private fun AutoConfigModel.toEntity() = AutoConfigEntity(
        name, actionsToJson(actions), repeatMode, downTime, numberOfCycles, isAntiDetection, showView, id
    )

    private fun AutoConfigEntity.toModel() = AutoConfigModel(
        id, name, actionsFromJson(actionData), repeatMode, downTime, numberOfCycles, isAntiDetection, showView
    )

    /**
     * Each point becomes a two-element array, so (120, 340) is written as [120,340].
     */
    private fun actionsToJson(actions: List<AutoActionModel>) = JSONArray(actions.map { action ->
        JSONObject()
            .put("order", action.order)
            .put("points", JSONArray(action.points.map { JSONArray(listOf(it.first, it.second)) }))
            .put("repeat", action.repeat)
            .put("durationTime", action.durationTime)
            .put("delayTime", action.delayTime)
            .put("antiDetection", action.antiDetection)
            .put("showView", action.showView)
    }).toString()

    /**
     * Reads back only the shape that actionsToJson writes; a missing key or a wrong type throws
     * JSONException out of the read.
     */
    private fun actionsFromJson(json: String): MutableList<AutoActionModel> {
        val array = JSONArray(json)
        return MutableList(array.length()) { i ->
            val item = array.getJSONObject(i)
            val points = item.getJSONArray("points")
            AutoActionModel(
                order = item.getInt("order"),
                points = MutableList(points.length()) { p ->
                    val point = points.getJSONArray(p)
                    Pair(point.getInt(0), point.getInt(1))
                },
                repeat = item.getInt("repeat"),
                durationTime = item.getLong("durationTime"),
                delayTime = item.getLong("delayTime"),
                antiDetection = item.getBoolean("antiDetection"),
                showView = item.getBoolean("showView"),
            )
        }
    }
}
