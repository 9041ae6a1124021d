/*
 * Keeps note categories in the MagNoteCategory table with three operations: insert-or-replace
 * returning the rowid, delete by id, and an observable list of every row. Each write runs in its
 * own transaction that commits only if the adapter call succeeds. getAllCategory returns LiveData
 * from Room's invalidation tracker, which reruns the query whenever the observed table changes
 * while the LiveData is active. That query object is shared by every rerun and is released only
 * when its Callable is finalized.
 */
package com.quanetia.magtapp.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.quanetia.magtapp.data.db.entity.MagNoteCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.DateConverters;

public final class MagNoteCategoryDao_Impl implements MagNoteCategoryDao {
    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE deletes any existing row that conflicts, for example one with the same id,
     * and writes the new one, so inserting an edited category overwrites it.
     */
    private final EntityInsertionAdapter<MagNoteCategory> __insertionAdapterOfMagNoteCategory;



    private final DateConverters __converters = new DateConverters();

    /**
     * Builds the delete from the id alone; the name, date and sync flag of the passed object play
     * no part.
     */
    private final EntityDeletionOrUpdateAdapter<MagNoteCategory> __deletionAdapterOfMagNoteCategory;

    public MagNoteCategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMagNoteCategory = new EntityInsertionAdapter<MagNoteCategory>(__db) {
            @Override
            public String createQuery() {
                // The column order fixes the bind indices: id is 1, name 2, lastModified 3 and
                // isSynced 4.
                return "INSERT OR REPLACE INTO `MagNoteCategory` (`id`,`name`,`lastModified`,`isSynced`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MagNoteCategory value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                final Long _tmp;
                _tmp = __converters.dateToMillis(value.getLastModified());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                // A null isSynced binds NULL, true binds 1 and false binds 0.
                final Integer _tmp_1;
                if (value.isSynced() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isSynced() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_1);
                }
            }
        };
        this.__deletionAdapterOfMagNoteCategory = new EntityDeletionOrUpdateAdapter<MagNoteCategory>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MagNoteCategory` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MagNoteCategory value) {
                // A null id binds NULL, and "id = NULL" matches no row, so deleting an unsaved
                // category removes nothing.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
            }
        };
    }



    @Override
    public long insertCategory(MagNoteCategory noteCategory) {
        // If the insert throws, the transaction ends without being marked successful and is rolled
        // back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        long insertAndReturnId;
        try {
            // The returned value is the SQLite rowid of the new row; a row already holding the id
            // is replaced by it.
            insertAndReturnId = __insertionAdapterOfMagNoteCategory.insertAndReturnId(noteCategory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return insertAndReturnId;
    }

    @Override
    public void deleteCategory(MagNoteCategory noteCategory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() returns the number of deleted rows, which this method discards; deleting a
            // missing id is silent.
            __deletionAdapterOfMagNoteCategory.handle(noteCategory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<MagNoteCategory>> getAllCategory() {

        // There is no ORDER BY, so the list comes back in whatever order SQLite returns.
        final String _sql = "select * from magnotecategory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name given to the tracker decides which changes trigger a rerun of call(). The
        // false argument means the query is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"magnotecategory"}, false, new Callable<List<MagNoteCategory>>() {
            @Override
            protected void finalize() {
                // Because every rerun of call() reuses this one statement, it is released here
                // rather than after each query.
                _statement.release();
            }

            @Override
            public List<MagNoteCategory> call() throws Exception {
                // Each rerun opens and closes a fresh cursor but leaves the shared statement for
                // finalize().
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                    final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
                    final List<MagNoteCategory> _result = new ArrayList<MagNoteCategory>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final MagNoteCategory _item;
                        final Integer _tmpId;
                        if (cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            // A NULL id maps to a null Integer instead of the 0 that getInt alone
                            // would give.
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName);
                        }
                        final Date _tmpLastModified;
                        final Long _tmp;
                        if (cursor.isNull(_cursorIndexOfLastModified)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getLong(_cursorIndexOfLastModified);
                        }
                        _tmpLastModified = __converters.millisToDate(_tmp);
                        final Boolean _tmpIsSynced;
                        final Integer _tmp_1;
                        if (cursor.isNull(_cursorIndexOfIsSynced)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getInt(_cursorIndexOfIsSynced);
                        }
                        _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
                        // The constructor receives the values in the order id, name, lastModified,
                        // isSynced.
                        _item = new MagNoteCategory(_tmpId,_tmpName,_tmpLastModified,_tmpIsSynced);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list; the DateConverters instance is created directly in this class.
        return Collections.emptyList();
    }
}
