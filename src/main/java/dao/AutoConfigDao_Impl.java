/*
 * Runs the auto_configs queries through Room. Writes go through compiled statements inside a
 * transaction, and reads map cursor rows to AutoConfigEntity by column name. Insert and update
 * share bindColumns, so both send the eight columns in the same order, and update binds the row's
 * id a ninth time for its WHERE clause. getAll gives a Flow that Room queries again whenever the
 * table changes, while the other methods block the calling thread.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrero.oneui.domain.entity.AutoConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of AutoConfigDao over the auto_configs table; every value is bound as a
 * statement parameter.
 */
public final class AutoConfigDao_Impl implements AutoConfigDao {
  private final RoomDatabase __db;

  /**
   * Both adapters compile their SQL once from createQuery and bind it again on each call.
   */
  private final EntityInsertionAdapter<AutoConfigEntity> __insertionAdapterOfAutoConfigEntity;

  private final EntityDeletionOrUpdateAdapter<AutoConfigEntity> __updateAdapterOfAutoConfigEntity;

  /**
   * Each of rename and delete has one reusable statement: acquire hands it out, and release must
   * give it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfRename;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AutoConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAutoConfigEntity = new EntityInsertionAdapter<AutoConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL and leaves the id to the database, which is how
        // AutoConfigRepo.save stores a new script; with OR ABORT a clash throws and the
        // transaction rolls back.
        return "INSERT OR ABORT INTO `auto_configs` (`name`,`actionData`,`repeatMode`,`downTime`,`numberOfCycles`,`isAntiDetection`,`showView`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AutoConfigEntity entity) {
        bindColumns(statement, entity);
      }
    };
    this.__updateAdapterOfAutoConfigEntity = new EntityDeletionOrUpdateAdapter<AutoConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `auto_configs` SET `name` = ?,`actionData` = ?,`repeatMode` = ?,`downTime` = ?,`numberOfCycles` = ?,`isAntiDetection` = ?,`showView` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AutoConfigEntity entity) {
        bindColumns(statement, entity);
        // Placeholders 1 to 8 set the columns, id included, and 9 picks the row, so an entity with
        // id 7 rewrites row 7; when no row matches, nothing changes.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfRename = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE auto_configs SET name = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM auto_configs WHERE id = ?";
      }
    };
  }

  /** Binds the eight columns in table order, 1 to 8. */
  private static void bindColumns(final SupportSQLiteStatement statement,
      final AutoConfigEntity entity) {
    statement.bindString(1, entity.getName());
    statement.bindString(2, entity.getActionData());
    statement.bindLong(3, entity.getRepeatMode());
    statement.bindLong(4, entity.getDownTime());
    statement.bindLong(5, entity.getNumberOfCycles());
    // Booleans are stored as 1 or 0, and readEntity reads any nonzero value as true.
    statement.bindLong(6, entity.isAntiDetection() ? 1 : 0);
    statement.bindLong(7, entity.getShowView() ? 1 : 0);
    // In an insert this is the value nullif checks; in an update it sets id to the value it
    // already has.
    statement.bindLong(8, entity.getId());
  }

  @Override
  public long insert(final AutoConfigEntity entity) {
    // Throws if this blocking call runs inside a suspending transaction; Room also rejects it on
    // the main thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAutoConfigEntity.insertAndReturnId(entity);
      // Without this mark, endTransaction rolls back, so an insert that throws leaves the table
      // unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AutoConfigEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAutoConfigEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void rename(final String name, final long id) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens, and the outer finally gives the statement
    // back even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRename.acquire();
    _stmt.bindString(1, name);
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRename.release(_stmt);
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flow<List<AutoConfigEntity>> getAll() {
    final String _sql = "SELECT * FROM auto_configs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again on every invalidation of auto_configs and fills a fresh list each
    // time; an empty table emits an empty list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"auto_configs"}, new Callable<List<AutoConfigEntity>>() {
      @Override
      @NonNull
      public List<AutoConfigEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AutoConfigEntity> _result = new ArrayList<AutoConfigEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun shares this query object, so it is released only when the callable itself is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public AutoConfigEntity getByName(final String name) {
    final String _sql = "SELECT * FROM auto_configs WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read, which matches LIMIT 1; no row gives null.
      return _cursor.moveToFirst() ? readEntity(_cursor) : null;
    } finally {
      _cursor.close();
      // Both are closed in finally, so neither leaks if readEntity throws.
      _statement.release();
    }
  }

  private static AutoConfigEntity readEntity(final Cursor _cursor) {
    // Indexes are looked up by name, so the column order in the table does not matter; a missing
    // column throws IllegalArgumentException.
    return new AutoConfigEntity(
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "actionData")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "downTime")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCycles")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isAntiDetection")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "showView")) != 0,
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column is a plain string, integer or long.
    return Collections.emptyList();
  }
}
