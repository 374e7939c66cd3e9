/*
 * Room database class for the DeviceBean and SearchMoudle tables, written in the shape Room
 * expects. createOpenHelper builds the SQLite helper, whose callbacks create the schema on the
 * first open, drop it when Room rebuilds destructively, and on each open store the handle and
 * start the invalidation tracker. The tracker watches both tables. Each DAO getter lazily builds
 * one DAO per database instance, and that DAO works through this object.
 */
package com.obnerel.commonsurport.roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written in the form Room's annotation processor gives the database class; Room.databaseBuilder
 * finds it by the name AppDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO built under the lock is seen fully built by threads that read this field
  // without the lock.
  private volatile DeviceDao _deviceDao;

  private volatile SearchMoudleDao _searchMoudleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper compares the version 1 given to the delegate and the identity hash passed at
    // the end against an existing file; that hash must equal the one written into
    // room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The columns follow DeviceBean's fields: primitive fields are NOT NULL, booleans are
        // stored as INTEGER, and Double and String fields are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceBean` (`deviceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceName` TEXT, `deviceType` INTEGER NOT NULL, `searchType` INTEGER NOT NULL, `subDevNum` INTEGER NOT NULL, `moduleSn` TEXT, `searchModuleId` TEXT, `searchModuleName` TEXT, `createTime` TEXT, `updateTime` TEXT, `brand` TEXT, `controlPort` INTEGER NOT NULL, `commPort` INTEGER NOT NULL, `electricType` INTEGER NOT NULL, `motorCorrect` INTEGER NOT NULL, `deviceOnOff` INTEGER NOT NULL, `fanGear` INTEGER NOT NULL, `curtainStatus` INTEGER NOT NULL, `socketPower` REAL, `electricQuantity` REAL, `deviceFunction` INTEGER NOT NULL, `acTemperature` INTEGER NOT NULL, `modelType` INTEGER NOT NULL, `temperature` REAL, `humidity` REAL, `tvoc` REAL, `pm2d5` REAL, `co2` REAL, `hcho` REAL, `irid` INTEGER NOT NULL, `studyResult` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchMoudle` (`moudleId` TEXT NOT NULL, `subDevNum` INTEGER NOT NULL, `moduleName` TEXT, `moduleType` INTEGER NOT NULL, `moduleSn` TEXT, `connected` INTEGER NOT NULL, `fwVersion` TEXT, `address` TEXT, `createTime` TEXT, `updateTime` TEXT, PRIMARY KEY(`moudleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c6a4c78510c6cc22e087a3d85962437')");
      }

      // After both tables are dropped, each registered callback is told through
      // onDestructiveMigration.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DeviceBean`");
        db.execSQL("DROP TABLE IF EXISTS `SearchMoudle`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored and the tracker is set up before user callbacks run, so a callback
        // that queries or observes tables finds both ready.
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
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Version 1 has no migrations; the identity hash above is what RoomOpenHelper checks.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c6a4c78510c6cc22e087a3d85962437");
    // Binds the file name and this callback; the factory taken from the builder's config makes the
    // actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty; the table names given must
    // match the ones created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeviceBean", "SearchMoudle");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DeviceBean`");
      _db.execSQL("DELETE FROM `SearchMoudle`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs; VACUUM can't run inside a
      // transaction, so it runs only when no enclosing transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters, so each maps to an empty list.
    _typeConvertersMap.put(DeviceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchMoudleDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // There are no auto-migrations: this method and getAutoMigrations both return empty collections.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public DeviceDao getDeviceDao() {
    // Double-checked locking: the unlocked read serves the common case, and the locked re-check
    // keeps two threads from each building a DeviceDao_Impl.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public SearchMoudleDao getSearchMoudleDao() {
    // Same double-checked pattern as getDeviceDao.
    if (_searchMoudleDao != null) {
      return _searchMoudleDao;
    } else {
      synchronized(this) {
        if(_searchMoudleDao == null) {
          _searchMoudleDao = new SearchMoudleDao_Impl(this);
        }
        return _searchMoudleDao;
      }
    }
  }
}
