/*
 * Builds the SQLite helper for AppDatabase at schema version 1, whose only table is
 * DownloadedDesign. RoomOpenHelper drives the delegate: createAllTables for a new file,
 * onValidateSchema to check an existing file against the expected columns, and onOpen to store the
 * connection and start invalidation tracking. Registered callbacks are told at each of these
 * steps. roomDao builds the DAO lazily, and clearAllTables empties the table.
 */
package com.sellevan.smartmansuit.suitphotoeditor.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, in the form Room's generator writes; Room finds it by the
 * _Impl name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the unsynchronized first read in roomDao sees a fully built RoomDao_Impl
  // published by another thread.
  private volatile RoomDao _roomDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version 1 given here is compared with the version stored in the file to decide whether
    // to create, migrate or simply open it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // SQLite assigns designId through AUTOINCREMENT; designCategory and designImage may be
        // null, and onValidateSchema expects exactly that nullability.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedDesign` (`designId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `designCategory` TEXT, `designImage` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with this id. It holds the identity hash that is
        // also passed to RoomOpenHelper, which compares the stored value with it on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1b2a6e0c3f4e8a9b7d6c5e4f3a2b1c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Called when Room falls back to a destructive migration; callbacks hear of it only after
        // the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `DownloadedDesign`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsDownloadedDesign = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, notNull and primary-key position: designId is NOT NULL
        // and first in the key, while the text columns are nullable and outside it (position 0).
        _columnsDownloadedDesign.put("designId", new TableInfo.Column("designId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedDesign.put("designCategory", new TableInfo.Column("designCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedDesign.put("designImage", new TableInfo.Column("designImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedDesign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedDesign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedDesign = new TableInfo("DownloadedDesign", _columnsDownloadedDesign, _foreignKeysDownloadedDesign, _indicesDownloadedDesign);
        final TableInfo _existingDownloadedDesign = TableInfo.read(db, "DownloadedDesign");
        // TableInfo equality compares columns, foreign keys and indices. A changed type or
        // nullability, an extra column or index, or a missing table (read then gives no columns)
        // fails validation.
        if (!_infoDownloadedDesign.equals(_existingDownloadedDesign)) {
          // Room treats a false result as a failed open and raises an error carrying this
          // expected-versus-found text.
          return new RoomOpenHelper.ValidationResult(false, "DownloadedDesign(com.sellevan.smartmansuit.suitphotoeditor.room.DownloadedDesign).\n"
                  + " Expected:\n" + _infoDownloadedDesign + "\n"
                  + " Found:\n" + _existingDownloadedDesign);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1b2a6e0c3f4e8a9b7d6c5e4f3a2b1c", "0f9e8d7c6b5a49382716a5b4c3d2e1f0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only DownloadedDesign is watched, with no shadow tables or views to map, so writes to it are
    // what notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadedDesign");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, the checkpoint and VACUUM below block on
    // disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DownloadedDesign`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the write-ahead log into the main file so that VACUUM can shrink it.
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RoomDao_Impl reports which type converters it needs, so Room can check that each was
    // supplied when the database was built.
    _typeConvertersMap.put(RoomDao.class, RoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this schema declares no auto migrations and so needs no specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RoomDao roomDao() {
    // Double-checked locking: the common path returns without taking the lock, and the re-check
    // inside synchronized ensures only one RoomDao_Impl is created per database.
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        return _roomDao;
      }
    }
  }
}
