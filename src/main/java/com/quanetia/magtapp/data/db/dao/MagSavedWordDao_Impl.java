/*
 * Stores and reads TappedWordInfo rows in a Room-managed SQLite table on behalf of the
 * MagSavedWordDao interface. The constructor builds three statement adapters: insert-or-replace,
 * delete by word, and update by word. Each adapter turns one entity into positional bindings, and
 * each write method runs one adapter call inside its own transaction. Two read paths turn rows
 * back into entities: getSavedWords returns a paging factory over rows whose isSaved is 1, and
 * getWordInfo returns the first row for a given word, or null. Writes and reads keep one column
 * mapping, which ties them together. Strings may be NULL, isSaved and usedInQuiz are 0 or 1,
 * isSynced is NULL, 0 or 1, and lastModified is a millisecond Long produced by __converters.
 */
package com.quanetia.magtapp.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanetia.magtapp.data.db.entity.TappedWordInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.json.DateConverters;

public final class MagSavedWordDao_Impl implements MagSavedWordDao {
    /**
     * The database that every adapter and query runs against; the write methods open and end their
     * transactions on it.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insertWord call, so its createQuery text
     * and bind order stay fixed for the life of this object.
     */
    private final EntityInsertionAdapter<TappedWordInfo> __insertionAdapterOfTappedWordInfo;

    /**
     * Matches rows only by word, so any other field of the entity passed in has no effect on which
     * row is deleted.
     */
    private final EntityDeletionOrUpdateAdapter<TappedWordInfo> __deletionAdapterOfTappedWordInfo;

    /**
     * Rewrites all eleven columns of the row whose word matches; it is used by updateWord.
     */
    private final EntityDeletionOrUpdateAdapter<TappedWordInfo> __updateAdapterOfTappedWordInfo;

    /**
     * One converter instance is shared by the bind code and both read paths, so a Date written
     * through dateToMillis is read back through millisToDate.
     */
    private final DateConverters __converters = new DateConverters();

    public MagSavedWordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions 1 to 11 must follow the column list in createQuery exactly; reordering a
        // column there without reordering its bind call would store values in the wrong columns.
        this.__insertionAdapterOfTappedWordInfo = new EntityInsertionAdapter<TappedWordInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that breaks a uniqueness or primary-key constraint is not
                // rejected: SQLite deletes the conflicting row and inserts this one. As a result
                // insertWord also serves to overwrite an existing entry.
                return "INSERT OR REPLACE INTO `TappedWordInfo` (`word`,`word_hindi`,`image`,`word_explain`,`detailexplanation`,`bold`,`isSaved`,`usedInQuiz`,`language`,`lastModified`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TappedWordInfo value) {
                // The Android SQLite binding API does not accept a null String in bindString, so
                // every nullable text field is checked and bound as SQL NULL instead.
                if (value.getWord() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getWord());
                }
                if (value.getWord_hindi() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWord_hindi());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImage());
                }
                if (value.getWord_explain() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWord_explain());
                }
                if (value.getDetailexplanation() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDetailexplanation());
                }
                if (value.getBold() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBold());
                }
                final int _tmp;
                // The primitive boolean isSaved is stored as 1 or 0. getSavedWords filters on
                // isSaved = 1, so this value alone decides whether the row appears in the saved
                // list.
                _tmp = value.isSaved() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1;
                // usedInQuiz is a primitive boolean as well, so column 8 always gets 0 or 1 and is
                // never NULL.
                _tmp_1 = value.getUsedInQuiz() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                if (value.getLanguage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLanguage());
                }
                // The Date is turned into a Long by the shared converter. Whenever the converter
                // returns null, column 10 is stored as NULL rather than as a number.
                final Long _tmp_2 = __converters.dateToMillis(value.getLastModified());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }
                // Nullable Boolean is stored as NULL, 0 or 1
                final Integer _tmp_3;
                if (value.isSynced() == null) {
                    _tmp_3 = null;
                } else {
                    // Here isSynced is known to be non-null, so unboxing it gives Boolean.TRUE as
                    // 1 and Boolean.FALSE as 0.
                    _tmp_3 = value.isSynced() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_3);
                }
            }
        };
        // Only the word is bound. If the word is null, the statement becomes word = NULL, which
        // SQL never treats as true, so no row is deleted.
        this.__deletionAdapterOfTappedWordInfo = new EntityDeletionOrUpdateAdapter<TappedWordInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `TappedWordInfo` WHERE `word` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TappedWordInfo value) {
                if (value.getWord() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getWord());
                }
            }
        };
        // There are twelve placeholders: eleven SET values and the WHERE word. OR REPLACE lets an
        // update that clashes with a uniqueness constraint remove the clashing row instead of
        // failing.
        this.__updateAdapterOfTappedWordInfo = new EntityDeletionOrUpdateAdapter<TappedWordInfo>(__db) {
            @Override
            public String createQuery() {
                // The row is found by word, and word is also set to the same value again, so this
                // statement cannot change which word a row belongs to.
                return "UPDATE OR REPLACE `TappedWordInfo` SET `word` = ?,`word_hindi` = ?,`image` = ?,`word_explain` = ?,`detailexplanation` = ?,`bold` = ?,`isSaved` = ?,`usedInQuiz` = ?,`language` = ?,`lastModified` = ?,`isSynced` = ? WHERE `word` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TappedWordInfo value) {
                // Bindings 1 to 11 repeat the insert adapter's mapping so that both writes store a
                // field the same way.
                if (value.getWord() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getWord());
                }
                if (value.getWord_hindi() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWord_hindi());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImage());
                }
                if (value.getWord_explain() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWord_explain());
                }
                if (value.getDetailexplanation() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDetailexplanation());
                }
                if (value.getBold() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBold());
                }
                final int _tmp;
                _tmp = value.isSaved() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getUsedInQuiz() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                if (value.getLanguage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLanguage());
                }
                final Long _tmp_2 = __converters.dateToMillis(value.getLastModified());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }
                // Nullable Boolean is stored as NULL, 0 or 1
                final Integer _tmp_3;
                if (value.isSynced() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.isSynced() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_3);
                }
                // WHERE `word` = ?
                if (value.getWord() == null) {
                    // A null word binds NULL in the WHERE clause. That matches no row, so the
                    // update silently changes nothing.
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getWord());
                }
            }
        };
    }

    /**
     * Reports that this DAO needs no converter classes supplied from outside; the converter it
     * uses is created in-house. The empty list returned cannot be modified.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public void insertWord(TappedWordInfo words) {
        // Room checks that the call is not made from within a suspending transaction before doing
        // blocking database work on this thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the write back.
            __insertionAdapterOfTappedWordInfo.insert(words);
            __db.setTransactionSuccessful();
        } finally {
            // Every beginTransaction must be paired with endTransaction, even on failure. Without
            // this finally block a thrown exception would leave the database in an open
            // transaction.
            __db.endTransaction();
        }
    }

    @Override
    public void removeWord(TappedWordInfo words) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, and that number is dropped here. Removing
            // a word that is not stored is not reported to the caller.
            __deletionAdapterOfTappedWordInfo.handle(words);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateWord(TappedWordInfo words) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with removeWord, the count of affected rows is discarded, so updating a word that
            // has no row gives no signal.
            __updateAdapterOfTappedWordInfo.handle(words);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DataSource.Factory<Integer, TappedWordInfo> getSavedWords() {
        // Only rows whose isSaved column equals 1 are returned; rows storing 0 are left out.
        final String _sql = "SELECT * FROM TappedWordInfo where isSaved = 1 ";
        // Zero arguments are bound. This single statement is captured and shared by every data
        // source the factory creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, TappedWordInfo>() {
            @Override
            public LimitOffsetDataSource<TappedWordInfo> create() {
                // LimitOffsetDataSource runs the query a page at a time using LIMIT and OFFSET. It
                // watches the TappedWordInfo table, so a write through this DAO invalidates the
                // current source and the factory is asked for a fresh one.
                return new LimitOffsetDataSource<TappedWordInfo>(__db, _statement, false, true, "TappedWordInfo") {
                    @Override
                    protected List<TappedWordInfo> convertRows(Cursor cursor) {
                        // Column indices are resolved by name on each page. A column missing from
                        // the result makes getColumnIndexOrThrow throw, so a schema change that
                        // drops or renames a column fails here.
                        final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                        final int _cursorIndexOfWord_hindi = CursorUtil.getColumnIndexOrThrow(cursor, "word_hindi");
                        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                        final int _cursorIndexOfWord_explain = CursorUtil.getColumnIndexOrThrow(cursor, "word_explain");
                        final int _cursorIndexOfDetailexplanation = CursorUtil.getColumnIndexOrThrow(cursor, "detailexplanation");
                        final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(cursor, "bold");
                        final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
                        final int _cursorIndexOfUsedInQuiz = CursorUtil.getColumnIndexOrThrow(cursor, "usedInQuiz");
                        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                        final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                        final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
                        // The list is sized to the row count of the cursor for the current page,
                        // not the whole table.
                        final List<TappedWordInfo> _result = new ArrayList<TappedWordInfo>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final TappedWordInfo _item;
                            _item = new TappedWordInfo();
                            final String _tmpWord;
                            if (cursor.isNull(_cursorIndexOfWord)) {
                                _tmpWord = null;
                            } else {
                                _tmpWord = cursor.getString(_cursorIndexOfWord);
                            }
                            _item.setWord(_tmpWord);
                            final String _tmpWord_hindi;
                            if (cursor.isNull(_cursorIndexOfWord_hindi)) {
                                _tmpWord_hindi = null;
                            } else {
                                _tmpWord_hindi = cursor.getString(_cursorIndexOfWord_hindi);
                            }
                            _item.setWord_hindi(_tmpWord_hindi);
                            final String _tmpImage;
                            if (cursor.isNull(_cursorIndexOfImage)) {
                                _tmpImage = null;
                            } else {
                                _tmpImage = cursor.getString(_cursorIndexOfImage);
                            }
                            _item.setImage(_tmpImage);
                            final String _tmpWord_explain;
                            if (cursor.isNull(_cursorIndexOfWord_explain)) {
                                _tmpWord_explain = null;
                            } else {
                                _tmpWord_explain = cursor.getString(_cursorIndexOfWord_explain);
                            }
                            _item.setWord_explain(_tmpWord_explain);
                            final String _tmpDetailexplanation;
                            if (cursor.isNull(_cursorIndexOfDetailexplanation)) {
                                _tmpDetailexplanation = null;
                            } else {
                                _tmpDetailexplanation = cursor.getString(_cursorIndexOfDetailexplanation);
                            }
                            _item.setDetailexplanation(_tmpDetailexplanation);
                            final String _tmpBold;
                            if (cursor.isNull(_cursorIndexOfBold)) {
                                _tmpBold = null;
                            } else {
                                _tmpBold = cursor.getString(_cursorIndexOfBold);
                            }
                            _item.setBold(_tmpBold);
                            final boolean _tmpIsSaved;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsSaved);
                            // Any non-zero integer counts as true on read. For example, a stored 2
                            // becomes true, even though the write path only stores 0 or 1.
                            _tmpIsSaved = _tmp != 0;
                            _item.setSaved(_tmpIsSaved);
                            final boolean _tmpUsedInQuiz;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfUsedInQuiz);
                            _tmpUsedInQuiz = _tmp_1 != 0;
                            _item.setUsedInQuiz(_tmpUsedInQuiz);
                            final String _tmpLanguage;
                            if (cursor.isNull(_cursorIndexOfLanguage)) {
                                _tmpLanguage = null;
                            } else {
                                _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
                            }
                            _item.setLanguage(_tmpLanguage);
                            final Long _tmp_2;
                            if (cursor.isNull(_cursorIndexOfLastModified)) {
                                _tmp_2 = null;
                            } else {
                                // A NULL column is kept as a null Long so that millisToDate
                                // receives null instead of 0 from getLong.
                                _tmp_2 = cursor.getLong(_cursorIndexOfLastModified);
                            }
                            _item.setLastModified(__converters.millisToDate(_tmp_2));
                            final Boolean _tmpIsSynced;
                            final Integer _tmp_3;
                            // This three-state read mirrors the write: NULL becomes null, 0
                            // becomes false, and any other value becomes true.
                            if (cursor.isNull(_cursorIndexOfIsSynced)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getInt(_cursorIndexOfIsSynced);
                            }
                            if (_tmp_3 == null) {
                                _tmpIsSynced = null;
                            } else {
                                _tmpIsSynced = _tmp_3 != 0;
                            }
                            _item.setSynced(_tmpIsSynced);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public TappedWordInfo getWordInfo(String word) {
        // LIMIT 1 returns at most one row even when several rows share the same word.
        final String _sql = "SELECT * FROM TappedWordInfo where word = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null word binds NULL. Because word = NULL is never true in SQL, the query finds
        // nothing and the method returns null.
        if (word == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, word);
        }
        __db.assertNotSuspendingTransaction();
        // Unlike the paging path, this runs straight away on the calling thread and returns a
        // cursor that must be closed by this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfWordHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hindi");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfWordExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "word_explain");
            final int _cursorIndexOfDetailexplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "detailexplanation");
            final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
            final int _cursorIndexOfUsedInQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "usedInQuiz");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
            final TappedWordInfo _result;
            // moveToFirst returns false on an empty result, which is how a missing word turns into
            // a null return instead of an exception.
            if(_cursor.moveToFirst()) {
                _result = new TappedWordInfo();
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                _result.setWord(_tmpWord);
                final String _tmpWord_hindi;
                if (_cursor.isNull(_cursorIndexOfWordHindi)) {
                    _tmpWord_hindi = null;
                } else {
                    _tmpWord_hindi = _cursor.getString(_cursorIndexOfWordHindi);
                }
                _result.setWord_hindi(_tmpWord_hindi);
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                _result.setImage(_tmpImage);
                final String _tmpWord_explain;
                if (_cursor.isNull(_cursorIndexOfWordExplain)) {
                    _tmpWord_explain = null;
                } else {
                    _tmpWord_explain = _cursor.getString(_cursorIndexOfWordExplain);
                }
                _result.setWord_explain(_tmpWord_explain);
                final String _tmpDetailexplanation;
                if (_cursor.isNull(_cursorIndexOfDetailexplanation)) {
                    _tmpDetailexplanation = null;
                } else {
                    _tmpDetailexplanation = _cursor.getString(_cursorIndexOfDetailexplanation);
                }
                _result.setDetailexplanation(_tmpDetailexplanation);
                final String _tmpBold;
                if (_cursor.isNull(_cursorIndexOfBold)) {
                    _tmpBold = null;
                } else {
                    _tmpBold = _cursor.getString(_cursorIndexOfBold);
                }
                _result.setBold(_tmpBold);
                final boolean _tmpIsSaved;
                final int _tmp;
                // isSaved is read as an integer, and any non-zero value maps to true, matching the
                // paging read path.
                _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
                _tmpIsSaved = _tmp != 0;
                _result.setSaved(_tmpIsSaved);
                final boolean _tmpUsedInQuiz;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUsedInQuiz);
                _tmpUsedInQuiz = _tmp_1 != 0;
                _result.setUsedInQuiz(_tmpUsedInQuiz);
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                _result.setLanguage(_tmpLanguage);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfLastModified);
                }
                // A NULL lastModified reaches millisToDate as null. Whatever the converter returns
                // for that case is what the entity holds.
                _result.setLastModified(__converters.millisToDate(_tmp_2));
                final Boolean _tmpIsSynced;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynced);
                }
                if (_tmp_3 == null) {
                    _tmpIsSynced = null;
                } else {
                    _tmpIsSynced = _tmp_3 != 0;
                }
                // A missing isSynced value stays null in the entity, separate from an explicit
                // false.
                _result.setSynced(_tmpIsSynced);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // This runs on every path, including exceptions: the cursor is closed, and then the
            // statement is released back to Room's pool. After release, _statement must not be
            // used again.
            _cursor.close();
            _statement.release();
        }
    }
}
