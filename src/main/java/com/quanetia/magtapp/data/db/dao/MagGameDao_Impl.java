/*
 * Stores quiz game results in the MagGame table and serves quiz words from TappedWordInfo, always
 * filtered by one language. The insert and the mark-as-used update each run in their own
 * transaction and commit only if the statement succeeds. The reads bind the language, run the
 * query through DBUtil and map each row into a TappedWordInfo column by column. They then close
 * the cursor and release the pooled query in a finally block. getWord, wordIsUsedInQuiz and
 * getWordsLeft share one filter (non-empty word_hindi, usedInQuiz = 0), so marking a word shrinks
 * both the random pick pool and the count. Dates cross the database boundary as Long through one
 * shared DateConverters, and Boolean flags cross it as 0/1 integers.
 */
package com.quanetia.magtapp.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanetia.magtapp.data.db.entity.MagGame;
import com.quanetia.magtapp.data.db.entity.TappedWordInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.DateConverters;

public final class MagGameDao_Impl implements MagGameDao {
    /**
     * The database passed to the constructor; every statement, query and transaction in this class
     * runs on it.
     */
    private final RoomDatabase __db;

    /**
     * Compiled with INSERT OR ABORT, so inserting a MagGame whose id already exists fails with a
     * constraint error instead of overwriting the stored game.
     */
    private final EntityInsertionAdapter<MagGame> __insertionAdapterOfMagGame;



    /**
     * One converter instance serves both the insert binding and the row reading, turning Date
     * values into Long values and back.
     */
    private final DateConverters __converters = new DateConverters();

    /**
     * Compiled once and reused across calls, so each acquire() must be matched by a release(), as
     * wordIsUsedInQuiz does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfWordIsUsedInQuiz;

    public MagGameDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMagGame = new EntityInsertionAdapter<MagGame>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the 1-based indices used in bind(): id is 1, score
                // 2, wrong 3, heldOn 4, lastModified 5 and isSynced 6.
                return "INSERT OR ABORT INTO `MagGame` (`id`,`score`,`wrong`,`heldOn`,`lastModified`,`isSynced`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MagGame value) {
                // The id is boxed, so a game without an id binds NULL rather than failing on
                // unboxing.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                statement.bindLong(2, value.getScore());
                statement.bindLong(3, value.getWrong());

                Long _tmp;
                // When the converter yields null, column 4 gets NULL; passing the null Long to
                // bindLong would throw on unboxing.
                _tmp = __converters.dateToMillis(value.getHeldOn());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                Long _tmp_1;
                _tmp_1 = __converters.dateToMillis(value.getLastModified());
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
                // The Boolean has three states: null binds NULL, true binds 1 and false binds 0.
                final Integer _tmp_2;
                if (value.isSynced() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isSynced() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_2);
                }
            }
        };
        this.__preparedStmtOfWordIsUsedInQuiz = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Updates every row matching both word and language; zero matches is not an error,
                // and the affected-row count is discarded by the caller below.
                final String _query = "update TappedWordInfo set usedInQuiz = 1 where word = ?  AND language=?";
                return _query;
            }
        };
    }



    @Override
    public void insertGameScore(MagGame magGame) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // a failed insert leaves no partial row.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMagGame.insert(magGame);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void wordIsUsedInQuiz(String word, String language) {
        __db.assertNotSuspendingTransaction();
        // Binding happens before the transaction starts; the release in finally returns the shared
        // statement even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfWordIsUsedInQuiz.acquire();
        int _argIndex = 1;
        // A null word binds NULL, and in SQL "word = NULL" is never true, so a null argument
        // updates no row.
        if (word == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, word);
        }
        _argIndex = 2;
        if (language == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, language);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfWordIsUsedInQuiz.release(_stmt);
        }
    }


    @Override
    public TappedWordInfo getWord(String language) {
        // Picks one random row among words of this language that are not yet used in a quiz; a
        // NULL word_hindi also fails "!= ''", so only rows with a non-empty translation qualify.
        final String _sql = "select * from TappedWordInfo where word_hindi != '' and usedInQuiz = 0 AND language=? order by RANDOM() limit 1";
        // Reserves a pooled query with one argument slot; it is released in the finally block
        // after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        int _argIndex= 1;
        if (language == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, language);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved by column name once per query; a missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            final int _cursorIndexOfWordHindi = CursorUtil.getColumnIndexOrThrow(cursor, "word_hindi");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfWordExplain = CursorUtil.getColumnIndexOrThrow(cursor, "word_explain");
            final int _cursorIndexOfDetailexplanation = CursorUtil.getColumnIndexOrThrow(cursor, "detailexplanation");
            final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(cursor, "bold");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
            final int _cursorIndexOfUsedInQuiz = CursorUtil.getColumnIndexOrThrow(cursor, "usedInQuiz");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            final TappedWordInfo _result;
            // No matching row, for example once every word of the language is marked used, returns
            // null, so callers must handle null.
            if(cursor.moveToFirst()) {
                _result = new TappedWordInfo();
                final String _tmpWord;
                if (cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = cursor.getString(_cursorIndexOfWord);
                }
                _result.setWord(_tmpWord);
                final String _tmpWord_hindi;
                if (cursor.isNull(_cursorIndexOfWordHindi)) {
                    _tmpWord_hindi = null;
                } else {
                    _tmpWord_hindi = cursor.getString(_cursorIndexOfWordHindi);
                }
                _result.setWord_hindi(_tmpWord_hindi);
                final String _tmpImage;
                if (cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = cursor.getString(_cursorIndexOfImage);
                }
                _result.setImage(_tmpImage);
                final String _tmpWord_explain;
                if (cursor.isNull(_cursorIndexOfWordExplain)) {
                    _tmpWord_explain = null;
                } else {
                    _tmpWord_explain = cursor.getString(_cursorIndexOfWordExplain);
                }
                _result.setWord_explain(_tmpWord_explain);
                final String _tmpDetailexplanation;
                if (cursor.isNull(_cursorIndexOfDetailexplanation)) {
                    _tmpDetailexplanation = null;
                } else {
                    _tmpDetailexplanation = cursor.getString(_cursorIndexOfDetailexplanation);
                }
                _result.setDetailexplanation(_tmpDetailexplanation);
                final String _tmpBold;
                if (cursor.isNull(_cursorIndexOfBold)) {
                    _tmpBold = null;
                } else {
                    _tmpBold = cursor.getString(_cursorIndexOfBold);
                }
                _result.setBold(_tmpBold);
                final boolean _tmpIsSaved;
                final int _tmp;
                // isSaved and usedInQuiz map to primitive booleans: any non-zero integer becomes
                // true, so a stored 2 reads as true.
                _tmp = cursor.getInt(_cursorIndexOfIsSaved);
                _tmpIsSaved = _tmp != 0;
                _result.setSaved(_tmpIsSaved);
                final boolean _tmpUsedInQuiz;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfUsedInQuiz);
                _tmpUsedInQuiz = _tmp_1 != 0;
                _result.setUsedInQuiz(_tmpUsedInQuiz);
                final String _tmpLanguage;
                if (cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
                }
                _result.setLanguage(_tmpLanguage);
                final Long _tmp_2;
                if (cursor.isNull(_cursorIndexOfLastModified)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getLong(_cursorIndexOfLastModified);
                }
                // The Long stays null when the column is NULL, and that null is handed to the
                // converter unchanged.
                _result.setLastModified(__converters.millisToDate(_tmp_2));
                final Boolean _tmpIsSynced;
                final Integer _tmp_3;
                if (cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsSynced);
                }
                // isSynced keeps three states: NULL stays null, 0 becomes false and any other
                // value becomes true.
                _tmpIsSynced = _tmp_3 == null ? null : _tmp_3 != 0;
                _result.setSynced(_tmpIsSynced);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TappedWordInfo> getWrongWordList(String language) {
        // Unlike getWord, this query does not filter on usedInQuiz, so words already used in a
        // quiz can appear. It returns at most five rows, fewer when fewer words match, and may
        // include the same word getWord returned.
        final String _sql = "select * from TappedWordInfo where word_hindi != '' AND language=? ORDER BY RANDOM() LIMIT 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (language == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, language);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            final int _cursorIndexOfWordHindi = CursorUtil.getColumnIndexOrThrow(cursor, "word_hindi");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfWordExplain = CursorUtil.getColumnIndexOrThrow(cursor, "word_explain");
            final int _cursorIndexOfDetailexplanation = CursorUtil.getColumnIndexOrThrow(cursor, "detailexplanation");
            final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(cursor, "bold");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
            final int _cursorIndexOfUsedInQuiz = CursorUtil.getColumnIndexOrThrow(cursor, "usedInQuiz");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            // Presizes the list to the cursor's row count, which the LIMIT caps at five.
            final List<TappedWordInfo> _result = new ArrayList<TappedWordInfo>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row; no rows
            // yields an empty list, never null.
            while (cursor.moveToNext()) {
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
                if (cursor.isNull(_cursorIndexOfWordHindi)) {
                    _tmpWord_hindi = null;
                } else {
                    _tmpWord_hindi = cursor.getString(_cursorIndexOfWordHindi);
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
                if (cursor.isNull(_cursorIndexOfWordExplain)) {
                    _tmpWord_explain = null;
                } else {
                    _tmpWord_explain = cursor.getString(_cursorIndexOfWordExplain);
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
                    _tmp_2 = cursor.getLong(_cursorIndexOfLastModified);
                }
                _item.setLastModified(__converters.millisToDate(_tmp_2));
                final Boolean _tmpIsSynced;
                final Integer _tmp_3;
                if (cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsSynced);
                }
                _tmpIsSynced = _tmp_3 == null ? null : _tmp_3 != 0;
                _item.setSynced(_tmpIsSynced);
                _result.add(_item);
            }
            return  _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getWordsLeft(String language) {
        // Uses the same filter as getWord, so the count equals the pool getWord draws from. For
        // example, 3 means three rounds of getWord followed by wordIsUsedInQuiz before getWord
        // returns null.
        final String _sql = "select COUNT(*) from TappedWordInfo where word_hindi != '' and usedInQuiz = 0  AND language=?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (language == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, language);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always produces one row; the 0 branch covers only a cursor that has no row
            // at all.
            if (cursor.moveToFirst()) {
                return  cursor.getLong(0);
            } else {
                return  0;
            }
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list; this class creates its DateConverters instance directly instead of
     * listing it here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
