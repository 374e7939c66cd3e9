/*
 * Stores SearchMoudle records in a SQLite table named SearchMoudle through Room, and reads them
 * back as plain objects. The constructor builds four reusable statement holders on one shared
 * RoomDatabase: an insert-or-replace adapter, a delete adapter keyed on moudleId, an
 * update-or-replace adapter and a delete of the whole table. Each write method checks that it is
 * not called inside a suspending transaction, opens a transaction, runs one holder, marks the
 * transaction successful and ends it in finally, so an exception rolls the write back. Each read
 * method acquires a pooled query and binds its arguments. It then copies every cursor row, field
 * by field, into a new SearchMoudle, and closes the cursor and releases the query in finally.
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
 * Implements SearchMoudleDao with explicit SQL and binding. The insert and update SQL, both long
 * bind methods and all five readers depend on the same ten columns in the same order. A column
 * added to or renamed in the table must be changed in every one of those places together.
 */
public final class SearchMoudleDao_Impl implements SearchMoudleDao {
    /**
     * The one database that every adapter and statement below was built on. All transactions in
     * this class begin and end on it.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<SearchMoudle> __deletionAdapterOfSearchMoudle;
    private final EntityInsertionAdapter<SearchMoudle> __insertionAdapterOfSearchMoudle;
    /**
     * Holds one compiled statement for the whole-table delete. It is taken with acquire and handed
     * back with release, so it can be reused across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchModule;
    /**
     * Built on the same adapter type as the delete adapter, but its SQL rewrites every column of
     * the row that matches moudleId.
     */
    private final EntityDeletionOrUpdateAdapter<SearchMoudle> __updateAdapterOfSearchMoudle;

    public SearchMoudleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means that when a row breaks a uniqueness constraint, SQLite deletes
        // the existing row and writes the new one. The insert does not fail.
        this.__insertionAdapterOfSearchMoudle = new EntityInsertionAdapter<SearchMoudle>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SearchMoudle` (`moudleId`,`subDevNum`,`moduleName`,`moduleType`,`moduleSn`,`connected`,`fwVersion`,`address`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 10 must follow the column list in createQuery exactly. A string bound
            // to the wrong position lands silently in the wrong column. Each nullable string field
            // is tested and written with bindNull when it is null, so null fields are stored as
            // SQL NULL.
            public void bind(SupportSQLiteStatement stmt, SearchMoudle value) {
                if (value.moudleId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.moudleId);
                }
                // Bound with no null check, because bindLong takes a long. The readers restore
                // this value with getInt, so a stored value outside the int range would not come
                // back as written.
                stmt.bindLong(2, value.subDevNum);
                if (value.moduleName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.moduleName);
                }
                stmt.bindLong(4, value.moduleType);
                if (value.moduleSn == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.moduleSn);
                }
                // The boolean is stored as an integer: true becomes 1 and false becomes 0. The
                // readers turn 0 back into false and any other value into true, and the connected
                // queries filter on connected > 0.
                long connectedValue = 1;
                if (!value.connected) {
                    connectedValue = 0;
                }
                stmt.bindLong(6, connectedValue);
                if (value.fwVersion == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.fwVersion);
                }
                if (value.address == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.address);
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
            }
        };
        // Binds only moudleId, so every other field of the passed object is ignored. With a null
        // moudleId the statement becomes moudleId = NULL, which is never true in SQL, so no row is
        // deleted.
        this.__deletionAdapterOfSearchMoudle = new EntityDeletionOrUpdateAdapter<SearchMoudle>(__db) {
            public String createQuery() {
                return "DELETE FROM `SearchMoudle` WHERE `moudleId` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, SearchMoudle value) {
                if (value.moudleId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.moudleId);
                }
            }
        };
        // Positions 1 to 10 carry the new values and position 11 carries the key for the WHERE
        // clause. OR REPLACE means that if the new values break a uniqueness constraint, the
        // conflicting rows are removed and the update does not abort.
        this.__updateAdapterOfSearchMoudle = new EntityDeletionOrUpdateAdapter<SearchMoudle>(__db) {
            public String createQuery() {
                return "UPDATE OR REPLACE `SearchMoudle` SET `moudleId` = ?,`subDevNum` = ?,`moduleName` = ?,`moduleType` = ?,`moduleSn` = ?,`connected` = ?,`fwVersion` = ?,`address` = ?,`createTime` = ?,`updateTime` = ? WHERE `moudleId` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, SearchMoudle value) {
                if (value.moudleId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.moudleId);
                }
                stmt.bindLong(2, value.subDevNum);
                if (value.moduleName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.moduleName);
                }
                stmt.bindLong(4, value.moduleType);
                if (value.moduleSn == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.moduleSn);
                }
                long connectedValue = 1;
                if (!value.connected) {
                    connectedValue = 0;
                }
                stmt.bindLong(6, connectedValue);
                if (value.fwVersion == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.fwVersion);
                }
                if (value.address == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.address);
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
                // The key is bound a second time for the WHERE clause, from the same field. For
                // example, an object with moudleId "a" updates the row whose moudleId is "a" and
                // writes "a" back, so this method can never change a row's key.
                if (value.moudleId == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.moudleId);
                }
            }
        };
        // Takes no arguments, so it needs no bind step before it runs.
        this.__preparedStmtOfDeleteAllSearchModule = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE  FROM  SearchMoudle";
            }
        };
    }

    /**
     * The insert runs in its own transaction. If the insert throws, setTransactionSuccessful is
     * skipped, and endTransaction in finally then rolls the insert back.
     */
    public void insertOneSearchMoudle(SearchMoudle searchMoudle) {
        // Room's check that a blocking call is not made from inside a suspending transaction. If
        // it is, this line throws before any work is done.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSearchMoudle.insert(searchMoudle);
            // The transaction commits in endTransaction only if this flag was set before it.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Every element is inserted within one transaction. If any row fails, none of them is kept. An
     * empty array inserts nothing and commits an empty transaction.
     */
    public void insertMultiSearchMoudle(SearchMoudle... searchMoudles) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSearchMoudle.insert(searchMoudles);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Takes a List in place of varargs and follows the same all-or-nothing rule. The insert
     * adapter walks the list in order.
     */
    public void insertSearchMoudleList(List<SearchMoudle> freq) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSearchMoudle.insert(freq);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * handle returns the number of rows it deleted, but this method discards it. Callers cannot
     * tell whether any row matched moudleId.
     */
    public void deleteSearchMoudle(SearchMoudle searchMoudle) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfSearchMoudle.handle(searchMoudle);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows the update changed: 0 when no row has the object's moudleId. The
     * 0 + form starts a running total at zero and adds the result of one adapter call.
     */
    public int updateSearchMoudle(SearchMoudle searchMoudle) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int _total = 0 + this.__updateAdapterOfSearchMoudle.handle(searchMoudle);
            this.__db.setTransactionSuccessful();
            // The return value is computed before finally runs. endTransaction still executes
            // after this, and that is where the commit happens.
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every row of the table, whatever the value of each row's fields.
     */
    public void deleteAllSearchModule() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens. It is released only after
        // endTransaction, in the same finally block, so it returns to the pool even if the delete
        // throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllSearchModule.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of rows it removed, and that count is ignored
            // here.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllSearchModule.release(_stmt);
        }
    }

    /**
     * Reads with no explicit transaction. The false and null arguments ask DBUtil for the cursor
     * as it comes, without a copy and with no cancellation signal.
     */
    public List<SearchMoudle> getAllSearchMoudle() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM  SearchMoudle", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a table that no longer matches these names fails
            // here, before any row is read.
            int _cursorIndexOfMoudleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moudleId");
            int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
            int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
            int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
            int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
            int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
            int _cursorIndexOfFwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersion");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // The list is sized from the row count. An empty table yields an empty list, never
            // null.
            List<SearchMoudle> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SearchMoudle _item = new SearchMoudle();
                // getString gives null for a SQL NULL column, so nullable strings written with
                // bindNull come back as null.
                _item.moudleId = _cursor.getString(_cursorIndexOfMoudleId);
                _item.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
                _item.moduleName = _cursor.getString(_cursorIndexOfModuleName);
                _item.moduleType = _cursor.getInt(_cursorIndexOfModuleType);
                _item.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
                // Starts true and turns false only for a stored 0. For example, stored values of 1
                // or 2 both read back as true.
                boolean connected = true;
                if (_cursor.getInt(_cursorIndexOfConnected) == 0) {
                    connected = false;
                }
                _item.connected = connected;
                _item.fwVersion = _cursor.getString(_cursorIndexOfFwVersion);
                _item.address = _cursor.getString(_cursorIndexOfAddress);
                _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
                _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement in finally returns the pooled
            // query even when the mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same row mapping as getAllSearchMoudle, with only rows whose connected value is greater than
     * 0. Because the bind methods store only 1 or 0, these are the rows written with connected
     * true.
     */
    public List<SearchMoudle> getAllSearchMoudleConnected() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM  SearchMoudle WHERE connected>0", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfMoudleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moudleId");
            int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
            int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
            int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
            int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
            int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
            int _cursorIndexOfFwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersion");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // An empty list when no row is connected.
            List<SearchMoudle> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SearchMoudle _item = new SearchMoudle();
                _item.moudleId = _cursor.getString(_cursorIndexOfMoudleId);
                _item.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
                _item.moduleName = _cursor.getString(_cursorIndexOfModuleName);
                _item.moduleType = _cursor.getInt(_cursorIndexOfModuleType);
                _item.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
                boolean connected = true;
                if (_cursor.getInt(_cursorIndexOfConnected) == 0) {
                    connected = false;
                }
                _item.connected = connected;
                _item.fwVersion = _cursor.getString(_cursorIndexOfFwVersion);
                _item.address = _cursor.getString(_cursorIndexOfAddress);
                _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
                _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Filters on both connected > 0 and an exact moduleType match. For example, type 3 returns
     * only connected rows whose moduleType is 3. A disconnected row of type 3 is left out.
     */
    public List<SearchMoudle> getBySearchType(int type) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchMoudle WHERE connected>0 AND moduleType = ?", 1);
        // The int parameter is widened to a long for binding at position 1, the only placeholder
        // in the query.
        _statement.bindLong(1, type);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfMoudleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moudleId");
            int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
            int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
            int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
            int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
            int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
            int _cursorIndexOfFwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersion");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            List<SearchMoudle> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SearchMoudle _item = new SearchMoudle();
                _item.moudleId = _cursor.getString(_cursorIndexOfMoudleId);
                _item.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
                _item.moduleName = _cursor.getString(_cursorIndexOfModuleName);
                _item.moduleType = _cursor.getInt(_cursorIndexOfModuleType);
                _item.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
                boolean connected = true;
                if (_cursor.getInt(_cursorIndexOfConnected) == 0) {
                    connected = false;
                }
                _item.connected = connected;
                _item.fwVersion = _cursor.getString(_cursorIndexOfFwVersion);
                _item.address = _cursor.getString(_cursorIndexOfAddress);
                _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
                _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose moudleId equals the argument, or null when none matches. A null
     * argument is bound as NULL, and moudleId = NULL never matches, so the result is then null.
     */
    public SearchMoudle querySearchMoudleMoudleId(String moudleId) {
        // Declared up front and set in both branches below, before it is read.
        boolean connected;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchMoudle WHERE moudleId = ?", 1);
        if (moudleId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, moudleId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Stays null unless the cursor has at least one row.
        SearchMoudle _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfMoudleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moudleId");
            int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
            int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
            int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
            int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
            int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
            int _cursorIndexOfFwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersion");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // moveToFirst returns false on an empty result, so nothing is mapped. If several rows
            // match, only the first row the cursor yields is mapped, and the query has no ORDER BY
            // to decide which row that is.
            if (_cursor.moveToFirst()) {
                SearchMoudle _item = new SearchMoudle();
                _item.moudleId = _cursor.getString(_cursorIndexOfMoudleId);
                _item.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
                _item.moduleName = _cursor.getString(_cursorIndexOfModuleName);
                _item.moduleType = _cursor.getInt(_cursorIndexOfModuleType);
                _item.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
                if (_cursor.getInt(_cursorIndexOfConnected) == 0) {
                    connected = false;
                } else {
                    connected = true;
                }
                _item.connected = connected;
                _item.fwVersion = _cursor.getString(_cursorIndexOfFwVersion);
                _item.address = _cursor.getString(_cursorIndexOfAddress);
                _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
                _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                _result = _item;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same lookup as querySearchMoudleMoudleId but keyed on moduleSn. If more than one row has
     * this moduleSn, only the first row the cursor yields is returned.
     */
    public SearchMoudle querySearchMoudleMoudleSn(String moduleSn) {
        boolean connected;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchMoudle WHERE moduleSn = ?", 1);
        // A null argument binds NULL, which matches no row, so the method returns null.
        if (moduleSn == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, moduleSn);
        }
        this.__db.assertNotSuspendingTransaction();
        SearchMoudle _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfMoudleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moudleId");
            int _cursorIndexOfSubDevNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevNum");
            int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
            int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
            int _cursorIndexOfModuleSn = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleSn");
            int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
            int _cursorIndexOfFwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersion");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            if (_cursor.moveToFirst()) {
                SearchMoudle _item = new SearchMoudle();
                _item.moudleId = _cursor.getString(_cursorIndexOfMoudleId);
                _item.subDevNum = _cursor.getInt(_cursorIndexOfSubDevNum);
                _item.moduleName = _cursor.getString(_cursorIndexOfModuleName);
                _item.moduleType = _cursor.getInt(_cursorIndexOfModuleType);
                _item.moduleSn = _cursor.getString(_cursorIndexOfModuleSn);
                if (_cursor.getInt(_cursorIndexOfConnected) == 0) {
                    connected = false;
                } else {
                    connected = true;
                }
                _item.connected = connected;
                _item.fwVersion = _cursor.getString(_cursorIndexOfFwVersion);
                _item.address = _cursor.getString(_cursorIndexOfAddress);
                _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
                _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                _result = _item;
            }
            // null when no row matched, otherwise the single mapped row.
            return _result;
        } finally {
            // The cursor is closed before its query is released, and both steps run on every path
            // out of the try block.
            _cursor.close();
            _statement.release();
        }
    }
}
