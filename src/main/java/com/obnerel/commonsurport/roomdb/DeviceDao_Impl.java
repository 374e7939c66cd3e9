/*
 * Stores and loads DeviceBean rows in the DeviceBean table of a Room database. Each of 31 columns
 * maps to a bean field of the same name. The constructor builds the write adapters and shared
 * delete statements once. Each write method then runs its statement inside a transaction that
 * commits only if nothing throws. Reads bind their arguments to a pooled query, walk the cursor
 * and copy every column into a new bean, returning a list or, for the limit-1 lookups, one bean or
 * null. Booleans are stored as 1/0 and nullable Double fields as SQL NULL, so the bind code and
 * the read code must stay in step.
 */
package com.obnerel.commonsurport.roomdb;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DeviceDao against the database handed to the constructor. The unchecked warnings are
 * suppressed for the whole class, so any new generic cast added here raises no warning.
 */
@SuppressWarnings("unchecked")
public final class DeviceDao_Impl implements DeviceDao {
  /**
   * The database that every adapter, statement and query in this class runs against; it also
   * supplies the transaction calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement; the three insert methods share it for one
   * bean, an array or a list.
   */
  private final EntityInsertionAdapter<DeviceBean> __insertionAdapterOfDeviceBean;

  /**
   * Deletes a row by the bean's deviceId alone; every other field of the passed bean is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceBean> __deletionAdapterOfDeviceBean;

  /**
   * Rewrites all 31 columns of the row whose deviceId equals the bean's deviceId, and reports how
   * many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceBean> __updateAdapterOfDeviceBean;

  /**
   * One compiled DELETE keyed on subDevNum and controlPort, reused across calls through acquire
   * and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceBean;

  /**
   * One compiled DELETE with no WHERE clause, which empties the table each time it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDeviceBean;

  /**
   * Creates each adapter and shared statement exactly once, so later calls only bind values and
   * execute. The SQL text is not compiled here; each createQuery runs when its statement is first
   * needed.
   */
  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's createQuery and bind must agree, placeholder by placeholder. Adding a
    // column means adding it to the column list, the VALUES list and bind, in the same position in
    // all three.
    this.__insertionAdapterOfDeviceBean = new EntityInsertionAdapter<DeviceBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a deviceId of 0 into NULL, so a bean whose id was never set inserts
        // NULL rather than 0. A non-zero id such as 7 is passed through as 7. With OR REPLACE, a
        // row that conflicts on a unique key is deleted first and the new row is inserted.
        return "INSERT OR REPLACE INTO `DeviceBean` (`deviceId`,`deviceName`,`deviceType`,`searchType`,`subDevNum`,`moduleSn`,`searchModuleId`,`searchModuleName`,`createTime`,`updateTime`,`brand`,`controlPort`,`commPort`,`electricType`,`motorCorrect`,`deviceOnOff`,`fanGear`,`curtainStatus`,`socketPower`,`electricQuantity`,`deviceFunction`,`acTemperature`,`modelType`,`temperature`,`humidity`,`tvoc`,`pm2d5`,`co2`,`hcho`,`irid`,`studyResult`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 31 in the order of the column list above. Index 1 feeds nullif, so
      // deviceId is bound as a plain long, and the SQL decides whether it becomes NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        stmt.bindLong(1, value.deviceId);
        // String fields may be null, and binding NULL stores SQL NULL. Skipping the bind would
        // leave a value from an earlier bean in that slot of the reused statement.
        if (value.deviceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceName);
        }
        // Primitive int fields cannot be null, so they are bound directly with no check. The same
        // applies to indexes 3–5, 12–14, 17–18, 21–23 and 30.
        stmt.bindLong(3, value.deviceType);
        stmt.bindLong(4, value.searchType);
        stmt.bindLong(5, value.subDevNum);
        if (value.moduleSn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.moduleSn);
        }
        if (value.searchModuleId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.searchModuleId);
        }
        if (value.searchModuleName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.searchModuleName);
        }
        if (value.createTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.createTime);
        }
        if (value.updateTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.updateTime);
        }
        if (value.brand == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.brand);
        }
        stmt.bindLong(12, value.controlPort);
        stmt.bindLong(13, value.commPort);
        stmt.bindLong(14, value.electricType);
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.motorCorrect ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.deviceOnOff ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.fanGear);
        stmt.bindLong(18, value.curtainStatus);
        // Boxed Double fields keep null apart from 0.0. A null is stored as SQL NULL, and a value
        // such as 23.5 is bound as a double. The readers check isNull before calling getDouble, so
        // the round trip keeps null.
        if (value.socketPower == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.socketPower);
        }
        if (value.electricQuantity == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.electricQuantity);
        }
        stmt.bindLong(21, value.deviceFunction);
        stmt.bindLong(22, value.acTemperature);
        stmt.bindLong(23, value.modelType);
        if (value.temperature == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.temperature);
        }
        if (value.humidity == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.humidity);
        }
        if (value.tvoc == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.tvoc);
        }
        if (value.pm2d5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.pm2d5);
        }
        if (value.co2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.co2);
        }
        if (value.hcho == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.hcho);
        }
        // irid is a primitive int, so a bean that never set it stores 0 here and not NULL.
        stmt.bindLong(30, value.irid);
        if (value.studyResult == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.studyResult);
        }
      }
    };
    // Only the key is bound, so deleting with a bean whose other fields are stale still removes
    // the row that has the same deviceId.
    this.__deletionAdapterOfDeviceBean = new EntityDeletionOrUpdateAdapter<DeviceBean>(__db) {
      @Override
      public String createQuery() {
        // A deviceId that matches no row deletes nothing; handle then returns 0 without an error.
        return "DELETE FROM `DeviceBean` WHERE `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        // deviceId is bound as-is here, with no nullif, so a bean whose id is 0 only matches a row
        // whose deviceId is exactly 0.
        stmt.bindLong(1, value.deviceId);
      }
    };
    // The update adapter binds the same 31 values as insert, plus a 32nd for the WHERE clause.
    this.__updateAdapterOfDeviceBean = new EntityDeletionOrUpdateAdapter<DeviceBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on some other
        // row, SQLite deletes that other row and then applies the update. The SET list must keep
        // the same column order as bind.
        return "UPDATE OR REPLACE `DeviceBean` SET `deviceId` = ?,`deviceName` = ?,`deviceType` = ?,`searchType` = ?,`subDevNum` = ?,`moduleSn` = ?,`searchModuleId` = ?,`searchModuleName` = ?,`createTime` = ?,`updateTime` = ?,`brand` = ?,`controlPort` = ?,`commPort` = ?,`electricType` = ?,`motorCorrect` = ?,`deviceOnOff` = ?,`fanGear` = ?,`curtainStatus` = ?,`socketPower` = ?,`electricQuantity` = ?,`deviceFunction` = ?,`acTemperature` = ?,`modelType` = ?,`temperature` = ?,`humidity` = ?,`tvoc` = ?,`pm2d5` = ?,`co2` = ?,`hcho` = ?,`irid` = ?,`studyResult` = ? WHERE `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        // Unlike the insert, deviceId is not passed through nullif here, so an id of 0 is written
        // as 0.
        stmt.bindLong(1, value.deviceId);
        if (value.deviceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceName);
        }
        stmt.bindLong(3, value.deviceType);
        stmt.bindLong(4, value.searchType);
        stmt.bindLong(5, value.subDevNum);
        if (value.moduleSn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.moduleSn);
        }
        if (value.searchModuleId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.searchModuleId);
        }
        if (value.searchModuleName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.searchModuleName);
        }
        if (value.createTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.createTime);
        }
        if (value.updateTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.updateTime);
        }
        if (value.brand == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.brand);
        }
        stmt.bindLong(12, value.controlPort);
        stmt.bindLong(13, value.commPort);
        stmt.bindLong(14, value.electricType);
        // Same 1/0 encoding as the insert path; the two bind methods must encode booleans the same
        // way or reads would disagree.
        final int _tmp;
        _tmp = value.motorCorrect ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.deviceOnOff ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.fanGear);
        stmt.bindLong(18, value.curtainStatus);
        // A null Double clears the stored value to NULL on update rather than leaving the old
        // number in place.
        if (value.socketPower == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.socketPower);
        }
        if (value.electricQuantity == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.electricQuantity);
        }
        stmt.bindLong(21, value.deviceFunction);
        stmt.bindLong(22, value.acTemperature);
        stmt.bindLong(23, value.modelType);
        if (value.temperature == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.temperature);
        }
        if (value.humidity == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.humidity);
        }
        if (value.tvoc == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.tvoc);
        }
        if (value.pm2d5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.pm2d5);
        }
        if (value.co2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.co2);
        }
        if (value.hcho == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.hcho);
        }
        stmt.bindLong(30, value.irid);
        if (value.studyResult == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.studyResult);
        }
        // The 32nd placeholder is the WHERE key. Since SET deviceId writes the same value back, a
        // row's id never changes through this path. For example, a bean with deviceId 5 updates
        // only the row with id 5.
        stmt.bindLong(32, value.deviceId);
      }
    };
    // Binding happens per call in deleteDeviceBean(String, String). Both placeholders must be
    // bound every time, because the statement object is reused between calls.
    this.__preparedStmtOfDeleteDeviceBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row matching both keys, not just the first one.
        final String _query = "DELETE  FROM  DeviceBean WHERE subDevNum = ? and controlPort = ?";
        return _query;
      }
    };
    // Used by deleteAllDeviceBean; it takes no arguments, so acquire returns a statement that is
    // ready to run.
    this.__preparedStmtOfDeleteAllDeviceBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM  DeviceBean";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a single bean inside its own transaction.
   */
  @Override
  public void insertOneDeviceBean(final DeviceBean device) {
    // Blocks this synchronous call from running inside one of Room's suspending transactions,
    // where it would not share that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes; if it throws, setTransactionSuccessful is skipped and the
      // insert is rolled back.
      __insertionAdapterOfDeviceBean.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction. It commits only when
      // setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  /**
   * All beans in the array are written in one transaction. If any one fails, none of them stay. An
   * empty array runs no statement and commits nothing.
   */
  @Override
  public void insertMultiDeviceBean(final DeviceBean... devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for every element, binding each bean in turn. A
      // later bean with the same deviceId replaces an earlier one from the same call.
      __insertionAdapterOfDeviceBean.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as insertMultiDeviceBean but takes a List. For example, a list of three new beans with
   * deviceId 0 gives three inserts, each with deviceId bound as NULL.
   */
  @Override
  public void insertDeviceBeanList(final List<DeviceBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or rolls back as one unit, because the loop runs inside this
      // transaction.
      __insertionAdapterOfDeviceBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row keyed by the bean's deviceId. The caller gets no count back, so a miss is
   * silent.
   */
  @Override
  public void deleteDeviceBean(final DeviceBean device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, 0 or 1 for a key match, but it is dropped here.
      __deletionAdapterOfDeviceBean.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, so a caller can tell whether the bean's deviceId existed.
   */
  @Override
  public int updateDeviceBean(final DeviceBean device) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0, so if the adapter throws before adding, the exception propagates and no count
    // is returned.
    int _total = 0;
    __db.beginTransaction();
    try {
      // A matching deviceId adds 1. A missing one adds 0, and nothing is inserted; an upsert needs
      // insertOneDeviceBean instead.
      _total +=__updateAdapterOfDeviceBean.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Read after endTransaction, so the count reflects a committed update. For example, updating
    // deviceId 9 when no such row exists returns 0.
    return _total;
  }

  /**
   * Deletes rows by the subDevNum and controlPort pair. Both arguments are bound as text even
   * though the bean holds these fields as ints.
   */
  @Override
  public void deleteDeviceBean(final String subDevNum, final String controlPort) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, which must be given back through release. The
    // release sits in the finally block so an exception cannot keep it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceBean.acquire();
    int _argIndex = 1;
    // A null argument binds NULL. Because "= NULL" is never true in SQL, a null subDevNum or
    // controlPort deletes no rows.
    if (subDevNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subDevNum);
    }
    _argIndex = 2;
    if (controlPort == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, controlPort);
    }
    // Binding comes before beginTransaction, so only the execution itself is inside the
    // transaction.
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; matching zero rows is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so the next caller gets it only once this
      // delete has committed or rolled back.
      __preparedStmtOfDeleteDeviceBean.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction. The statement takes no arguments, so nothing is bound
   * before running it.
   */
  @Override
  public void deleteAllDeviceBean() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts; the finally block returns it even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDeviceBean.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. On rollback the table is left as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last, matching the acquire above; skipping it would leave the shared
      // statement checked out.
      __preparedStmtOfDeleteAllDeviceBean.release(_stmt);
    }
  }

  /**
   * Returns all devices whose searchModuleId equals searchId, or an empty list when none match.
   */
  @Override
  public List<DeviceBean> getDevicesBySearchModuleId(final String searchId) {
    // There is no ORDER BY, so the order of the returned list is whatever SQLite yields.
    final String _sql = "SELECT * FROM  DeviceBean WHERE searchModuleId = ?";
    // The 1 is the number of arguments and must equal the count of ? in the SQL. The query object
    // comes from a pool and is returned by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchId binds NULL, and since "searchModuleId = NULL" is never true, the result is
    // an empty list rather than rows whose searchModuleId is NULL.
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    // Checked after binding but before the query runs, for the same reason as in the write
    // methods.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a cursor this method must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If any of the 31 columns is
      // missing from the result, this throws before any bean is built.
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
      final int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
      final int _cursorIndexOfSearchModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleId");
      final int _cursorIndexOfSearchModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfControlPort = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPort");
      final int _cursorIndexOfCommPort = CursorUtil.getColumnIndexOrThrow(_cursor, "commPort");
      final int _cursorIndexOfElectricType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricType");
      final int _cursorIndexOfMotorCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCorrect");
      final int _cursorIndexOfDeviceOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOnOff");
      final int _cursorIndexOfFanGear = CursorUtil.getColumnIndexOrThrow(_cursor, "fanGear");
      final int _cursorIndexOfCurtainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "curtainStatus");
      final int _cursorIndexOfSocketPower = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPower");
      final int _cursorIndexOfElectricQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricQuantity");
      final int _cursorIndexOfDeviceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFunction");
      final int _cursorIndexOfAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "acTemperature");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfTvoc = CursorUtil.getColumnIndexOrThrow(_cursor, "tvoc");
      final int _cursorIndexOfPm2d5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2d5");
      final int _cursorIndexOfCo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "co2");
      final int _cursorIndexOfHcho = CursorUtil.getColumnIndexOrThrow(_cursor, "hcho");
      final int _cursorIndexOfIrid = CursorUtil.getColumnIndexOrThrow(_cursor, "irid");
      final int _cursorIndexOfStudyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "studyResult");
      // Presized to the cursor's row count so the list does not need to grow while filling; zero
      // rows gives an empty list.
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      // moveToNext starts before the first row, so each pass reads exactly one row into a new
      // bean.
      while(_cursor.moveToNext()) {
        final DeviceBean _item;
        _item = new DeviceBean();
        // deviceId and the other int fields are read with getInt and no NULL check, so they end up
        // as primitives.
        _item.deviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.searchType = _cursor.getInt(_cursorIndexOfSearchType);
        _item.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
        _item.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
        _item.searchModuleId = _cursor.getString(_cursorIndexOfSearchModuleId);
        _item.searchModuleName = _cursor.getString(_cursorIndexOfSearchModuleName);
        _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.brand = _cursor.getString(_cursorIndexOfBrand);
        _item.controlPort = _cursor.getInt(_cursorIndexOfControlPort);
        _item.commPort = _cursor.getInt(_cursorIndexOfCommPort);
        _item.electricType = _cursor.getInt(_cursorIndexOfElectricType);
        // The inverse of the 1/0 encoding used on write. A stored 1 reads as true, 0 as false, and
        // any other non-zero value, such as 2, also reads as true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMotorCorrect);
        _item.motorCorrect = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceOnOff);
        _item.deviceOnOff = _tmp_1 != 0;
        _item.fanGear = _cursor.getInt(_cursorIndexOfFanGear);
        _item.curtainStatus = _cursor.getInt(_cursorIndexOfCurtainStatus);
        // isNull is checked first, so a NULL column becomes a null field and not 0.0. A stored
        // 23.5 becomes Double 23.5.
        if (_cursor.isNull(_cursorIndexOfSocketPower)) {
          _item.socketPower = null;
        } else {
          _item.socketPower = _cursor.getDouble(_cursorIndexOfSocketPower);
        }
        if (_cursor.isNull(_cursorIndexOfElectricQuantity)) {
          _item.electricQuantity = null;
        } else {
          _item.electricQuantity = _cursor.getDouble(_cursorIndexOfElectricQuantity);
        }
        _item.deviceFunction = _cursor.getInt(_cursorIndexOfDeviceFunction);
        _item.acTemperature = _cursor.getInt(_cursorIndexOfAcTemperature);
        _item.modelType = _cursor.getInt(_cursorIndexOfModelType);
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          _item.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _item.humidity = null;
        } else {
          _item.humidity = _cursor.getDouble(_cursorIndexOfHumidity);
        }
        if (_cursor.isNull(_cursorIndexOfTvoc)) {
          _item.tvoc = null;
        } else {
          _item.tvoc = _cursor.getDouble(_cursorIndexOfTvoc);
        }
        if (_cursor.isNull(_cursorIndexOfPm2d5)) {
          _item.pm2d5 = null;
        } else {
          _item.pm2d5 = _cursor.getDouble(_cursorIndexOfPm2d5);
        }
        if (_cursor.isNull(_cursorIndexOfCo2)) {
          _item.co2 = null;
        } else {
          _item.co2 = _cursor.getDouble(_cursorIndexOfCo2);
        }
        if (_cursor.isNull(_cursorIndexOfHcho)) {
          _item.hcho = null;
        } else {
          _item.hcho = _cursor.getDouble(_cursorIndexOfHcho);
        }
        // irid and studyResult are the last two columns, matching positions 30 and 31 on the write
        // side.
        _item.irid = _cursor.getInt(_cursorIndexOfIrid);
        _item.studyResult = _cursor.getString(_cursorIndexOfStudyResult);
        _result.add(_item);
      }
      // The list belongs to the caller; the finally block still runs after the return value is
      // computed.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen whether the read
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table as beans, in no defined order.
   */
  @Override
  public List<DeviceBean> getAllDeviceBean() {
    // "1=1" is always true, so this selects every row, the same as having no WHERE clause.
    final String _sql = "SELECT * FROM  DeviceBean WHERE 1=1";
    // No ? placeholders, so the argument count is 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The call order matches the filtered queries: assert, query, then a try block that owns the
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
      final int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
      final int _cursorIndexOfSearchModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleId");
      final int _cursorIndexOfSearchModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfControlPort = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPort");
      final int _cursorIndexOfCommPort = CursorUtil.getColumnIndexOrThrow(_cursor, "commPort");
      final int _cursorIndexOfElectricType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricType");
      final int _cursorIndexOfMotorCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCorrect");
      final int _cursorIndexOfDeviceOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOnOff");
      final int _cursorIndexOfFanGear = CursorUtil.getColumnIndexOrThrow(_cursor, "fanGear");
      final int _cursorIndexOfCurtainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "curtainStatus");
      final int _cursorIndexOfSocketPower = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPower");
      final int _cursorIndexOfElectricQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricQuantity");
      final int _cursorIndexOfDeviceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFunction");
      final int _cursorIndexOfAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "acTemperature");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfTvoc = CursorUtil.getColumnIndexOrThrow(_cursor, "tvoc");
      final int _cursorIndexOfPm2d5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2d5");
      final int _cursorIndexOfCo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "co2");
      final int _cursorIndexOfHcho = CursorUtil.getColumnIndexOrThrow(_cursor, "hcho");
      final int _cursorIndexOfIrid = CursorUtil.getColumnIndexOrThrow(_cursor, "irid");
      final int _cursorIndexOfStudyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "studyResult");
      // Sized from getCount, so an empty table returns an empty list rather than null.
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceBean _item;
        _item = new DeviceBean();
        _item.deviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.searchType = _cursor.getInt(_cursorIndexOfSearchType);
        _item.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
        _item.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
        _item.searchModuleId = _cursor.getString(_cursorIndexOfSearchModuleId);
        _item.searchModuleName = _cursor.getString(_cursorIndexOfSearchModuleName);
        _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.brand = _cursor.getString(_cursorIndexOfBrand);
        _item.controlPort = _cursor.getInt(_cursorIndexOfControlPort);
        _item.commPort = _cursor.getInt(_cursorIndexOfCommPort);
        _item.electricType = _cursor.getInt(_cursorIndexOfElectricType);
        // motorCorrect and deviceOnOff go through temporaries here; the single-row readers compare
        // with 0 inline, and the result is the same.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMotorCorrect);
        _item.motorCorrect = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceOnOff);
        _item.deviceOnOff = _tmp_1 != 0;
        _item.fanGear = _cursor.getInt(_cursorIndexOfFanGear);
        _item.curtainStatus = _cursor.getInt(_cursorIndexOfCurtainStatus);
        // Same NULL handling as the other readers; the six sensor doubles from temperature to hcho
        // follow the same pattern.
        if (_cursor.isNull(_cursorIndexOfSocketPower)) {
          _item.socketPower = null;
        } else {
          _item.socketPower = _cursor.getDouble(_cursorIndexOfSocketPower);
        }
        if (_cursor.isNull(_cursorIndexOfElectricQuantity)) {
          _item.electricQuantity = null;
        } else {
          _item.electricQuantity = _cursor.getDouble(_cursorIndexOfElectricQuantity);
        }
        _item.deviceFunction = _cursor.getInt(_cursorIndexOfDeviceFunction);
        _item.acTemperature = _cursor.getInt(_cursorIndexOfAcTemperature);
        _item.modelType = _cursor.getInt(_cursorIndexOfModelType);
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          _item.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _item.humidity = null;
        } else {
          _item.humidity = _cursor.getDouble(_cursorIndexOfHumidity);
        }
        if (_cursor.isNull(_cursorIndexOfTvoc)) {
          _item.tvoc = null;
        } else {
          _item.tvoc = _cursor.getDouble(_cursorIndexOfTvoc);
        }
        if (_cursor.isNull(_cursorIndexOfPm2d5)) {
          _item.pm2d5 = null;
        } else {
          _item.pm2d5 = _cursor.getDouble(_cursorIndexOfPm2d5);
        }
        if (_cursor.isNull(_cursorIndexOfCo2)) {
          _item.co2 = null;
        } else {
          _item.co2 = _cursor.getDouble(_cursorIndexOfCo2);
        }
        if (_cursor.isNull(_cursorIndexOfHcho)) {
          _item.hcho = null;
        } else {
          _item.hcho = _cursor.getDouble(_cursorIndexOfHcho);
        }
        // Reading past the last column index would throw, so this list must stay in step with the
        // 31 index lookups above.
        _item.irid = _cursor.getInt(_cursorIndexOfIrid);
        _item.studyResult = _cursor.getString(_cursorIndexOfStudyResult);
        _result.add(_item);
      }
      // Returns a new ArrayList on every call; changing it does not touch the database.
      return _result;
    } finally {
      // Cleanup runs even when a column lookup throws, so neither the cursor nor the pooled query
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one representative row per distinct deviceType, leaving out rows whose deviceType is
   * 14.
   */
  @Override
  public List<DeviceBean> getAllDevicesGroupByDeviceType() {
    // With SELECT * and GROUP BY, SQLite returns one row per group and takes the other columns
    // from one row of that group, which is not chosen by the query. For example, rows with types
    // 1, 1, 3 and 14 give two beans, one of type 1 and one of type 3.
    final String _sql = "SELECT * FROM  DeviceBean WHERE deviceType != 14  GROUP BY deviceType";
    // Both the filter value and the grouping are fixed in the SQL, so there is nothing to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
      final int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
      final int _cursorIndexOfSearchModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleId");
      final int _cursorIndexOfSearchModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfControlPort = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPort");
      final int _cursorIndexOfCommPort = CursorUtil.getColumnIndexOrThrow(_cursor, "commPort");
      final int _cursorIndexOfElectricType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricType");
      final int _cursorIndexOfMotorCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCorrect");
      final int _cursorIndexOfDeviceOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOnOff");
      final int _cursorIndexOfFanGear = CursorUtil.getColumnIndexOrThrow(_cursor, "fanGear");
      final int _cursorIndexOfCurtainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "curtainStatus");
      final int _cursorIndexOfSocketPower = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPower");
      final int _cursorIndexOfElectricQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricQuantity");
      final int _cursorIndexOfDeviceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFunction");
      final int _cursorIndexOfAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "acTemperature");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfTvoc = CursorUtil.getColumnIndexOrThrow(_cursor, "tvoc");
      final int _cursorIndexOfPm2d5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2d5");
      final int _cursorIndexOfCo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "co2");
      final int _cursorIndexOfHcho = CursorUtil.getColumnIndexOrThrow(_cursor, "hcho");
      final int _cursorIndexOfIrid = CursorUtil.getColumnIndexOrThrow(_cursor, "irid");
      final int _cursorIndexOfStudyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "studyResult");
      // The list length equals the number of distinct deviceType values left after the filter.
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      // Each row is one group. The bean's fields come from a single stored row, not from a merge
      // of the group.
      while(_cursor.moveToNext()) {
        final DeviceBean _item;
        _item = new DeviceBean();
        _item.deviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.searchType = _cursor.getInt(_cursorIndexOfSearchType);
        _item.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
        _item.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
        _item.searchModuleId = _cursor.getString(_cursorIndexOfSearchModuleId);
        _item.searchModuleName = _cursor.getString(_cursorIndexOfSearchModuleName);
        _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.brand = _cursor.getString(_cursorIndexOfBrand);
        _item.controlPort = _cursor.getInt(_cursorIndexOfControlPort);
        _item.commPort = _cursor.getInt(_cursorIndexOfCommPort);
        _item.electricType = _cursor.getInt(_cursorIndexOfElectricType);
        // Booleans decode the same way as in the ungrouped readers.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMotorCorrect);
        _item.motorCorrect = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceOnOff);
        _item.deviceOnOff = _tmp_1 != 0;
        _item.fanGear = _cursor.getInt(_cursorIndexOfFanGear);
        _item.curtainStatus = _cursor.getInt(_cursorIndexOfCurtainStatus);
        // Nullable doubles are kept as null where the chosen row stored NULL.
        if (_cursor.isNull(_cursorIndexOfSocketPower)) {
          _item.socketPower = null;
        } else {
          _item.socketPower = _cursor.getDouble(_cursorIndexOfSocketPower);
        }
        if (_cursor.isNull(_cursorIndexOfElectricQuantity)) {
          _item.electricQuantity = null;
        } else {
          _item.electricQuantity = _cursor.getDouble(_cursorIndexOfElectricQuantity);
        }
        _item.deviceFunction = _cursor.getInt(_cursorIndexOfDeviceFunction);
        _item.acTemperature = _cursor.getInt(_cursorIndexOfAcTemperature);
        _item.modelType = _cursor.getInt(_cursorIndexOfModelType);
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          _item.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _item.humidity = null;
        } else {
          _item.humidity = _cursor.getDouble(_cursorIndexOfHumidity);
        }
        if (_cursor.isNull(_cursorIndexOfTvoc)) {
          _item.tvoc = null;
        } else {
          _item.tvoc = _cursor.getDouble(_cursorIndexOfTvoc);
        }
        if (_cursor.isNull(_cursorIndexOfPm2d5)) {
          _item.pm2d5 = null;
        } else {
          _item.pm2d5 = _cursor.getDouble(_cursorIndexOfPm2d5);
        }
        if (_cursor.isNull(_cursorIndexOfCo2)) {
          _item.co2 = null;
        } else {
          _item.co2 = _cursor.getDouble(_cursorIndexOfCo2);
        }
        if (_cursor.isNull(_cursorIndexOfHcho)) {
          _item.hcho = null;
        } else {
          _item.hcho = _cursor.getDouble(_cursorIndexOfHcho);
        }
        _item.irid = _cursor.getInt(_cursorIndexOfIrid);
        _item.studyResult = _cursor.getString(_cursorIndexOfStudyResult);
        _result.add(_item);
      }
      // Empty when the table is empty or when every row has deviceType 14.
      return _result;
    } finally {
      // Same cleanup order as the other readers: close the cursor, then return the query to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per searchModuleId among devices of the given type.
   */
  @Override
  public List<DeviceBean> getDevicesGroupBySearchModuleId(final int devicesType) {
    // The "!= 14" check means a devicesType of 14 always yields an empty list. For another type,
    // such as 5, with three type-5 rows in modules A, A and B, the result holds two beans, one
    // from A and one from B.
    final String _sql = "SELECT * FROM  DeviceBean WHERE deviceType = ? and deviceType != 14 GROUP BY searchModuleId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // devicesType is a primitive int, so it is bound as a long with no null branch.
    _statement.bindLong(_argIndex, devicesType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
      final int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
      final int _cursorIndexOfSearchModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleId");
      final int _cursorIndexOfSearchModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfControlPort = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPort");
      final int _cursorIndexOfCommPort = CursorUtil.getColumnIndexOrThrow(_cursor, "commPort");
      final int _cursorIndexOfElectricType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricType");
      final int _cursorIndexOfMotorCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCorrect");
      final int _cursorIndexOfDeviceOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOnOff");
      final int _cursorIndexOfFanGear = CursorUtil.getColumnIndexOrThrow(_cursor, "fanGear");
      final int _cursorIndexOfCurtainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "curtainStatus");
      final int _cursorIndexOfSocketPower = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPower");
      final int _cursorIndexOfElectricQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricQuantity");
      final int _cursorIndexOfDeviceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFunction");
      final int _cursorIndexOfAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "acTemperature");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfTvoc = CursorUtil.getColumnIndexOrThrow(_cursor, "tvoc");
      final int _cursorIndexOfPm2d5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2d5");
      final int _cursorIndexOfCo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "co2");
      final int _cursorIndexOfHcho = CursorUtil.getColumnIndexOrThrow(_cursor, "hcho");
      final int _cursorIndexOfIrid = CursorUtil.getColumnIndexOrThrow(_cursor, "irid");
      final int _cursorIndexOfStudyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "studyResult");
      // One entry per distinct searchModuleId. Rows with a NULL searchModuleId form a group of
      // their own under GROUP BY.
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceBean _item;
        _item = new DeviceBean();
        _item.deviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.searchType = _cursor.getInt(_cursorIndexOfSearchType);
        _item.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
        _item.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
        _item.searchModuleId = _cursor.getString(_cursorIndexOfSearchModuleId);
        _item.searchModuleName = _cursor.getString(_cursorIndexOfSearchModuleName);
        _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.brand = _cursor.getString(_cursorIndexOfBrand);
        _item.controlPort = _cursor.getInt(_cursorIndexOfControlPort);
        _item.commPort = _cursor.getInt(_cursorIndexOfCommPort);
        _item.electricType = _cursor.getInt(_cursorIndexOfElectricType);
        // Same 1/0 decoding for the two boolean columns.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMotorCorrect);
        _item.motorCorrect = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceOnOff);
        _item.deviceOnOff = _tmp_1 != 0;
        _item.fanGear = _cursor.getInt(_cursorIndexOfFanGear);
        _item.curtainStatus = _cursor.getInt(_cursorIndexOfCurtainStatus);
        // Same NULL-to-null mapping for the nullable doubles.
        if (_cursor.isNull(_cursorIndexOfSocketPower)) {
          _item.socketPower = null;
        } else {
          _item.socketPower = _cursor.getDouble(_cursorIndexOfSocketPower);
        }
        if (_cursor.isNull(_cursorIndexOfElectricQuantity)) {
          _item.electricQuantity = null;
        } else {
          _item.electricQuantity = _cursor.getDouble(_cursorIndexOfElectricQuantity);
        }
        _item.deviceFunction = _cursor.getInt(_cursorIndexOfDeviceFunction);
        _item.acTemperature = _cursor.getInt(_cursorIndexOfAcTemperature);
        _item.modelType = _cursor.getInt(_cursorIndexOfModelType);
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          _item.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _item.humidity = null;
        } else {
          _item.humidity = _cursor.getDouble(_cursorIndexOfHumidity);
        }
        if (_cursor.isNull(_cursorIndexOfTvoc)) {
          _item.tvoc = null;
        } else {
          _item.tvoc = _cursor.getDouble(_cursorIndexOfTvoc);
        }
        if (_cursor.isNull(_cursorIndexOfPm2d5)) {
          _item.pm2d5 = null;
        } else {
          _item.pm2d5 = _cursor.getDouble(_cursorIndexOfPm2d5);
        }
        if (_cursor.isNull(_cursorIndexOfCo2)) {
          _item.co2 = null;
        } else {
          _item.co2 = _cursor.getDouble(_cursorIndexOfCo2);
        }
        if (_cursor.isNull(_cursorIndexOfHcho)) {
          _item.hcho = null;
        } else {
          _item.hcho = _cursor.getDouble(_cursorIndexOfHcho);
        }
        _item.irid = _cursor.getInt(_cursorIndexOfIrid);
        _item.studyResult = _cursor.getString(_cursorIndexOfStudyResult);
        _result.add(_item);
      }
      // Each bean comes from a single stored row of its group.
      return _result;
    } finally {
      // The pooled query is released only after the cursor is closed, so it is not reused while
      // rows are still being read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the devices in one search module that have the given type, leaving out type 14.
   */
  @Override
  public List<DeviceBean> getDeviceBeanByType(final String searchId,
      final int devicesType) {
    // Both conditions must hold. With devicesType 14 the two deviceType tests contradict each
    // other, so no row can match.
    final String _sql = "SELECT * FROM  DeviceBean WHERE searchModuleId = ? and deviceType = ? and deviceType != 14";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null searchId binds NULL and so matches nothing, which gives an empty list.
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    _argIndex = 2;
    // The second placeholder takes the type as a long; its index must follow the order of the ?
    // marks in the SQL.
    _statement.bindLong(_argIndex, devicesType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
      final int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
      final int _cursorIndexOfSearchModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleId");
      final int _cursorIndexOfSearchModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfControlPort = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPort");
      final int _cursorIndexOfCommPort = CursorUtil.getColumnIndexOrThrow(_cursor, "commPort");
      final int _cursorIndexOfElectricType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricType");
      final int _cursorIndexOfMotorCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCorrect");
      final int _cursorIndexOfDeviceOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOnOff");
      final int _cursorIndexOfFanGear = CursorUtil.getColumnIndexOrThrow(_cursor, "fanGear");
      final int _cursorIndexOfCurtainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "curtainStatus");
      final int _cursorIndexOfSocketPower = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPower");
      final int _cursorIndexOfElectricQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricQuantity");
      final int _cursorIndexOfDeviceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFunction");
      final int _cursorIndexOfAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "acTemperature");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfTvoc = CursorUtil.getColumnIndexOrThrow(_cursor, "tvoc");
      final int _cursorIndexOfPm2d5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2d5");
      final int _cursorIndexOfCo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "co2");
      final int _cursorIndexOfHcho = CursorUtil.getColumnIndexOrThrow(_cursor, "hcho");
      final int _cursorIndexOfIrid = CursorUtil.getColumnIndexOrThrow(_cursor, "irid");
      final int _cursorIndexOfStudyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "studyResult");
      // Unlike the grouped queries, this keeps every matching row, so one module may return
      // several beans of the same type.
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceBean _item;
        _item = new DeviceBean();
        _item.deviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.searchType = _cursor.getInt(_cursorIndexOfSearchType);
        _item.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
        _item.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
        _item.searchModuleId = _cursor.getString(_cursorIndexOfSearchModuleId);
        _item.searchModuleName = _cursor.getString(_cursorIndexOfSearchModuleName);
        _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.brand = _cursor.getString(_cursorIndexOfBrand);
        _item.controlPort = _cursor.getInt(_cursorIndexOfControlPort);
        _item.commPort = _cursor.getInt(_cursorIndexOfCommPort);
        _item.electricType = _cursor.getInt(_cursorIndexOfElectricType);
        // Booleans decoded as in the other list readers.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMotorCorrect);
        _item.motorCorrect = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceOnOff);
        _item.deviceOnOff = _tmp_1 != 0;
        _item.fanGear = _cursor.getInt(_cursorIndexOfFanGear);
        _item.curtainStatus = _cursor.getInt(_cursorIndexOfCurtainStatus);
        // Nullable doubles mapped as in the other list readers.
        if (_cursor.isNull(_cursorIndexOfSocketPower)) {
          _item.socketPower = null;
        } else {
          _item.socketPower = _cursor.getDouble(_cursorIndexOfSocketPower);
        }
        if (_cursor.isNull(_cursorIndexOfElectricQuantity)) {
          _item.electricQuantity = null;
        } else {
          _item.electricQuantity = _cursor.getDouble(_cursorIndexOfElectricQuantity);
        }
        _item.deviceFunction = _cursor.getInt(_cursorIndexOfDeviceFunction);
        _item.acTemperature = _cursor.getInt(_cursorIndexOfAcTemperature);
        _item.modelType = _cursor.getInt(_cursorIndexOfModelType);
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          _item.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _item.humidity = null;
        } else {
          _item.humidity = _cursor.getDouble(_cursorIndexOfHumidity);
        }
        if (_cursor.isNull(_cursorIndexOfTvoc)) {
          _item.tvoc = null;
        } else {
          _item.tvoc = _cursor.getDouble(_cursorIndexOfTvoc);
        }
        if (_cursor.isNull(_cursorIndexOfPm2d5)) {
          _item.pm2d5 = null;
        } else {
          _item.pm2d5 = _cursor.getDouble(_cursorIndexOfPm2d5);
        }
        if (_cursor.isNull(_cursorIndexOfCo2)) {
          _item.co2 = null;
        } else {
          _item.co2 = _cursor.getDouble(_cursorIndexOfCo2);
        }
        if (_cursor.isNull(_cursorIndexOfHcho)) {
          _item.hcho = null;
        } else {
          _item.hcho = _cursor.getDouble(_cursorIndexOfHcho);
        }
        _item.irid = _cursor.getInt(_cursorIndexOfIrid);
        _item.studyResult = _cursor.getString(_cursorIndexOfStudyResult);
        _result.add(_item);
      }
      // An empty list when the module has no devices of that type.
      return _result;
    } finally {
      // Cleanup as elsewhere; the return value is already computed when these run.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one device by the subDevNum and controlPort pair, returning null when none matches.
   */
  @Override
  public DeviceBean getDeviceBeanByCuIndex(final String subDevNum, final String port) {
    // "limit 1" without ORDER BY returns one matching row, but which one is not fixed when several
    // rows share the pair.
    final String _sql = "SELECT * FROM  DeviceBean WHERE subDevNum = ? and controlPort = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both keys are bound as text. A null for either binds NULL, which matches no row, so the
    // method returns null.
    if (subDevNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subDevNum);
    }
    _argIndex = 2;
    // The second key is handled like the first; both must be bound because the query was acquired
    // with 2 arguments.
    if (port == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, port);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
      final int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
      final int _cursorIndexOfSearchModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleId");
      final int _cursorIndexOfSearchModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfControlPort = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPort");
      final int _cursorIndexOfCommPort = CursorUtil.getColumnIndexOrThrow(_cursor, "commPort");
      final int _cursorIndexOfElectricType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricType");
      final int _cursorIndexOfMotorCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCorrect");
      final int _cursorIndexOfDeviceOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOnOff");
      final int _cursorIndexOfFanGear = CursorUtil.getColumnIndexOrThrow(_cursor, "fanGear");
      final int _cursorIndexOfCurtainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "curtainStatus");
      final int _cursorIndexOfSocketPower = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPower");
      final int _cursorIndexOfElectricQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricQuantity");
      final int _cursorIndexOfDeviceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFunction");
      final int _cursorIndexOfAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "acTemperature");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfTvoc = CursorUtil.getColumnIndexOrThrow(_cursor, "tvoc");
      final int _cursorIndexOfPm2d5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2d5");
      final int _cursorIndexOfCo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "co2");
      final int _cursorIndexOfHcho = CursorUtil.getColumnIndexOrThrow(_cursor, "hcho");
      final int _cursorIndexOfIrid = CursorUtil.getColumnIndexOrThrow(_cursor, "irid");
      final int _cursorIndexOfStudyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "studyResult");
      // Declared final without a value; each branch below assigns it exactly once.
      final DeviceBean _result;
      // moveToFirst is false on an empty result, which leads to the null branch rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        _result.deviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.searchType = _cursor.getInt(_cursorIndexOfSearchType);
        _result.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
        _result.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
        _result.searchModuleId = _cursor.getString(_cursorIndexOfSearchModuleId);
        _result.searchModuleName = _cursor.getString(_cursorIndexOfSearchModuleName);
        _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.brand = _cursor.getString(_cursorIndexOfBrand);
        _result.controlPort = _cursor.getInt(_cursorIndexOfControlPort);
        _result.commPort = _cursor.getInt(_cursorIndexOfCommPort);
        _result.electricType = _cursor.getInt(_cursorIndexOfElectricType);
        // The boolean decoding is done inline here, with the same != 0 rule as the list readers.
        _result.motorCorrect = _cursor.getInt(_cursorIndexOfMotorCorrect) != 0;
        _result.deviceOnOff = _cursor.getInt(_cursorIndexOfDeviceOnOff) != 0;
        _result.fanGear = _cursor.getInt(_cursorIndexOfFanGear);
        _result.curtainStatus = _cursor.getInt(_cursorIndexOfCurtainStatus);
        // NULL-aware reads for the nullable doubles, as in the list readers.
        if (_cursor.isNull(_cursorIndexOfSocketPower)) {
          _result.socketPower = null;
        } else {
          _result.socketPower = _cursor.getDouble(_cursorIndexOfSocketPower);
        }
        if (_cursor.isNull(_cursorIndexOfElectricQuantity)) {
          _result.electricQuantity = null;
        } else {
          _result.electricQuantity = _cursor.getDouble(_cursorIndexOfElectricQuantity);
        }
        _result.deviceFunction = _cursor.getInt(_cursorIndexOfDeviceFunction);
        _result.acTemperature = _cursor.getInt(_cursorIndexOfAcTemperature);
        _result.modelType = _cursor.getInt(_cursorIndexOfModelType);
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _result.temperature = null;
        } else {
          _result.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _result.humidity = null;
        } else {
          _result.humidity = _cursor.getDouble(_cursorIndexOfHumidity);
        }
        if (_cursor.isNull(_cursorIndexOfTvoc)) {
          _result.tvoc = null;
        } else {
          _result.tvoc = _cursor.getDouble(_cursorIndexOfTvoc);
        }
        if (_cursor.isNull(_cursorIndexOfPm2d5)) {
          _result.pm2d5 = null;
        } else {
          _result.pm2d5 = _cursor.getDouble(_cursorIndexOfPm2d5);
        }
        if (_cursor.isNull(_cursorIndexOfCo2)) {
          _result.co2 = null;
        } else {
          _result.co2 = _cursor.getDouble(_cursorIndexOfCo2);
        }
        if (_cursor.isNull(_cursorIndexOfHcho)) {
          _result.hcho = null;
        } else {
          _result.hcho = _cursor.getDouble(_cursorIndexOfHcho);
        }
        _result.irid = _cursor.getInt(_cursorIndexOfIrid);
        _result.studyResult = _cursor.getString(_cursorIndexOfStudyResult);
      } else {
        // No matching row gives null, so callers must check before using the bean.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are cleaned up on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the first device whose moduleSn equals mac, or returns null.
   */
  @Override
  public DeviceBean getDeviceBeanByMac(final String mac) {
    // Matches moduleSn exactly, with case and spacing as SQLite's default comparison treats them;
    // a value that differs only in letter case does not match.
    final String _sql = "SELECT * FROM  DeviceBean WHERE moduleSn = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mac binds NULL and therefore finds nothing.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
      final int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
      final int _cursorIndexOfSearchModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleId");
      final int _cursorIndexOfSearchModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfControlPort = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPort");
      final int _cursorIndexOfCommPort = CursorUtil.getColumnIndexOrThrow(_cursor, "commPort");
      final int _cursorIndexOfElectricType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricType");
      final int _cursorIndexOfMotorCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCorrect");
      final int _cursorIndexOfDeviceOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOnOff");
      final int _cursorIndexOfFanGear = CursorUtil.getColumnIndexOrThrow(_cursor, "fanGear");
      final int _cursorIndexOfCurtainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "curtainStatus");
      final int _cursorIndexOfSocketPower = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPower");
      final int _cursorIndexOfElectricQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricQuantity");
      final int _cursorIndexOfDeviceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFunction");
      final int _cursorIndexOfAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "acTemperature");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfTvoc = CursorUtil.getColumnIndexOrThrow(_cursor, "tvoc");
      final int _cursorIndexOfPm2d5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2d5");
      final int _cursorIndexOfCo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "co2");
      final int _cursorIndexOfHcho = CursorUtil.getColumnIndexOrThrow(_cursor, "hcho");
      final int _cursorIndexOfIrid = CursorUtil.getColumnIndexOrThrow(_cursor, "irid");
      final int _cursorIndexOfStudyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "studyResult");
      final DeviceBean _result;
      // At most one row comes back because of limit 1; without a row the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        _result.deviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.searchType = _cursor.getInt(_cursorIndexOfSearchType);
        _result.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
        _result.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
        _result.searchModuleId = _cursor.getString(_cursorIndexOfSearchModuleId);
        _result.searchModuleName = _cursor.getString(_cursorIndexOfSearchModuleName);
        _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.brand = _cursor.getString(_cursorIndexOfBrand);
        _result.controlPort = _cursor.getInt(_cursorIndexOfControlPort);
        _result.commPort = _cursor.getInt(_cursorIndexOfCommPort);
        _result.electricType = _cursor.getInt(_cursorIndexOfElectricType);
        // A stored 1 or any other non-zero value reads as true.
        _result.motorCorrect = _cursor.getInt(_cursorIndexOfMotorCorrect) != 0;
        _result.deviceOnOff = _cursor.getInt(_cursorIndexOfDeviceOnOff) != 0;
        _result.fanGear = _cursor.getInt(_cursorIndexOfFanGear);
        _result.curtainStatus = _cursor.getInt(_cursorIndexOfCurtainStatus);
        // The nullable doubles keep SQL NULL as null.
        if (_cursor.isNull(_cursorIndexOfSocketPower)) {
          _result.socketPower = null;
        } else {
          _result.socketPower = _cursor.getDouble(_cursorIndexOfSocketPower);
        }
        if (_cursor.isNull(_cursorIndexOfElectricQuantity)) {
          _result.electricQuantity = null;
        } else {
          _result.electricQuantity = _cursor.getDouble(_cursorIndexOfElectricQuantity);
        }
        _result.deviceFunction = _cursor.getInt(_cursorIndexOfDeviceFunction);
        _result.acTemperature = _cursor.getInt(_cursorIndexOfAcTemperature);
        _result.modelType = _cursor.getInt(_cursorIndexOfModelType);
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _result.temperature = null;
        } else {
          _result.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _result.humidity = null;
        } else {
          _result.humidity = _cursor.getDouble(_cursorIndexOfHumidity);
        }
        if (_cursor.isNull(_cursorIndexOfTvoc)) {
          _result.tvoc = null;
        } else {
          _result.tvoc = _cursor.getDouble(_cursorIndexOfTvoc);
        }
        if (_cursor.isNull(_cursorIndexOfPm2d5)) {
          _result.pm2d5 = null;
        } else {
          _result.pm2d5 = _cursor.getDouble(_cursorIndexOfPm2d5);
        }
        if (_cursor.isNull(_cursorIndexOfCo2)) {
          _result.co2 = null;
        } else {
          _result.co2 = _cursor.getDouble(_cursorIndexOfCo2);
        }
        if (_cursor.isNull(_cursorIndexOfHcho)) {
          _result.hcho = null;
        } else {
          _result.hcho = _cursor.getDouble(_cursorIndexOfHcho);
        }
        _result.irid = _cursor.getInt(_cursorIndexOfIrid);
        _result.studyResult = _cursor.getString(_cursorIndexOfStudyResult);
      } else {
        // Reached when no row has that moduleSn.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup is the same as in getDeviceBeanByCuIndex.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the first device matching both moduleSn and irid, or returns null.
   */
  @Override
  public DeviceBean getDeviceBeanByMacAndIrid(final String mac, final int irid) {
    // Both conditions must hold. For example, mac "X" with irid 0 matches only rows whose irid was
    // stored as 0.
    final String _sql = "SELECT * FROM  DeviceBean WHERE moduleSn = ? and irid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    _argIndex = 2;
    // irid is an int and is bound directly, so it cannot be NULL here.
    _statement.bindLong(_argIndex, irid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
      final int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
      final int _cursorIndexOfSearchModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleId");
      final int _cursorIndexOfSearchModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfControlPort = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPort");
      final int _cursorIndexOfCommPort = CursorUtil.getColumnIndexOrThrow(_cursor, "commPort");
      final int _cursorIndexOfElectricType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricType");
      final int _cursorIndexOfMotorCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCorrect");
      final int _cursorIndexOfDeviceOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOnOff");
      final int _cursorIndexOfFanGear = CursorUtil.getColumnIndexOrThrow(_cursor, "fanGear");
      final int _cursorIndexOfCurtainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "curtainStatus");
      final int _cursorIndexOfSocketPower = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPower");
      final int _cursorIndexOfElectricQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricQuantity");
      final int _cursorIndexOfDeviceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFunction");
      final int _cursorIndexOfAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "acTemperature");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfTvoc = CursorUtil.getColumnIndexOrThrow(_cursor, "tvoc");
      final int _cursorIndexOfPm2d5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2d5");
      final int _cursorIndexOfCo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "co2");
      final int _cursorIndexOfHcho = CursorUtil.getColumnIndexOrThrow(_cursor, "hcho");
      final int _cursorIndexOfIrid = CursorUtil.getColumnIndexOrThrow(_cursor, "irid");
      final int _cursorIndexOfStudyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "studyResult");
      final DeviceBean _result;
      // The fields are filled only when a row exists; otherwise the result is null.
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        _result.deviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.searchType = _cursor.getInt(_cursorIndexOfSearchType);
        _result.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
        _result.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
        _result.searchModuleId = _cursor.getString(_cursorIndexOfSearchModuleId);
        _result.searchModuleName = _cursor.getString(_cursorIndexOfSearchModuleName);
        _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.brand = _cursor.getString(_cursorIndexOfBrand);
        _result.controlPort = _cursor.getInt(_cursorIndexOfControlPort);
        _result.commPort = _cursor.getInt(_cursorIndexOfCommPort);
        _result.electricType = _cursor.getInt(_cursorIndexOfElectricType);
        // Decoded with the same != 0 rule.
        _result.motorCorrect = _cursor.getInt(_cursorIndexOfMotorCorrect) != 0;
        _result.deviceOnOff = _cursor.getInt(_cursorIndexOfDeviceOnOff) != 0;
        _result.fanGear = _cursor.getInt(_cursorIndexOfFanGear);
        _result.curtainStatus = _cursor.getInt(_cursorIndexOfCurtainStatus);
        // NULL-aware reads, as in the other single-row lookups.
        if (_cursor.isNull(_cursorIndexOfSocketPower)) {
          _result.socketPower = null;
        } else {
          _result.socketPower = _cursor.getDouble(_cursorIndexOfSocketPower);
        }
        if (_cursor.isNull(_cursorIndexOfElectricQuantity)) {
          _result.electricQuantity = null;
        } else {
          _result.electricQuantity = _cursor.getDouble(_cursorIndexOfElectricQuantity);
        }
        _result.deviceFunction = _cursor.getInt(_cursorIndexOfDeviceFunction);
        _result.acTemperature = _cursor.getInt(_cursorIndexOfAcTemperature);
        _result.modelType = _cursor.getInt(_cursorIndexOfModelType);
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _result.temperature = null;
        } else {
          _result.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _result.humidity = null;
        } else {
          _result.humidity = _cursor.getDouble(_cursorIndexOfHumidity);
        }
        if (_cursor.isNull(_cursorIndexOfTvoc)) {
          _result.tvoc = null;
        } else {
          _result.tvoc = _cursor.getDouble(_cursorIndexOfTvoc);
        }
        if (_cursor.isNull(_cursorIndexOfPm2d5)) {
          _result.pm2d5 = null;
        } else {
          _result.pm2d5 = _cursor.getDouble(_cursorIndexOfPm2d5);
        }
        if (_cursor.isNull(_cursorIndexOfCo2)) {
          _result.co2 = null;
        } else {
          _result.co2 = _cursor.getDouble(_cursorIndexOfCo2);
        }
        if (_cursor.isNull(_cursorIndexOfHcho)) {
          _result.hcho = null;
        } else {
          _result.hcho = _cursor.getDouble(_cursorIndexOfHcho);
        }
        _result.irid = _cursor.getInt(_cursorIndexOfIrid);
        _result.studyResult = _cursor.getString(_cursorIndexOfStudyResult);
      } else {
        // Null when no row matches the moduleSn and irid pair.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with the given deviceType, or null. Unlike the grouped queries, type 14
   * is not excluded here.
   */
  @Override
  public DeviceBean getDeviceBeanSensor(final int deviceType) {
    // With several devices of one type, which one is returned is not fixed, because there is no
    // ORDER BY.
    final String _sql = "SELECT * FROM  DeviceBean WHERE deviceType = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // deviceType is a primitive and is bound as a long.
    _statement.bindLong(_argIndex, deviceType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
      final int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
      final int _cursorIndexOfSearchModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleId");
      final int _cursorIndexOfSearchModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfControlPort = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPort");
      final int _cursorIndexOfCommPort = CursorUtil.getColumnIndexOrThrow(_cursor, "commPort");
      final int _cursorIndexOfElectricType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricType");
      final int _cursorIndexOfMotorCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCorrect");
      final int _cursorIndexOfDeviceOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOnOff");
      final int _cursorIndexOfFanGear = CursorUtil.getColumnIndexOrThrow(_cursor, "fanGear");
      final int _cursorIndexOfCurtainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "curtainStatus");
      final int _cursorIndexOfSocketPower = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPower");
      final int _cursorIndexOfElectricQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricQuantity");
      final int _cursorIndexOfDeviceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFunction");
      final int _cursorIndexOfAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "acTemperature");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfTvoc = CursorUtil.getColumnIndexOrThrow(_cursor, "tvoc");
      final int _cursorIndexOfPm2d5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2d5");
      final int _cursorIndexOfCo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "co2");
      final int _cursorIndexOfHcho = CursorUtil.getColumnIndexOrThrow(_cursor, "hcho");
      final int _cursorIndexOfIrid = CursorUtil.getColumnIndexOrThrow(_cursor, "irid");
      final int _cursorIndexOfStudyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "studyResult");
      final DeviceBean _result;
      // An empty table or an unused type returns null instead of a bean.
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        _result.deviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.searchType = _cursor.getInt(_cursorIndexOfSearchType);
        _result.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
        _result.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
        _result.searchModuleId = _cursor.getString(_cursorIndexOfSearchModuleId);
        _result.searchModuleName = _cursor.getString(_cursorIndexOfSearchModuleName);
        _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.brand = _cursor.getString(_cursorIndexOfBrand);
        _result.controlPort = _cursor.getInt(_cursorIndexOfControlPort);
        _result.commPort = _cursor.getInt(_cursorIndexOfCommPort);
        _result.electricType = _cursor.getInt(_cursorIndexOfElectricType);
        // Same boolean decoding as the other readers.
        _result.motorCorrect = _cursor.getInt(_cursorIndexOfMotorCorrect) != 0;
        _result.deviceOnOff = _cursor.getInt(_cursorIndexOfDeviceOnOff) != 0;
        _result.fanGear = _cursor.getInt(_cursorIndexOfFanGear);
        _result.curtainStatus = _cursor.getInt(_cursorIndexOfCurtainStatus);
        // Same null handling for the nullable doubles.
        if (_cursor.isNull(_cursorIndexOfSocketPower)) {
          _result.socketPower = null;
        } else {
          _result.socketPower = _cursor.getDouble(_cursorIndexOfSocketPower);
        }
        if (_cursor.isNull(_cursorIndexOfElectricQuantity)) {
          _result.electricQuantity = null;
        } else {
          _result.electricQuantity = _cursor.getDouble(_cursorIndexOfElectricQuantity);
        }
        _result.deviceFunction = _cursor.getInt(_cursorIndexOfDeviceFunction);
        _result.acTemperature = _cursor.getInt(_cursorIndexOfAcTemperature);
        _result.modelType = _cursor.getInt(_cursorIndexOfModelType);
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _result.temperature = null;
        } else {
          _result.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _result.humidity = null;
        } else {
          _result.humidity = _cursor.getDouble(_cursorIndexOfHumidity);
        }
        if (_cursor.isNull(_cursorIndexOfTvoc)) {
          _result.tvoc = null;
        } else {
          _result.tvoc = _cursor.getDouble(_cursorIndexOfTvoc);
        }
        if (_cursor.isNull(_cursorIndexOfPm2d5)) {
          _result.pm2d5 = null;
        } else {
          _result.pm2d5 = _cursor.getDouble(_cursorIndexOfPm2d5);
        }
        if (_cursor.isNull(_cursorIndexOfCo2)) {
          _result.co2 = null;
        } else {
          _result.co2 = _cursor.getDouble(_cursorIndexOfCo2);
        }
        if (_cursor.isNull(_cursorIndexOfHcho)) {
          _result.hcho = null;
        } else {
          _result.hcho = _cursor.getDouble(_cursorIndexOfHcho);
        }
        _result.irid = _cursor.getInt(_cursorIndexOfIrid);
        _result.studyResult = _cursor.getString(_cursorIndexOfStudyResult);
      } else {
        // Reached when no row has that deviceType.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup follows the same order as every other reader here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first device in a search module that uses the given controlPort, or null.
   */
  @Override
  public DeviceBean getControlPortDevice(final String searchId, final int port) {
    // Here controlPort is compared with an int bound as a long, unlike deleteDeviceBean(String,
    // String) and getDeviceBeanByCuIndex, which bind it as text.
    final String _sql = "SELECT * FROM  DeviceBean  WHERE searchModuleId = ? and controlPort = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null searchId binds NULL, so the lookup returns null.
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    _argIndex = 2;
    // The port takes placeholder 2, after the module id, in the same order as the SQL.
    _statement.bindLong(_argIndex, port);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
      final int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
      final int _cursorIndexOfSearchModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleId");
      final int _cursorIndexOfSearchModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchModuleName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfControlPort = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPort");
      final int _cursorIndexOfCommPort = CursorUtil.getColumnIndexOrThrow(_cursor, "commPort");
      final int _cursorIndexOfElectricType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricType");
      final int _cursorIndexOfMotorCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCorrect");
      final int _cursorIndexOfDeviceOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOnOff");
      final int _cursorIndexOfFanGear = CursorUtil.getColumnIndexOrThrow(_cursor, "fanGear");
      final int _cursorIndexOfCurtainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "curtainStatus");
      final int _cursorIndexOfSocketPower = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPower");
      final int _cursorIndexOfElectricQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricQuantity");
      final int _cursorIndexOfDeviceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFunction");
      final int _cursorIndexOfAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "acTemperature");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      final int _cursorIndexOfTvoc = CursorUtil.getColumnIndexOrThrow(_cursor, "tvoc");
      final int _cursorIndexOfPm2d5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2d5");
      final int _cursorIndexOfCo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "co2");
      final int _cursorIndexOfHcho = CursorUtil.getColumnIndexOrThrow(_cursor, "hcho");
      final int _cursorIndexOfIrid = CursorUtil.getColumnIndexOrThrow(_cursor, "irid");
      final int _cursorIndexOfStudyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "studyResult");
      final DeviceBean _result;
      // Only the first row is read, even if several devices in the module share the port.
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        _result.deviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.searchType = _cursor.getInt(_cursorIndexOfSearchType);
        _result.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
        _result.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
        _result.searchModuleId = _cursor.getString(_cursorIndexOfSearchModuleId);
        _result.searchModuleName = _cursor.getString(_cursorIndexOfSearchModuleName);
        _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.brand = _cursor.getString(_cursorIndexOfBrand);
        _result.controlPort = _cursor.getInt(_cursorIndexOfControlPort);
        _result.commPort = _cursor.getInt(_cursorIndexOfCommPort);
        _result.electricType = _cursor.getInt(_cursorIndexOfElectricType);
        // Booleans decoded with the != 0 rule.
        _result.motorCorrect = _cursor.getInt(_cursorIndexOfMotorCorrect) != 0;
        _result.deviceOnOff = _cursor.getInt(_cursorIndexOfDeviceOnOff) != 0;
        _result.fanGear = _cursor.getInt(_cursorIndexOfFanGear);
        _result.curtainStatus = _cursor.getInt(_cursorIndexOfCurtainStatus);
        // Nullable doubles read with an isNull check first.
        if (_cursor.isNull(_cursorIndexOfSocketPower)) {
          _result.socketPower = null;
        } else {
          _result.socketPower = _cursor.getDouble(_cursorIndexOfSocketPower);
        }
        if (_cursor.isNull(_cursorIndexOfElectricQuantity)) {
          _result.electricQuantity = null;
        } else {
          _result.electricQuantity = _cursor.getDouble(_cursorIndexOfElectricQuantity);
        }
        _result.deviceFunction = _cursor.getInt(_cursorIndexOfDeviceFunction);
        _result.acTemperature = _cursor.getInt(_cursorIndexOfAcTemperature);
        _result.modelType = _cursor.getInt(_cursorIndexOfModelType);
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _result.temperature = null;
        } else {
          _result.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _result.humidity = null;
        } else {
          _result.humidity = _cursor.getDouble(_cursorIndexOfHumidity);
        }
        if (_cursor.isNull(_cursorIndexOfTvoc)) {
          _result.tvoc = null;
        } else {
          _result.tvoc = _cursor.getDouble(_cursorIndexOfTvoc);
        }
        if (_cursor.isNull(_cursorIndexOfPm2d5)) {
          _result.pm2d5 = null;
        } else {
          _result.pm2d5 = _cursor.getDouble(_cursorIndexOfPm2d5);
        }
        if (_cursor.isNull(_cursorIndexOfCo2)) {
          _result.co2 = null;
        } else {
          _result.co2 = _cursor.getDouble(_cursorIndexOfCo2);
        }
        if (_cursor.isNull(_cursorIndexOfHcho)) {
          _result.hcho = null;
        } else {
          _result.hcho = _cursor.getDouble(_cursorIndexOfHcho);
        }
        _result.irid = _cursor.getInt(_cursorIndexOfIrid);
        _result.studyResult = _cursor.getString(_cursorIndexOfStudyResult);
      } else {
        // Null when the module has no device on that port.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query whether the lookup found a row or not.
      _cursor.close();
      _statement.release();
    }
  }
}
