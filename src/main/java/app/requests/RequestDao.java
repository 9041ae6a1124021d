/*
 * Stores and loads download request records in the requests table of a Room database, mapping each
 * DownloadInfo object to one row of twenty columns. Three write adapters are built once in the
 * constructor: an insert, an update keyed by _id and a delete keyed by _id. Each write method
 * wraps its adapter call in its own transaction, so a batch commits or rolls back as one. Each
 * read acquires a pooled query, binds its filter values, walks the cursor and rebuilds
 * DownloadInfo objects column by column. One converter instance encodes enum, header and extras
 * values on the way in and decodes them on the way out, so writes and reads share one encoding.
 */
package app.requests;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RequestDataSource directly on SQL statements and keeps no row cache. Every read
 * therefore goes to the database and returns newly built DownloadInfo objects, and every write
 * runs against the database at once.
 */
public final class RequestDao implements RequestDataSource {
    /**
     * One converter serves every binder and query below. A status written through fromStatus is
     * matched by the filter queries through fromStatus and read back through toStatus on this same
     * instance. Changing an encoding here therefore changes stored rows, filters and reads
     * together, and rows written under an older encoding would no longer decode the same way.
     */
    private final RequestTypeConverters typeConverters = new RequestTypeConverters();

    /**
     * Database handle used to open transactions for the write methods and to run every read query;
     * the three adapters are bound to the same handle, so every statement in this class runs
     * against one database.
     */
    private final RoomDatabase __db;
    /**
     * Insert statement that is compiled on first use and reused after that; its bind positions
     * must line up with the column list in its query text.
     */
    private final EntityInsertionAdapter<DownloadInfo> insertionAdapter;
    /**
     * Delete statement that matches rows only by _id, so no other field of the object passed in
     * affects which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<DownloadInfo> deletionAdapter;
    /**
     * Update statement that rewrites all twenty columns of the row whose _id equals the object's
     * id; the id is bound twice, once as a column value and once in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<DownloadInfo> updateAdapter;

    /**
     * Builds the three write adapters up front. Creating them only hands each one the database
     * handle; the SQL text is compiled when a write method first uses the adapter, so constructing
     * this object runs no query.
     */
    public RequestDao(RoomDatabase __db){
        this.__db=__db;
        // The insert uses OR ABORT, so a constraint conflict, such as an existing row with the
        // same key, aborts the statement and raises an exception instead of replacing the stored
        // row.
        this.insertionAdapter = new EntityInsertionAdapter<DownloadInfo>(__db) {
            @Override
            public String createQuery() {
                // The twenty placeholders follow the listed columns one to one: position 1 is _id,
                // position 7 is _headers, position 17 is _download_on_enqueue and position 20 is
                // _auto_retry_attempts.
                return "INSERT OR ABORT INTO `requests` (`_id`,`_namespace`,`_url`,`_file`,`_group`,`_priority`,`_headers`,`_written_bytes`,`_total_bytes`,`_status`,`_error`,`_network_type`,`_created`,`_tag`,`_enqueue_action`,`_identifier`,`_download_on_enqueue`,`_extras`,`_auto_retry_max_attempts`,`_auto_retry_attempts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadInfo value) {
                // The id is always bound as a number taken from the object, so the new row
                // receives the caller's id value rather than one chosen inside this method.
                stmt.bindLong(1, value.getId());
                // Nullable text fields are checked one by one because the statement's string
                // binding does not accept null; a null namespace, url or file is stored as SQL
                // NULL instead.
                if (value.getNamespace() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNamespace());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUrl());
                }
                if (value.getFile() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFile());
                }
                // Group, and later the byte counts, creation time, identifier and retry counters,
                // are primitive values that cannot be null, so they are bound without any check.
                stmt.bindLong(5, value.getGroup());
                // Priority is stored as the integer the converter returns. The two ordered status
                // queries sort on this stored integer, so the converter's numbers decide which
                // priority is handled first.
                stmt.bindLong(6, typeConverters.fromPriority(value.getPriority()));
                // Headers are flattened into one string by the converter. A null result is stored
                // as NULL, not as an empty string, and the readers hand that NULL back to the
                // converter as null.
                final String _tmp = typeConverters.fromHeaders(value.getHeaders());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                // The downloaded byte count goes into _written_bytes and the total into
                // _total_bytes. The Java and column names differ, so this pairing has to stay the
                // same as in the readers, which call setDownloaded and setTotal for these columns.
                stmt.bindLong(8, value.getDownloaded());
                stmt.bindLong(9, value.getTotal());
                // Status, error and network type are each stored as a converter-produced integer.
                // getByStatus and the related queries bind fromStatus values, so those filters
                // only work while this encoding stays the same.
                stmt.bindLong(10, typeConverters.fromStatus(value.getStatus()));
                stmt.bindLong(11, typeConverters.fromError(value.getError()));
                stmt.bindLong(12, typeConverters.fromNetworkType(value.getNetworkType()));
                // Creation time is stored as a long. The two ordered status queries use it to
                // break ties between rows of equal priority.
                stmt.bindLong(13, value.getCreated());
                if (value.getTag() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTag());
                }
                // Enqueue action goes through the converter into an integer column, like the other
                // enum-like fields.
                stmt.bindLong(15, typeConverters.fromEnqueueAction(value.getEnqueueAction()));
                // The identifier is a long kept apart from _id; it is written with bindLong and
                // read back with getLong, so its full 64-bit value survives the round trip.
                stmt.bindLong(16, value.getIdentifier());
                // The column holds a number rather than a boolean, so true is stored as 1 and
                // false as 0; the readers treat any non-zero value as true.
                final int _tmp_1 = value.getDownloadOnEnqueue() ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
                // Extras are turned into one string by the converter, the same way as headers,
                // with a null result stored as NULL.
                final String _tmp_2 = typeConverters.fromExtras(value.getExtras());
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_2);
                }
                // The retry limit and the retry count are plain integers copied unchanged into the
                // last two positions.
                stmt.bindLong(19, value.getAutoRetryMaxAttempts());
                stmt.bindLong(20, value.getAutoRetryAttempts());
            }
        };
        // Deletion binds only the id. Deleting an object whose id matches no row changes nothing
        // and raises no error, since the statement simply affects zero rows.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DownloadInfo>(__db) {
            @Override
            public String createQuery() {
                // Matches on one key column, so two different objects that carry the same id
                // delete the same row.
                return "DELETE FROM `requests` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Rewrites every column of an existing row. If no row has the object's id, the statement
        // affects zero rows and nothing is inserted in its place.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DownloadInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a uniqueness constraint held
                // by another row, SQLite deletes that other row instead of failing the update.
                return "UPDATE OR REPLACE `requests` SET `_id` = ?,`_namespace` = ?,`_url` = ?,`_file` = ?,`_group` = ?,`_priority` = ?,`_headers` = ?,`_written_bytes` = ?,`_total_bytes` = ?,`_status` = ?,`_error` = ?,`_network_type` = ?,`_created` = ?,`_tag` = ?,`_enqueue_action` = ?,`_identifier` = ?,`_download_on_enqueue` = ?,`_extras` = ?,`_auto_retry_max_attempts` = ?,`_auto_retry_attempts` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadInfo value) {
                // Positions 1 to 20 repeat the insert binding exactly, so both adapters store
                // identical encodings. A column added to one adapter has to be added to the other
                // at the same position, and also to all seven readers.
                stmt.bindLong(1, value.getId());
                if (value.getNamespace() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNamespace());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUrl());
                }
                if (value.getFile() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFile());
                }
                stmt.bindLong(5, value.getGroup());
                stmt.bindLong(6, typeConverters.fromPriority(value.getPriority()));
                final String _tmp = typeConverters.fromHeaders(value.getHeaders());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                stmt.bindLong(8, value.getDownloaded());
                stmt.bindLong(9, value.getTotal());
                stmt.bindLong(10, typeConverters.fromStatus(value.getStatus()));
                stmt.bindLong(11, typeConverters.fromError(value.getError()));
                stmt.bindLong(12, typeConverters.fromNetworkType(value.getNetworkType()));
                stmt.bindLong(13, value.getCreated());
                if (value.getTag() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTag());
                }
                stmt.bindLong(15, typeConverters.fromEnqueueAction(value.getEnqueueAction()));
                stmt.bindLong(16, value.getIdentifier());
                final int _tmp_1 = value.getDownloadOnEnqueue() ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
                final String _tmp_2 = typeConverters.fromExtras(value.getExtras());
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_2);
                }
                stmt.bindLong(19, value.getAutoRetryMaxAttempts());
                stmt.bindLong(20, value.getAutoRetryAttempts());
                // Position 21 fills the WHERE clause. It uses the same id as position 1, so the
                // row keeps its key while every other column is overwritten with the object's
                // current values.
                stmt.bindLong(21, value.getId());
            }
        };
        // The clear statement is created but never kept.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The statement has no WHERE clause, so executing it would delete every row of the
                // requests table at once.
                final String _query = "DELETE FROM requests";
                return _query;
            }
        };
    }

    /**
     * Returns the SQLite row id of the inserted row, as reported by insertAndReturnId. If the
     * insert aborts, the exception escapes before any value is returned and the transaction is
     * rolled back.
     */
    @Override
    public long insert(final DownloadInfo downloadInfo) {
        // Throws when called while a suspending Room transaction is active for this caller, since
        // this method opens and ends its own blocking transaction.
        __db.assertNotSuspendingTransaction();
        // The transaction is opened before the adapter runs, so the insert either commits fully or
        // is undone by endTransaction.
        __db.beginTransaction();
        try {
            long _result = insertionAdapter.insertAndReturnId(downloadInfo);
            // Success is marked only after the adapter returns. A thrown exception skips this
            // line, and endTransaction then rolls back instead of committing.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on success and on failure alike. It commits when the transaction was marked
            // successful and rolls back otherwise, and it must pair with beginTransaction or the
            // transaction stays open.
            __db.endTransaction();
        }
    }

    /**
     * Rewrites one stored row from the given object inside its own transaction. The count of
     * changed rows is discarded, so a missing row is not reported to the caller.
     */
    @Override
    public void update(final DownloadInfo downloadInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds all 21 values from the object and executes the shared update statement
            // once.
            updateAdapter.handle(downloadInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates each object in list order inside one transaction, so either every row change commits
     * or, if any statement throws, none of them does. An empty list opens and commits a
     * transaction in which nothing runs.
     */
    @Override
    public void updateAll(final List<? extends DownloadInfo> downloadInfoList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple reuses one compiled statement and rebinds it for each element; for a
            // list of three objects the update executes three times within the same transaction.
            updateAdapter.handleMultiple(downloadInfoList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row whose _id equals the object's id inside its own transaction; how many rows
     * were deleted is not returned.
     */
    @Override
    public void delete(final DownloadInfo downloadInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Only getId is read from the object, so a partly filled object still deletes the
            // right row as long as its id is set.
            deletionAdapter.handle(downloadInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row of each listed object in one transaction, so a failure part way through
     * leaves every row in place. An object listed twice finds its row already gone on the second
     * pass, which deletes nothing and raises no error.
     */
    @Override
    public void deleteAll(final List<? extends DownloadInfo> downloadInfoList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes once per element; ids are the only field taken from the objects.
            deletionAdapter.handleMultiple(downloadInfoList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads every row of the table into new objects, in whatever order SQLite returns them, since
     * the query has no ORDER BY. An empty table yields an empty list, never null.
     */
    @Override
    public List<DownloadInfo> get() {
        final String _sql = "SELECT * FROM requests";
        // Takes a pooled query object with zero argument slots; it has to be released after use,
        // which the finally block does on every path.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The same suspending-transaction guard used by the writes is applied before the read
        // starts.
        __db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so once started the query cannot be stopped from
        // outside this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, so the column order of
            // SELECT * does not matter. A missing column throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNamespace = CursorUtil.getColumnIndexOrThrow(_cursor, "_namespace");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "_file");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "_group");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "_priority");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "_headers");
            final int _cursorIndexOfWrittenBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_written_bytes");
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_bytes");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "_error");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "_network_type");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "_created");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "_tag");
            final int _cursorIndexOfEnqueueAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_enqueue_action");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "_identifier");
            final int _cursorIndexOfDownloadOnEnqueue = CursorUtil.getColumnIndexOrThrow(_cursor, "_download_on_enqueue");
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "_extras");
            final int _cursorIndexOfAutoRetryMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_max_attempts");
            final int _cursorIndexOfAutoRetryAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_attempts");
            // The list is presized to the cursor's row count, so it does not grow while rows are
            // added.
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last one, which ends the loop.
            while (_cursor.moveToNext()) {
                final DownloadInfo _item;
                // Each row gets a new object, filled through its setters in the same column order
                // the insert binds.
                _item = new DownloadInfo();
                final int _tmpId;
                // _id is read with getInt, while _identifier further down is read with getLong.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpNamespace;
                // Text columns come back as null where NULL was stored, which mirrors the null
                // checks in the binders.
                _tmpNamespace = _cursor.getString(_cursorIndexOfNamespace);
                _item.setNamespace(_tmpNamespace);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _item.setFile(_tmpFile);
                final int _tmpGroup;
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                _item.setGroup(_tmpGroup);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPriority);
                // Priority, status, error, network type and enqueue action are each read as an int
                // and passed back through the converter, reversing the from calls used when
                // writing.
                _item.setPriority(typeConverters.toPriority(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfHeaders);
                // Header text goes back through the converter, which receives null when the column
                // held NULL.
                _item.setHeaders(typeConverters.toHeaders(_tmp_1));
                final long _tmpWrittenBytes;
                _tmpWrittenBytes = _cursor.getLong(_cursorIndexOfWrittenBytes);
                // _written_bytes feeds setDownloaded and _total_bytes feeds setTotal, the reverse
                // of the binders' mapping.
                _item.setDownloaded(_tmpWrittenBytes);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                _item.setTotal(_tmpTotalBytes);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                final com.tonyodev.fetch2.Status _tmpStatus;
                // The stored integer is decoded by the same converter instance that encoded it at
                // insert or update time.
                _tmpStatus = typeConverters.toStatus(_tmp_2);
                _item.setStatus(_tmpStatus);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfError);
                _item.setError(typeConverters.toError(_tmp_3));
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfNetworkType);
                _item.setNetworkType(typeConverters.toNetworkType(_tmp_4));
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                // The creation time comes back as the full long that was bound, so the ordering
                // used by the status queries sees the same value.
                _item.setCreated(_tmpCreated);
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _item.setTag(_tmpTag);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfEnqueueAction);
                _item.setEnqueueAction(typeConverters.toEnqueueAction(_tmp_5));
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                _item.setIdentifier(_tmpIdentifier);
                final boolean _tmpDownloadOnEnqueue;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfDownloadOnEnqueue);
                // Any non-zero stored value counts as true: 1 or, for instance, 2 both give true,
                // and only 0 gives false.
                _tmpDownloadOnEnqueue = _tmp_6 != 0;
                _item.setDownloadOnEnqueue(_tmpDownloadOnEnqueue);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfExtras);
                // Extras are rebuilt from their stored string by the converter.
                _item.setExtras(typeConverters.toExtras(_tmp_7));
                final int _tmpAutoRetryMaxAttempts;
                _tmpAutoRetryMaxAttempts = _cursor.getInt(_cursorIndexOfAutoRetryMaxAttempts);
                _item.setAutoRetryMaxAttempts(_tmpAutoRetryMaxAttempts);
                final int _tmpAutoRetryAttempts;
                _tmpAutoRetryAttempts = _cursor.getInt(_cursorIndexOfAutoRetryAttempts);
                _item.setAutoRetryAttempts(_tmpAutoRetryAttempts);
                // The item is added only after all twenty fields are set. If a converter throws,
                // no half-filled item reaches the list, and the exception escapes through the
                // finally block.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when reading a row
            // throws, so neither is left open by a failed read.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DownloadInfo getByFile(final String file) {
        final String _sql = "SELECT * FROM requests WHERE _file = ?";
        // One argument slot is reserved, for the path.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQL parameters are numbered from 1, so the only placeholder is at position 1.
        int _argIndex = 1;
        // A null path is bound as NULL, but _file = NULL is never true in SQL, so a null argument
        // finds no row and the method returns null.
        if (file == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, file);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is opened only after the path is bound; binding after the query has run would
        // have no effect on the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNamespace = CursorUtil.getColumnIndexOrThrow(_cursor, "_namespace");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "_file");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "_group");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "_priority");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "_headers");
            final int _cursorIndexOfWrittenBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_written_bytes");
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_bytes");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "_error");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "_network_type");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "_created");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "_tag");
            final int _cursorIndexOfEnqueueAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_enqueue_action");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "_identifier");
            final int _cursorIndexOfDownloadOnEnqueue = CursorUtil.getColumnIndexOrThrow(_cursor, "_download_on_enqueue");
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "_extras");
            final int _cursorIndexOfAutoRetryMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_max_attempts");
            final int _cursorIndexOfAutoRetryAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_attempts");
            final DownloadInfo _result;
            // moveToFirst returns false on an empty result, which leads to the null branch.
            // Otherwise only the first row is converted and the cursor is not advanced further.
            if (_cursor.moveToFirst()) {
                _result = new DownloadInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The single result is filled field by field exactly as in get, so both methods
                // produce identical objects for the same row.
                _result.setId(_tmpId);
                final String _tmpNamespace;
                _tmpNamespace = _cursor.getString(_cursorIndexOfNamespace);
                _result.setNamespace(_tmpNamespace);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _result.setUrl(_tmpUrl);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _result.setFile(_tmpFile);
                final int _tmpGroup;
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                _result.setGroup(_tmpGroup);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPriority);
                _result.setPriority(typeConverters.toPriority(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfHeaders);
                _result.setHeaders(typeConverters.toHeaders(_tmp_1));
                final long _tmpWrittenBytes;
                _tmpWrittenBytes = _cursor.getLong(_cursorIndexOfWrittenBytes);
                _result.setDownloaded(_tmpWrittenBytes);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                _result.setTotal(_tmpTotalBytes);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                final com.tonyodev.fetch2.Status _tmpStatus;
                _tmpStatus = typeConverters.toStatus(_tmp_2);
                _result.setStatus(_tmpStatus);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfError);
                _result.setError(typeConverters.toError(_tmp_3));
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfNetworkType);
                _result.setNetworkType(typeConverters.toNetworkType(_tmp_4));
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                _result.setCreated(_tmpCreated);
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _result.setTag(_tmpTag);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfEnqueueAction);
                _result.setEnqueueAction(typeConverters.toEnqueueAction(_tmp_5));
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                _result.setIdentifier(_tmpIdentifier);
                final boolean _tmpDownloadOnEnqueue;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfDownloadOnEnqueue);
                _tmpDownloadOnEnqueue = _tmp_6 != 0;
                _result.setDownloadOnEnqueue(_tmpDownloadOnEnqueue);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfExtras);
                // Extras are decoded last among the converted fields, and a converter failure here
                // leaves the method by exception with nothing returned.
                _result.setExtras(typeConverters.toExtras(_tmp_7));
                final int _tmpAutoRetryMaxAttempts;
                _tmpAutoRetryMaxAttempts = _cursor.getInt(_cursorIndexOfAutoRetryMaxAttempts);
                _result.setAutoRetryMaxAttempts(_tmpAutoRetryMaxAttempts);
                final int _tmpAutoRetryAttempts;
                _tmpAutoRetryAttempts = _cursor.getInt(_cursorIndexOfAutoRetryAttempts);
                _result.setAutoRetryAttempts(_tmpAutoRetryAttempts);
            } else {
                // Null means that no row matched, not that the query failed; query errors are
                // thrown instead.
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether a row was found, none was found or decoding threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadInfo> getByIds(final List<Integer> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM requests WHERE _id IN (");
        final int _inputSize = ids.size();
        // Adds one comma-separated ? per id; for ids [3, 7, 9] the text becomes SELECT * FROM
        // requests WHERE _id IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The leading 0 counts the fixed parameters before the list, and this query has none, so
        // the argument count equals the list size.
        final int _argCount = 0 + _inputSize;
        // The pooled query is acquired with exactly as many slots as there are placeholders, so
        // the bind loop below fills every slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in list order starting at position 1; for [3, 7, 9], position 1 gets 3,
        // position 2 gets 7 and position 3 gets 9.
        for (Integer _item : ids) {
            if (_item == null) {
                // A null element is bound as NULL, which never equals any _id, so it adds no rows
                // to the result.
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            // Advancing once per element keeps each id paired with its own placeholder.
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // Rows come back in database order, not in the order of the ids. An id listed twice still
        // yields its row once, because IN only tests membership.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNamespace = CursorUtil.getColumnIndexOrThrow(_cursor, "_namespace");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "_file");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "_group");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "_priority");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "_headers");
            final int _cursorIndexOfWrittenBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_written_bytes");
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_bytes");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "_error");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "_network_type");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "_created");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "_tag");
            final int _cursorIndexOfEnqueueAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_enqueue_action");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "_identifier");
            final int _cursorIndexOfDownloadOnEnqueue = CursorUtil.getColumnIndexOrThrow(_cursor, "_download_on_enqueue");
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "_extras");
            final int _cursorIndexOfAutoRetryMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_max_attempts");
            final int _cursorIndexOfAutoRetryAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_attempts");
            // The result size can be smaller than the input list, since ids with no stored row are
            // simply absent.
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadInfo _item_1;
                _item_1 = new DownloadInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // Every matched row is decoded with the same steps as in get, so a row reads the
                // same whichever query returns it.
                _item_1.setId(_tmpId);
                final String _tmpNamespace;
                _tmpNamespace = _cursor.getString(_cursorIndexOfNamespace);
                _item_1.setNamespace(_tmpNamespace);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item_1.setUrl(_tmpUrl);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _item_1.setFile(_tmpFile);
                final int _tmpGroup;
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                _item_1.setGroup(_tmpGroup);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPriority);
                _item_1.setPriority(typeConverters.toPriority(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfHeaders);
                _item_1.setHeaders(typeConverters.toHeaders(_tmp_1));
                final long _tmpWrittenBytes;
                _tmpWrittenBytes = _cursor.getLong(_cursorIndexOfWrittenBytes);
                _item_1.setDownloaded(_tmpWrittenBytes);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                _item_1.setTotal(_tmpTotalBytes);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                final com.tonyodev.fetch2.Status _tmpStatus;
                _tmpStatus = typeConverters.toStatus(_tmp_2);
                _item_1.setStatus(_tmpStatus);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfError);
                _item_1.setError(typeConverters.toError(_tmp_3));
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfNetworkType);
                _item_1.setNetworkType(typeConverters.toNetworkType(_tmp_4));
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                _item_1.setCreated(_tmpCreated);
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _item_1.setTag(_tmpTag);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfEnqueueAction);
                _item_1.setEnqueueAction(typeConverters.toEnqueueAction(_tmp_5));
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                _item_1.setIdentifier(_tmpIdentifier);
                final boolean _tmpDownloadOnEnqueue;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfDownloadOnEnqueue);
                _tmpDownloadOnEnqueue = _tmp_6 != 0;
                _item_1.setDownloadOnEnqueue(_tmpDownloadOnEnqueue);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfExtras);
                _item_1.setExtras(typeConverters.toExtras(_tmp_7));
                final int _tmpAutoRetryMaxAttempts;
                _tmpAutoRetryMaxAttempts = _cursor.getInt(_cursorIndexOfAutoRetryMaxAttempts);
                _item_1.setAutoRetryMaxAttempts(_tmpAutoRetryMaxAttempts);
                final int _tmpAutoRetryAttempts;
                _tmpAutoRetryAttempts = _cursor.getInt(_cursorIndexOfAutoRetryAttempts);
                _item_1.setAutoRetryAttempts(_tmpAutoRetryAttempts);
                // A row is added only after all of its fields have been decoded.
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The statement built from the per-call SQL is released back to the pool here like any
            // other.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadInfo> getByStatus(final com.tonyodev.fetch2.Status status) {
        final String _sql = "SELECT * FROM requests WHERE _status = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Position 1 is the only parameter, the encoded status.
        int _argIndex = 1;
        // The status is encoded with the same converter the binders use, so for a row written with
        // this status it yields the exact integer stored in _status.
        final int _tmp = typeConverters.fromStatus(status);
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNamespace = CursorUtil.getColumnIndexOrThrow(_cursor, "_namespace");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "_file");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "_group");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "_priority");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "_headers");
            final int _cursorIndexOfWrittenBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_written_bytes");
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_bytes");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "_error");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "_network_type");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "_created");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "_tag");
            final int _cursorIndexOfEnqueueAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_enqueue_action");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "_identifier");
            final int _cursorIndexOfDownloadOnEnqueue = CursorUtil.getColumnIndexOrThrow(_cursor, "_download_on_enqueue");
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "_extras");
            final int _cursorIndexOfAutoRetryMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_max_attempts");
            final int _cursorIndexOfAutoRetryAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_attempts");
            // The list is presized to the matched row count; a status held by no row gives an
            // empty list, never null.
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadInfo _item;
                _item = new DownloadInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpNamespace;
                _tmpNamespace = _cursor.getString(_cursorIndexOfNamespace);
                _item.setNamespace(_tmpNamespace);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _item.setFile(_tmpFile);
                final int _tmpGroup;
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                _item.setGroup(_tmpGroup);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(typeConverters.toPriority(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfHeaders);
                _item.setHeaders(typeConverters.toHeaders(_tmp_2));
                final long _tmpWrittenBytes;
                _tmpWrittenBytes = _cursor.getLong(_cursorIndexOfWrittenBytes);
                _item.setDownloaded(_tmpWrittenBytes);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                _item.setTotal(_tmpTotalBytes);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
                final com.tonyodev.fetch2.Status _tmpStatus;
                _tmpStatus = typeConverters.toStatus(_tmp_3);
                // The decoded status equals the one requested whenever the converter maps values
                // back and forth consistently, since the row was selected by its encoded form.
                _item.setStatus(_tmpStatus);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfError);
                _item.setError(typeConverters.toError(_tmp_4));
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfNetworkType);
                _item.setNetworkType(typeConverters.toNetworkType(_tmp_5));
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                _item.setCreated(_tmpCreated);
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _item.setTag(_tmpTag);
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfEnqueueAction);
                _item.setEnqueueAction(typeConverters.toEnqueueAction(_tmp_6));
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                _item.setIdentifier(_tmpIdentifier);
                final boolean _tmpDownloadOnEnqueue;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDownloadOnEnqueue);
                _tmpDownloadOnEnqueue = _tmp_7 != 0;
                _item.setDownloadOnEnqueue(_tmpDownloadOnEnqueue);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfExtras);
                _item.setExtras(typeConverters.toExtras(_tmp_8));
                final int _tmpAutoRetryMaxAttempts;
                _tmpAutoRetryMaxAttempts = _cursor.getInt(_cursorIndexOfAutoRetryMaxAttempts);
                _item.setAutoRetryMaxAttempts(_tmpAutoRetryMaxAttempts);
                final int _tmpAutoRetryAttempts;
                _tmpAutoRetryAttempts = _cursor.getInt(_cursorIndexOfAutoRetryAttempts);
                _item.setAutoRetryAttempts(_tmpAutoRetryAttempts);
                _result.add(_item);
            }
            // Returned in database order; callers that need priority order use the two ordered
            // variants below.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadInfo> getByStatuses(final List<com.tonyodev.fetch2.Status> statuses) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM requests WHERE _status IN (");
        final int _inputSize = statuses.size();
        // For a list of two statuses this appends ?,? so the clause reads _status IN (?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There are no fixed parameters before the list, so the argument count is just the list
        // size.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (com.tonyodev.fetch2.Status _item : statuses) {
            // Each status is converted to its stored integer before binding, using the same
            // encoding as the binders.
            final int _tmp = typeConverters.fromStatus(_item);
            _statement.bindLong(_argIndex, _tmp);
            // The index advances once per element, so the k-th status fills placeholder k.
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNamespace = CursorUtil.getColumnIndexOrThrow(_cursor, "_namespace");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "_file");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "_group");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "_priority");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "_headers");
            final int _cursorIndexOfWrittenBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_written_bytes");
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_bytes");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "_error");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "_network_type");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "_created");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "_tag");
            final int _cursorIndexOfEnqueueAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_enqueue_action");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "_identifier");
            final int _cursorIndexOfDownloadOnEnqueue = CursorUtil.getColumnIndexOrThrow(_cursor, "_download_on_enqueue");
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "_extras");
            final int _cursorIndexOfAutoRetryMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_max_attempts");
            final int _cursorIndexOfAutoRetryAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_attempts");
            // A row appears once even when its status occurs several times in the list, since IN
            // only tests membership.
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadInfo _item_1;
                _item_1 = new DownloadInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final String _tmpNamespace;
                _tmpNamespace = _cursor.getString(_cursorIndexOfNamespace);
                _item_1.setNamespace(_tmpNamespace);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item_1.setUrl(_tmpUrl);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _item_1.setFile(_tmpFile);
                final int _tmpGroup;
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                _item_1.setGroup(_tmpGroup);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPriority);
                _item_1.setPriority(typeConverters.toPriority(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfHeaders);
                _item_1.setHeaders(typeConverters.toHeaders(_tmp_2));
                final long _tmpWrittenBytes;
                _tmpWrittenBytes = _cursor.getLong(_cursorIndexOfWrittenBytes);
                _item_1.setDownloaded(_tmpWrittenBytes);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                _item_1.setTotal(_tmpTotalBytes);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
                final com.tonyodev.fetch2.Status _tmpStatus;
                _tmpStatus = typeConverters.toStatus(_tmp_3);
                // The row's own status is decoded and set, so callers can tell which of the
                // requested statuses each result has.
                _item_1.setStatus(_tmpStatus);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfError);
                _item_1.setError(typeConverters.toError(_tmp_4));
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfNetworkType);
                _item_1.setNetworkType(typeConverters.toNetworkType(_tmp_5));
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                _item_1.setCreated(_tmpCreated);
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _item_1.setTag(_tmpTag);
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfEnqueueAction);
                _item_1.setEnqueueAction(typeConverters.toEnqueueAction(_tmp_6));
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                _item_1.setIdentifier(_tmpIdentifier);
                final boolean _tmpDownloadOnEnqueue;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDownloadOnEnqueue);
                _tmpDownloadOnEnqueue = _tmp_7 != 0;
                _item_1.setDownloadOnEnqueue(_tmpDownloadOnEnqueue);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfExtras);
                _item_1.setExtras(typeConverters.toExtras(_tmp_8));
                final int _tmpAutoRetryMaxAttempts;
                _tmpAutoRetryMaxAttempts = _cursor.getInt(_cursorIndexOfAutoRetryMaxAttempts);
                _item_1.setAutoRetryMaxAttempts(_tmpAutoRetryMaxAttempts);
                final int _tmpAutoRetryAttempts;
                _tmpAutoRetryAttempts = _cursor.getInt(_cursorIndexOfAutoRetryAttempts);
                _item_1.setAutoRetryAttempts(_tmpAutoRetryAttempts);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadInfo> getByGroup(final int group) {
        final String _sql = "SELECT * FROM requests WHERE _group = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The group int is bound directly with no conversion, matching how the binders write
        // _group.
        _statement.bindLong(_argIndex, group);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNamespace = CursorUtil.getColumnIndexOrThrow(_cursor, "_namespace");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "_file");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "_group");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "_priority");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "_headers");
            final int _cursorIndexOfWrittenBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_written_bytes");
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_bytes");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "_error");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "_network_type");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "_created");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "_tag");
            final int _cursorIndexOfEnqueueAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_enqueue_action");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "_identifier");
            final int _cursorIndexOfDownloadOnEnqueue = CursorUtil.getColumnIndexOrThrow(_cursor, "_download_on_enqueue");
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "_extras");
            final int _cursorIndexOfAutoRetryMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_max_attempts");
            final int _cursorIndexOfAutoRetryAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_attempts");
            // Presized to the number of rows in the group.
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadInfo _item;
                _item = new DownloadInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpNamespace;
                _tmpNamespace = _cursor.getString(_cursorIndexOfNamespace);
                _item.setNamespace(_tmpNamespace);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _item.setFile(_tmpFile);
                final int _tmpGroup;
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                _item.setGroup(_tmpGroup);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(typeConverters.toPriority(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfHeaders);
                _item.setHeaders(typeConverters.toHeaders(_tmp_1));
                final long _tmpWrittenBytes;
                _tmpWrittenBytes = _cursor.getLong(_cursorIndexOfWrittenBytes);
                _item.setDownloaded(_tmpWrittenBytes);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                _item.setTotal(_tmpTotalBytes);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                final com.tonyodev.fetch2.Status _tmpStatus;
                _tmpStatus = typeConverters.toStatus(_tmp_2);
                _item.setStatus(_tmpStatus);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfError);
                _item.setError(typeConverters.toError(_tmp_3));
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfNetworkType);
                _item.setNetworkType(typeConverters.toNetworkType(_tmp_4));
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                _item.setCreated(_tmpCreated);
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _item.setTag(_tmpTag);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfEnqueueAction);
                _item.setEnqueueAction(typeConverters.toEnqueueAction(_tmp_5));
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                _item.setIdentifier(_tmpIdentifier);
                final boolean _tmpDownloadOnEnqueue;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfDownloadOnEnqueue);
                _tmpDownloadOnEnqueue = _tmp_6 != 0;
                _item.setDownloadOnEnqueue(_tmpDownloadOnEnqueue);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfExtras);
                _item.setExtras(typeConverters.toExtras(_tmp_7));
                final int _tmpAutoRetryMaxAttempts;
                _tmpAutoRetryMaxAttempts = _cursor.getInt(_cursorIndexOfAutoRetryMaxAttempts);
                _item.setAutoRetryMaxAttempts(_tmpAutoRetryMaxAttempts);
                final int _tmpAutoRetryAttempts;
                _tmpAutoRetryAttempts = _cursor.getInt(_cursorIndexOfAutoRetryAttempts);
                _item.setAutoRetryAttempts(_tmpAutoRetryAttempts);
                // Items are appended in cursor order, so the list keeps whatever order SQLite
                // produced.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadInfo> getByStatusOrderedAsc(final com.tonyodev.fetch2.Status status) {
        // Example: rows with (priority, created) of (1, 100), (2, 300) and (2, 200) come back as
        // (2, 200), (2, 300), (1, 100). The sort uses the converter's integers, so how priorities
        // map to numbers decides which comes first.
        final String _sql = "SELECT * FROM requests WHERE _status = ? ORDER BY _priority DESC, _created ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The filter value is encoded exactly as in getByStatus, so both methods select the same
        // rows and differ only in order.
        final int _tmp = typeConverters.fromStatus(status);
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNamespace = CursorUtil.getColumnIndexOrThrow(_cursor, "_namespace");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "_file");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "_group");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "_priority");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "_headers");
            final int _cursorIndexOfWrittenBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_written_bytes");
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_bytes");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "_error");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "_network_type");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "_created");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "_tag");
            final int _cursorIndexOfEnqueueAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_enqueue_action");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "_identifier");
            final int _cursorIndexOfDownloadOnEnqueue = CursorUtil.getColumnIndexOrThrow(_cursor, "_download_on_enqueue");
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "_extras");
            final int _cursorIndexOfAutoRetryMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_max_attempts");
            final int _cursorIndexOfAutoRetryAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_attempts");
            // Presized to the matched count; rows are appended in sorted order, so list index 0 is
            // the row the ORDER BY puts first.
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadInfo _item;
                _item = new DownloadInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpNamespace;
                _tmpNamespace = _cursor.getString(_cursorIndexOfNamespace);
                _item.setNamespace(_tmpNamespace);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _item.setFile(_tmpFile);
                final int _tmpGroup;
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                _item.setGroup(_tmpGroup);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(typeConverters.toPriority(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfHeaders);
                _item.setHeaders(typeConverters.toHeaders(_tmp_2));
                final long _tmpWrittenBytes;
                _tmpWrittenBytes = _cursor.getLong(_cursorIndexOfWrittenBytes);
                _item.setDownloaded(_tmpWrittenBytes);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                _item.setTotal(_tmpTotalBytes);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
                final com.tonyodev.fetch2.Status _tmpStatus;
                _tmpStatus = typeConverters.toStatus(_tmp_3);
                _item.setStatus(_tmpStatus);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfError);
                _item.setError(typeConverters.toError(_tmp_4));
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfNetworkType);
                _item.setNetworkType(typeConverters.toNetworkType(_tmp_5));
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                // The _created value used for tie-breaking is also copied into the object, so
                // callers can check the order themselves.
                _item.setCreated(_tmpCreated);
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _item.setTag(_tmpTag);
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfEnqueueAction);
                _item.setEnqueueAction(typeConverters.toEnqueueAction(_tmp_6));
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                _item.setIdentifier(_tmpIdentifier);
                final boolean _tmpDownloadOnEnqueue;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDownloadOnEnqueue);
                _tmpDownloadOnEnqueue = _tmp_7 != 0;
                _item.setDownloadOnEnqueue(_tmpDownloadOnEnqueue);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfExtras);
                _item.setExtras(typeConverters.toExtras(_tmp_8));
                final int _tmpAutoRetryMaxAttempts;
                _tmpAutoRetryMaxAttempts = _cursor.getInt(_cursorIndexOfAutoRetryMaxAttempts);
                _item.setAutoRetryMaxAttempts(_tmpAutoRetryMaxAttempts);
                final int _tmpAutoRetryAttempts;
                _tmpAutoRetryAttempts = _cursor.getInt(_cursorIndexOfAutoRetryAttempts);
                _item.setAutoRetryAttempts(_tmpAutoRetryAttempts);
                _result.add(_item);
            }
            // The order comes from the SQL, and the list is returned as read with no further
            // sorting in Java.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadInfo> getByStatusOrderedDesc(final com.tonyodev.fetch2.Status status) {
        // With the rows (1, 100), (2, 300) and (2, 200) the result is (2, 300), (2, 200), (1,
        // 100); only the order within a tie differs from the ascending query.
        final String _sql = "SELECT * FROM requests WHERE _status = ? ORDER BY _priority DESC, _created DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The status is encoded through the shared converter, exactly as in the other status
        // filters.
        final int _tmp = typeConverters.fromStatus(status);
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNamespace = CursorUtil.getColumnIndexOrThrow(_cursor, "_namespace");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "_file");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "_group");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "_priority");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "_headers");
            final int _cursorIndexOfWrittenBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_written_bytes");
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "_total_bytes");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "_error");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "_network_type");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "_created");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "_tag");
            final int _cursorIndexOfEnqueueAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_enqueue_action");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "_identifier");
            final int _cursorIndexOfDownloadOnEnqueue = CursorUtil.getColumnIndexOrThrow(_cursor, "_download_on_enqueue");
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "_extras");
            final int _cursorIndexOfAutoRetryMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_max_attempts");
            final int _cursorIndexOfAutoRetryAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "_auto_retry_attempts");
            // Presized to the row count; insertion follows cursor order, which keeps the
            // descending tie order intact.
            final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadInfo _item;
                _item = new DownloadInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpNamespace;
                _tmpNamespace = _cursor.getString(_cursorIndexOfNamespace);
                _item.setNamespace(_tmpNamespace);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _item.setFile(_tmpFile);
                final int _tmpGroup;
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                _item.setGroup(_tmpGroup);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(typeConverters.toPriority(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfHeaders);
                _item.setHeaders(typeConverters.toHeaders(_tmp_2));
                final long _tmpWrittenBytes;
                _tmpWrittenBytes = _cursor.getLong(_cursorIndexOfWrittenBytes);
                _item.setDownloaded(_tmpWrittenBytes);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                _item.setTotal(_tmpTotalBytes);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
                final com.tonyodev.fetch2.Status _tmpStatus;
                _tmpStatus = typeConverters.toStatus(_tmp_3);
                _item.setStatus(_tmpStatus);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfError);
                _item.setError(typeConverters.toError(_tmp_4));
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfNetworkType);
                _item.setNetworkType(typeConverters.toNetworkType(_tmp_5));
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                _item.setCreated(_tmpCreated);
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _item.setTag(_tmpTag);
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfEnqueueAction);
                _item.setEnqueueAction(typeConverters.toEnqueueAction(_tmp_6));
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                _item.setIdentifier(_tmpIdentifier);
                final boolean _tmpDownloadOnEnqueue;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDownloadOnEnqueue);
                _tmpDownloadOnEnqueue = _tmp_7 != 0;
                _item.setDownloadOnEnqueue(_tmpDownloadOnEnqueue);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfExtras);
                _item.setExtras(typeConverters.toExtras(_tmp_8));
                final int _tmpAutoRetryMaxAttempts;
                _tmpAutoRetryMaxAttempts = _cursor.getInt(_cursorIndexOfAutoRetryMaxAttempts);
                _item.setAutoRetryMaxAttempts(_tmpAutoRetryMaxAttempts);
                final int _tmpAutoRetryAttempts;
                _tmpAutoRetryAttempts = _cursor.getInt(_cursorIndexOfAutoRetryAttempts);
                _item.setAutoRetryAttempts(_tmpAutoRetryAttempts);
                // Appending in cursor order preserves the SQL sort, since nothing later reorders
                // the list.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed on every exit, including a converter
            // exception in the middle of the loop.
            _cursor.close();
            _statement.release();
        }
    }
}
