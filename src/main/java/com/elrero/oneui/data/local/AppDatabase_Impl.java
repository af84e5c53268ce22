/*
 * Room database implementation for the single table auto_configs. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and checks that table at schema version 1 and passes
 * create, open and destructive-migration events on to the registered callbacks, while the SQLite
 * helper itself comes from the configured factory. onOpen stores the opened database and starts
 * the invalidation tracker, which watches auto_configs. getAutoConfigDao builds one DAO on first
 * use and hands it this database, and clearAllTables empties the table in a transaction before
 * compacting the file.
 */
package com.elrero.oneui.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AutoConfigDao;
import dao.AutoConfigDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked read in getAutoConfigDao sees a fully constructed DAO published by
   * another thread.
   */
  private volatile AutoConfigDao _autoConfigDao;

  @Override
  public AutoConfigDao getAutoConfigDao() {
    // The lock and the second null check make racing threads share one AutoConfigDao_Impl.
    if (_autoConfigDao != null) {
      return _autoConfigDao;
    } else {
      synchronized(this) {
        if(_autoConfigDao == null) {
          _autoConfigDao = new AutoConfigDao_Impl(this);
        }
        return _autoConfigDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so change tracking covers just auto_configs.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "auto_configs");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is schema version 1. The first hash string after it must equal the
    // one written to room_master_table, and RoomOpenHelper compares the two when it opens an
    // existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `auto_configs` (`name` TEXT NOT NULL, `actionData` TEXT NOT NULL, `repeatMode` INTEGER NOT NULL, `downTime` INTEGER NOT NULL, `numberOfCycles` INTEGER NOT NULL, `isAntiDetection` INTEGER NOT NULL, `showView` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row holding the identity hash for later
        // opens to compare.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1481e4c6f7e05c631b511b39d55595ef')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `auto_configs`");
        // Callbacks are told after the drop so they can react to the destructive migration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set first because the tracker setup and the callbacks may use the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape: every column is NOT NULL with no default, and id is the only primary-key
        // column, at position 1.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(8);
        _columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columns.put("actionData", new TableInfo.Column("actionData", "TEXT", true, 0, null, 1));
        _columns.put("repeatMode", new TableInfo.Column("repeatMode", "INTEGER", true, 0, null, 1));
        _columns.put("downTime", new TableInfo.Column("downTime", "INTEGER", true, 0, null, 1));
        _columns.put("numberOfCycles", new TableInfo.Column("numberOfCycles", "INTEGER", true, 0, null, 1));
        _columns.put("isAntiDetection", new TableInfo.Column("isAntiDetection", "INTEGER", true, 0, null, 1));
        _columns.put("showView", new TableInfo.Column("showView", "INTEGER", true, 0, null, 1));
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("auto_configs", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(db, "auto_configs");
        // A mismatch returns both descriptions, and RoomOpenHelper then fails the open instead of
        // using a table of the wrong shape.
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "auto_configs(com.elrero.oneui.domain.entity.AutoConfigEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1481e4c6f7e05c631b511b39d55595ef", "ab7eb0808ae199e11ff8e0c1b595f195");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list and the required spec set are both empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's own transaction methods are used so the invalidation tracker hears of the
      // delete when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `auto_configs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This is in finally so it runs even after a failed delete: a full WAL checkpoint, then
      // VACUUM to shrink the file, skipped while an outer transaction is open because VACUUM
      // cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs so Room can check that each one was supplied.
    _typeConvertersMap.put(AutoConfigDao.class, AutoConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
